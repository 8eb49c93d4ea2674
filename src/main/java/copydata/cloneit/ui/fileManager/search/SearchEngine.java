/*
 * Builds lists of images, videos and audio from MediaStore, sorted newest-modified first, and
 * collects every other file by walking external storage. The lists are held in static fields
 * shared across the process. Each getter returns the stored list when it is non-empty; otherwise
 * it builds a new list and returns it without storing it. Only setListAudio and setListVideos
 * replace a stored list, so an empty or unset list means a fresh query or walk on every call.
 */
package copydata.cloneit.ui.fileManager.search;

import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SearchEngine {

    private static List<File> listImages = new ArrayList<>();
    private static List<File> listVideos = new ArrayList<>();
    private static List<File> listAudio = new ArrayList<>();
    private static List<File> allFile = new ArrayList<>();

    public static List<File> getListAudio(){
        // An empty stored list is treated the same as one never loaded.
        if(listAudio.size()>0){
            return listAudio;
        }else{
            return getListAudioAtFirst();
        }
    }
    public static List<File> getListImages(){
        if(listImages.size()>0){
            return listImages;
        }else{
            return getListImagesAtFirst();
        }
    }
    public static List<File> getListVideos(){
        if(listVideos.size()>0){
            return listVideos;
        }else{
            return getListVideosAtFirst();
        }
    }

    public static List<File> getAllFile(){
        if(allFile.size()>0){
            return allFile;
        }else{
            return getAllFileAtFirst();
        }
    }

    public static void setListAudio(List<File> listAudio) {
        SearchEngine.listAudio = listAudio;
    }

    public static void setListVideos(List<File> listVideos) {
        SearchEngine.listVideos = listVideos;
    }

    private static List<File> getAllFileAtFirst(){
        // The walk starts at the external storage root and recurses through every folder that
        // isFolderAllow accepts.
        File fileRoot =  Environment.getExternalStorageDirectory();
        List<File> files = new ArrayList<>();
        addFileToList(fileRoot,files);
        return files;
    }

    private static void addFileToList(File file, List<File> files) {
        // Files are kept only if FileController does not classify them as image, video or audio,
        // because those kinds come from the MediaStore queries instead.
        if(file.isDirectory() && isFolderAllow(file)){
            File[] subFile = file.listFiles();
            // listFiles() returns null for unreadable directories
            if (subFile == null) {
                return;
            }
            for (File child : subFile) {
                addFileToList(child,files);
            }
        }else{
            if(!FileController.Companion.isImageFile(file) && !FileController.Companion.isVideoFile(file) && !FileController.Companion.isAudio(file)){
                files.add(file);
            }
        }
    }

    /**
     * Matches substrings of the lower-cased path below the storage root, wherever that root lies.
     * For example, "/storage/emulated/0/Android/data/x" is rejected by "/android/data", and any
     * folder whose name ends in "cache" is rejected through "cache/" once a child path is checked.
     */
    private static boolean isFolderAllow(File file) {
        // Cutting the root's length off the front assumes the file lies below that root. The root
        // itself becomes "", which matches no pattern and is allowed.
        String path = file.getAbsolutePath().substring(Environment.getExternalStorageDirectory().getAbsolutePath().length()).toLowerCase();
        return !path.contains("/cache")
                && !path.contains("/system")
                && !path.contains("/thumbnail")
                && !path.contains("log/")
                && !path.contains("/temp/")
                && !path.contains("/tmp/")
                && !path.contains("/android/data")
                && !path.contains("/log_")
                && !path.contains("cache/");
    }

    private static List<File> getListAudioAtFirst(){
        Uri allSongsUri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Audio.Media.DATA};
        String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";
        // Only the DATA column, the file path, is read. The query can return null, and then an
        // empty list is returned.
        Cursor cursor = MyApplication.getInstance().getContentResolver().query(allSongsUri, projection, null, null, sortOrder);
        List<File> list = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                // File.length() is 0 for a path that no longer exists, so this check also drops
                // stale MediaStore rows, along with files of 100 bytes or less.
                if(file.length() > 100){
                    list.add(file);
                }

            }
            cursor.close();
        }
        return list;
    }


    private static List<File> getListImagesAtFirst(){
        Uri allImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media.DATA};
        String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";
        Cursor cursor = MyApplication.getInstance().getContentResolver().query(allImagesUri, projection, null, null, sortOrder);
        List<File> list = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                // Images have no size check, so entries whose files are gone are kept.
                list.add(file);
            }
            cursor.close();
        }
        return list;
    }
    private static List<File> getListVideosAtFirst(){
        Uri allVideosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Video.Media.DATA};
        String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";
        Cursor cursor = MyApplication.getInstance().getContentResolver().query(allVideosUri, projection, null, null, sortOrder);
        List<File> list = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                // The size cut-off for video is 200 bytes, which is higher than the 100-byte
                // cut-off for audio.
                if(file.length()>200){
                    list.add(file);
                }
            }
            cursor.close();
        }
        return list;
    }
}
