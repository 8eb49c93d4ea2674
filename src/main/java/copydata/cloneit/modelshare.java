package copydata.cloneit;

/**
 * One way of sharing this app, as the share-app list shows it: an icon, a title and a line of
 * description.
 */
public class modelshare {
    private int image;
    private String title;
    private String description;

    public modelshare(int image, String title, String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
