package copydata.cloneit.adapter;

import java.util.Date;

/**
 * A file of the sorted storage lists: its name, path, parent folder name, date text and
 * modification date, and the age group (level date) it falls in.
 */
public class Item {
    private String fileName;
    private String filePath;
    private String fileDirectory;
    private String fileDate;
    private Date dateStorage;
    private String levelDate;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileDirectory() {
        return fileDirectory;
    }

    public void setFileDirectory(String fileDirectory) {
        this.fileDirectory = fileDirectory;
    }

    public String getFileDate() {
        return fileDate;
    }

    public void setFileDate(String fileDate) {
        this.fileDate = fileDate;
    }

    public Date getDateStorage() {
        return dateStorage;
    }

    public void setDateStorage(Date dateStorage) {
        this.dateStorage = dateStorage;
    }

    public String getLevelDate() {
        return levelDate;
    }

    public void setLevelDate(String levelDate) {
        this.levelDate = levelDate;
    }
}
