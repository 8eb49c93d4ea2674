package copydata.cloneit.tabhost.util;

/**
 * One song of the device's music list: title, artist, album, album id (for the album art) and file path.
 */
public class MediaItem {
    private String title;
    private String artist;
    private String album;
    private long albumId;
    private String path;
    private long duration;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * The song rows show the title.
     */
    @Override
    public String toString() {
        return title;
    }
}
