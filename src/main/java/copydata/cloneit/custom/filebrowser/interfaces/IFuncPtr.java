package copydata.cloneit.custom.filebrowser.interfaces;

/**
 * Callback that runs an action on a path.
 */
public interface IFuncPtr
{
    /**
     * Receives the path as a String rather than a File.
     */
    public void execute(String path);
}
