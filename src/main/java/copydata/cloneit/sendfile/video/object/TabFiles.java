/*
 * Holds one display row: an int photo value, a name, progress text, an int progress and a size
 * string, each exposed through getters and setters.
 */
package copydata.cloneit.sendfile.video.object;

public class TabFiles {
    public String name;
    public String txtProgress;
    public int progress;
    public int ivPhoto;
    public String size;

    /**
     * The argument order differs from the field order: ivPhoto comes first and size last, so
     * callers must pass values in that order.
     */
    public TabFiles(int ivPhoto, String name, String txtProgress, int progress,String size) {
        this.ivPhoto = ivPhoto;
        this.name = name;
        this.txtProgress = txtProgress;
        this.progress = progress;
        this.size = size;
    }
    /**
     * Leaves the strings null and the ints zero until the setters fill them.
     */
    public TabFiles(){}

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getIvPhoto() {
        return ivPhoto;
    }

    public void setIvPhoto(int ivPhoto) {
        this.ivPhoto = ivPhoto;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTxtProgress() {
        return txtProgress;
    }

    public void setTxtProgress(String txtProgress) {
        this.txtProgress = txtProgress;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
