package copydata.cloneit.tabhost;

import java.util.Vector;

/**
 * One media folder of the device, as FragmentAlbumPicture and FragmentAlbumVideos build it from
 * MediaStore: its bucket name, the id and path of its first item, and its items.
 */
public class PhoneAlbum {
    private int id;
    private String name;
    private String coverUri;
    private Vector<PhonePhoto> albumPhotos = new Vector<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public Vector<PhonePhoto> getAlbumPhotos() {
        return albumPhotos;
    }
}
