package copydata.cloneit.query_file.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A named album and the photos in it; the first photo is its cover.
 */
public class AlbumModel {
    private String name;
    private List<PhotoModel> models = new ArrayList<>();

    public AlbumModel() {
    }

    public AlbumModel(String name, List<PhotoModel> models) {
        this.name = name;
        this.models = models;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PhotoModel> getModels() {
        return models;
    }

    public void setModels(List<PhotoModel> models) {
        this.models = models;
    }
}
