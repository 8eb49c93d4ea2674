package copydata.cloneit.tabhost;

/**
 * An album of the music library: its MediaStore id, name and artist.
 */
public class AlbumModel {
    private long id;
    private String albumName;
    private String artistName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }
}
