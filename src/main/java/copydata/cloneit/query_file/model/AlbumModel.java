package copydata.cloneit.query_file.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A named album and the photos in it; the first photo is its cover.
 */
public class AlbumModel {
    private String name;
    private List<BaseFile> models = new ArrayList<>();

    public AlbumModel() {
    }

    public AlbumModel(String name, List<BaseFile> models) {
        this.name = name;
        this.models = models;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BaseFile> getModels() {
        return models;
    }

    public void setModels(List<BaseFile> models) {
        this.models = models;
    }
}
