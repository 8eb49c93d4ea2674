/*
 * Plain data holder for one row of a transfer tab: an icon resource id, a name, progress given
 * both as text and as an int, and a size string. The fields are public and also reachable through
 * getters and setters, so callers may use either style.
 */
package copydata.cloneit.ui.transfer.videogroup.object;

public class TabFiles {
    public int ivPhoto;
    public String name;
    public String txtProgress;
    public int progress;
    public String size;

    public TabFiles(int ivPhoto, String name, String txtProgress, int progress, String size) {
        this.ivPhoto = ivPhoto;
        this.name = name;
        this.txtProgress = txtProgress;
        this.progress = progress;
        this.size = size;
    }

    /**
     * Leaves the strings null and the ints zero until the setters fill them.
     */
    public TabFiles() {
    }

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
