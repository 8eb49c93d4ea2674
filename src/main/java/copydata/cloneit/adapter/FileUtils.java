/*
 * Gathers media file paths, either by walking external storage or by querying the MediaStore
 * external and internal volumes, and turns them into display text and Item lists. Per-path helpers
 * give the name, parent folder, extension, size, last-modified date and media duration. The sort
 * methods build one Item per path from these helpers and order the items by name, folder,
 * modification time or age code. getListSortFolderAfterSortDateStorage chains sortDateStorage with
 * two grouping passes to produce FileObject groups by age, then by folder. The only shared state
 * is the default locale, read once when the class loads.
 */
package copydata.cloneit.adapter;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.snatik.storage.Storage;
import com.snatik.storage.helpers.SizeUnit;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * File Utilities
 *
 */
public class FileUtils {

    /**
     * locale used for string formatting
     */
    private static Locale locale = Locale.getDefault();

    /**
     * Collects image files larger than 1 MB from external storage, skipping cache paths
     */
    public static List<String> gettAllImages(Activity context, Storage storage) {
        List<String> imagespath = new ArrayList<>();
        List<File> files = storage.getNestedFiles(storage.getExternalStorageDirectory());
        for (int i=0;i<files.size();i++){
            File item = new File(files.get(i).getPath());
            // Extension matching is exact and case-sensitive, so "a.png" passes and "a.PNG" does
            // not. The "cache" test is a plain substring check on the whole path, so
            // "/x/mycache/a.png" is skipped as well.
            if(storage.getSize(item, SizeUnit.MB) > 1 && !item.getPath().contains("cache") && (getExtension(item.getAbsolutePath()).equals("png") || getExtension(item.getAbsolutePath()).equals("jpg")
                    || getExtension(item.getAbsolutePath()).equals("bmp") || getExtension(item.getAbsolutePath()).equals("gif") || getExtension(item.getAbsolutePath()).equals("tiff") || getExtension(item.getAbsolutePath()).equals("tga") || getExtension(item.getAbsolutePath()).equals("ico") || getExtension(item.getAbsolutePath()).equals("jp2"))){
                imagespath.add(item.getPath());
            }
        }
        return imagespath;
    }

    /**
     * Lists image paths from the MediaStore external volume only, ordered by the datetaken column
     * descending so the newest shot comes first. Each path is also logged.
     */
    public static List<String> fn_imagespath(Activity context) {
        List<String> imagespath = new ArrayList<>();
        String absolutePathOfImage = null;
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.MediaColumns.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        Cursor cursor = context.getContentResolver().query(uri, projection, null,
                null, "datetaken DESC");

        // getColumnIndexOrThrow throws IllegalArgumentException when DATA is absent from the
        // projection, so that column must stay in the projection.
        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        while (cursor.moveToNext()) {
            absolutePathOfImage = cursor.getString(column_index_data);
            Log.e("Column", absolutePathOfImage);
            imagespath.add(absolutePathOfImage);
        }
        cursor.close();
        return imagespath;
    }

    /**
     * Returns the text after the last '.', so "a.tar.gz" gives "gz". With no dot, lastIndexOf is
     * -1 and the substring starts at 0, so the whole string comes back; a trailing dot gives an
     * empty string.
     */
    public static String getExtension(String url) {
        return url.substring(url.lastIndexOf(".")+1, url.length());
    }

    /**
     * Collects video paths from the external volume and then the internal one into a list.
     * External paths come first, and a path reported by both volumes appears twice.
     */
    public static List<String> gettAllVideos(Activity context) {
        List<String> videoItems = new ArrayList<>();
        Uri allVideosuri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.Media.DISPLAY_NAME};

        Cursor cursorExternal = context.getContentResolver().query(allVideosuri, projection,
                null, null, null);

        int column_index_data = cursorExternal.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);

        while (cursorExternal.moveToNext()) {
            videoItems.add(cursorExternal.getString(column_index_data));
        }
        cursorExternal.close();

        // A second query is needed because each MediaStore volume is a separate content URI.
        Uri allVideosuriInternal = MediaStore.Video.Media.INTERNAL_CONTENT_URI;

        String[] projectionInternal = {MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.Media.DISPLAY_NAME};


        Cursor cursorInternal = context.getContentResolver().query(
                allVideosuriInternal, projectionInternal, null, null, null);

        int column_index_data_internal = cursorInternal
                .getColumnIndexOrThrow(MediaStore.Video.Media.DATA);

        while (cursorInternal.moveToNext()) {
            videoItems.add(cursorInternal.getString(column_index_data_internal));
        }
        cursorInternal.close();

        return videoItems;
    }

    /**
     * Runs the same two-volume query as the video methods, but for images and with a Service
     * instead of an Activity. The result is a list in external-then-internal order, with
     * duplicates kept and no sort order requested.
     */
    public static List<String> gettAllImages(Service context) {
        List<String> imageItems = new ArrayList<>();
        Uri allImagesuri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
        };

        Cursor cursor = context.getContentResolver().query(allImagesuri, projection,
                null, null, null);

        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        while (cursor.moveToNext()) {
            imageItems.add(cursor.getString(column_index_data));

        }
        cursor.close();

        Uri allImagesuriInteral = MediaStore.Images.Media.INTERNAL_CONTENT_URI;

        String[] projectionInternal = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME};


        Cursor cursorInternal = context.getContentResolver().query(allImagesuriInteral,
                projectionInternal, null, null, null);

        int column_index_data_internal = cursorInternal
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        while (cursorInternal.moveToNext()) {
            imageItems.add(cursorInternal.getString(column_index_data_internal));

        }
        cursorInternal.close();

        return imageItems;
    }

    /**
     * Unlike the Activity overload, this one returns a HashSet, so a path reported by both volumes
     * is kept once and insertion order is lost.
     */
    public static Set<String> gettAllVideos(Service context) {
        Set<String> videoItems = new HashSet<>();
        Uri allVideosuri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.Media.DISPLAY_NAME};

        Cursor cursorExternal = context.getContentResolver().query(allVideosuri, projection,
                null, null, null);

        int column_index_data = cursorExternal.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);


        while (cursorExternal.moveToNext()) {
            videoItems.add(cursorExternal.getString(column_index_data));
        }
        cursorExternal.close();

        Uri allVideosuriInternal = MediaStore.Video.Media.INTERNAL_CONTENT_URI;

        String[] projectionInternal = {MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.Media.DISPLAY_NAME};


        Cursor cursorInternal = context.getContentResolver().query(
                allVideosuriInternal, projectionInternal, null, null, null);

        int column_index_data_internal = cursorInternal
                .getColumnIndexOrThrow(MediaStore.Video.Media.DATA);


        while (cursorInternal.moveToNext()) {
            videoItems.add(cursorInternal.getString(column_index_data_internal));

        }
        cursorInternal.close();

        return videoItems;
    }

    /**
     * Divides the byte count by 1024 until it is at most 1024 or reaches GB: 1,536 bytes give "1.5
     * KB" and 3,145,728 bytes give "3 MB". The "###.##" pattern keeps at most two decimals and
     * drops trailing zeros. File.length() returns 0 for a missing file, which yields "0 KB"; the
     * error text appears only for null or empty input.
     */
    public static String getReadableFileSize(String pathFile) {
        if (pathFile != null && !pathFile.isEmpty()) {
            long fs = new File(pathFile).length();
            DecimalFormat REAL_COVERT = new DecimalFormat("###.##");

            float fsF;
            String info;

            if (fs > 1024) {
                fsF = fs / 1024f;
                info = " KB";
                if (fsF > 1024) {
                    fsF = fsF / 1024;
                    info = " MB";
                    if (fsF > 1024) {
                        fsF = fsF / 1024;
                        info = " GB";
                    }
                }
            } else {
                // files up to 1 KB are shown as a fraction of a KB: 512 bytes give "0.5 KB"
                fsF = fs / 1024f;
                info = " KB";
            }
            return REAL_COVERT.format(fsF) + info;
        } else {
            return "error to get file size";
        }
    }

    /**
     * File.getName() returns the last path segment, so "/sdcard/DCIM/a.jpg" gives "a.jpg". Null or
     * empty input returns an error sentence, and callers store that sentence as if it were a name.
     */
    public static String getFileName(String pathFile) {
        if (pathFile != null && !pathFile.isEmpty()) {
            File file = new File(pathFile);
            return file.getName();
        } else {
            return "error get file Name";
        }
    }

    /**
     * Formats the last-modified time as day-month-year in the default time zone. A missing file
     * reports 0, so it prints the epoch date in local time.
     */
    public static String getDate(String pathFile) {
        if (pathFile != null && !pathFile.isEmpty()) {
            File file = new File(pathFile);
            long lastModified = file.lastModified();
            Date lastModDate = new Date(lastModified);
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
            return formatter.format(lastModDate);
        } else {
            return "error get date of file";
        }
    }

    /**
     * Reads the duration metadata in milliseconds and formats it. Any failure, such as an
     * unreadable file or missing duration metadata that makes parseLong throw, falls through to
     * "00:00". The finally block releases the retriever on every path, including the successful
     * return.
     */
    public static String getDuration(String filePath, Context context) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, Uri.fromFile(new File(filePath)));
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long timeInmillisec = Long.parseLong( time );
            return getFromatHHTimeMMSS((int)timeInmillisec);
        } catch (Exception ex) {

        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
        return "00:00";
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and pads each to two digits. 3,725,000
     * ms gives 1 h 2 m 5 s, so "01:02:05", while 65,000 ms has no hours and gives "01:05". Hours
     * wrap at 24, so 25 hours shows as "01:00:00", and negative input gives "00:00".
     */
    private static String getFromatHHTimeMMSS(int duration){
        if (duration >= 0){
            int s = (duration/1000) % 60 ;
            int m = (duration/(1000*60)) % 60 ;
            int h = (duration/(1000*60*60)) % 24 ;
            String timeH = "";
            if(h < 10)timeH="0"+h;
            else timeH=h+"";
            String timeM = "";
            if(m < 10)timeM="0"+m;
            else timeM=m+"";
            String timeS = "";
            if(s < 10)timeS="0"+s;
            else timeS=s+"";

            if(h > 0){
                return timeH+":"+timeM+":"+timeS;
            }
            else{
                return timeM+":"+timeS;
            }
        }
        return "00:00";
    }

    /**
     * Builds one Item per path holding only the name and path, then sorts by name ignoring case.
     * Collections.sort is stable, so equal names keep their input order.
     */
    public static List<Item> sortItemsName(List<String> filePath) {
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < filePath.size(); i++) {
            String name = getFileName(filePath.get(i));

            Item item = new Item();
            item.setFileName(name);
            item.setFilePath(filePath.get(i));
            items.add(item);
        }
        Collections.sort(items, new Comparator<Item>() {
            @Override
            public int compare(Item item1, Item item2) {
                return item1.getFileName().compareToIgnoreCase(item2.getFileName());
            }
        });

        return items;
    }

    /**
     * Returns the second-to-last '/'-separated segment, which is the parent folder name:
     * "/storage/emulated/0/DCIM/a.jpg" gives "DCIM". The path needs at least one '/' for that
     * segment to exist.
     */
    public static String getFileDirectory(String pathFile) {
        if (pathFile != null && !pathFile.isEmpty()) {
            String[] parts = pathFile.split("/");
            return parts[parts.length - 2];
        } else {
            return "error get file directory";
        }
    }

    /**
     * Sets the name, path and parent folder, then sorts by folder ignoring case. Because the sort
     * is stable, items inside one folder keep their input order.
     */
    public static List<Item> sortItemsDirectory(List<String> filePath) {
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < filePath.size(); i++) {
            String name = getFileName(filePath.get(i));

            Item item = new Item();
            item.setFileName(name);
            item.setFilePath(filePath.get(i));
            item.setFileDirectory(getFileDirectory(filePath.get(i)));
            items.add(item);
        }
        Collections.sort(items, new Comparator<Item>() {
            @Override
            public int compare(Item item1, Item item2) {
                return item1.getFileDirectory().compareToIgnoreCase(item2.getFileDirectory());
            }
        });

        return items;
    }

    /**
     * Sorts by last-modified time, oldest first.
     */
    public static List<Item> sortItemsDate(List<String> filePath) {
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < filePath.size(); i++) {
            String name = getFileName(filePath.get(i));

            Item item = new Item();
            item.setFileName(name);
            item.setFilePath(filePath.get(i));
            item.setFileDate(getDate(filePath.get(i)));
            item.setDateStorage(getDateStorage(filePath.get(i)));

            items.add(item);
        }
        Collections.sort(items, new Comparator<Item>() {
            @Override
            public int compare(Item item1, Item item2) {
                // getDateStorage returns null only for a null or empty path. Such items count as
                // time 0 and sort before every dated item.
                Date d1 = item1.getDateStorage();
                Date d2 = item2.getDateStorage();
                long t1 = d1 != null ? d1.getTime() : 0;
                long t2 = d2 != null ? d2.getTime() : 0;
                // Comparing the longs directly avoids casting their difference to int, which could
                // overflow for timestamps far apart.
                return t1 < t2 ? -1 : (t1 == t2 ? 0 : 1);
            }
        });

        return items;
    }

    /**
     * Returns c spaces; a count of zero or less gives an empty string.
     */
    public static String pad(int c) {
        StringBuilder str = new StringBuilder();
        for(int i = 0; i < c; i++)
            str.append(' ');
        return str.toString();
    }

    /**
     * Capitalize a string
     *
     * @param str
     * @return
     */
    public static String capitalize(String str) {
        // Upper-cases only the first character, using the locale read at class load, so "hello
        // world" gives "Hello world". Null or empty input returns "".
        if(str != null && str.length() > 0)
            return str.substring(0, 1).toUpperCase(locale) + str.substring(1);
        else
            return "";
    }

    /**
     * Groups items on two levels. sortDateStorage returns items ordered by age code, so one pass
     * cuts them into runs of equal code. Each run is then sorted by folder and cut again into runs
     * of equal folder, giving a flat list of folder-titled groups that stays in age order. For
     * example, a/DCIM, a/Download, a/DCIM, c/DCIM gives DCIM (two items, age a), then Download
     * (age a), then DCIM (age c).
     */
    public static List<FileObject> getListSortFolderAfterSortDateStorage(List<String> fielPaths){
        List<Item> items = sortDateStorage(fielPaths);
        List<FileObject> values = new ArrayList<>();
        // The start value "0" differs from every age letter, so the first item always opens a
        // group.
        String level_date_Old = "0";
        FileObject title = null;
        for(Item item : items){
            if(!item.getLevelDate().equalsIgnoreCase(level_date_Old)){
                if(title!=null) values.add(title);
                title = new FileObject();
                level_date_Old = item.getLevelDate();
                title.setAlpha(item.getFileDirectory());
            }
            if(title!=null) title.getItems().add(item);
        }
        // Closes the last run after the loop. With no input, title is still null and a null entry
        // is added; the passes below skip it, so empty input yields an empty list.
        values.add(title);

        if (values.isEmpty() || values.size() == 0) {
            return values;
        } else {
            for (FileObject fileObject: values) {
                if(fileObject!=null && fileObject.getItems()!=null && fileObject.getItems().size()>0){
                    // Sorting each age group by folder puts equal folders next to each other,
                    // which the run-cutting pass below relies on. The stable sort keeps the
                    // earlier order inside each folder.
                    Collections.sort(fileObject.getItems(), new Comparator<Item>() {
                        @Override
                        public int compare(Item item1, Item item2) {
                            return item1.getFileDirectory().compareToIgnoreCase(item2.getFileDirectory());
                        }
                    });
                }
            }

            List<FileObject> valuesDiretory = new ArrayList<>();
            for (FileObject fileObject: values) {
                if(fileObject!=null && fileObject.getItems()!=null && fileObject.getItems().size()>0){
                    String directory_Old = "0";
                    FileObject titleDirectory = null;
                    for(Item item : fileObject.getItems()){
                        if(!item.getFileDirectory().equalsIgnoreCase(directory_Old)){
                            if(titleDirectory!=null) valuesDiretory.add(titleDirectory);
                            titleDirectory = new FileObject();
                            directory_Old = item.getFileDirectory();
                            titleDirectory.setAlpha(item.getFileDirectory());
                            Log.d("DiretorySort", item.getFileDirectory());
                        }
                        if(titleDirectory!=null) titleDirectory.getItems().add(item);
                    }
                    // Adds the group still open when this age group's items run out, before moving
                    // to the next age group.
                    valuesDiretory.add(titleDirectory);
                }
            }
            return valuesDiretory;
        }
    }

    /**
     * Returns the last-modified time as a Date. A missing file gives the epoch, since
     * File.lastModified() returns 0, while null or empty input gives null.
     */
    public static Date getDateStorage(String pathFile) {
        if (pathFile != null && !pathFile.isEmpty()) {
            File file = new File(pathFile);
            return new Date(file.lastModified());
        } else {
            return null;
        }
    }

    /**
     * Builds a fully filled Item for each path and tags it with an age code. The age is measured
     * against one "now" taken before the loop, so every file is compared with the same instant.
     */
    public static List<Item> sortDateStorage(List<String> filePath) {
        List<Item> items = new ArrayList<>();
        Date date = Calendar.getInstance().getTime();

        for (int i = 0; i < filePath.size(); i++) {
            String path = filePath.get(i);
            String name = getFileName(path);
            Log.d("fileName", name);
            Item item = new Item();
            item.setFileName(name);
            item.setFilePath(path);
            item.setFileDate(getDate(path));
            // Substring tests on DIRECTORY_DOWNLOADS ("Download") and DIRECTORY_MUSIC ("Music")
            // label any path that contains them with that name, even when a deeper subfolder holds
            // the file. "/sdcard/Download/pdf/a.pdf" gets "Download", not "pdf". Downloads is
            // checked first, so a path containing both names gets "Download".
            if(path.contains(Environment.DIRECTORY_DOWNLOADS)){
                item.setFileDirectory(Environment.DIRECTORY_DOWNLOADS);
            }
            else if(path.contains(Environment.DIRECTORY_MUSIC)){
                item.setFileDirectory(Environment.DIRECTORY_MUSIC);
            }
            else{
                item.setFileDirectory(getFileDirectory(path));
            }
            item.setDateStorage(getDateStorage(path));
            if(item.getDateStorage() != null) {
                // Hours and minutes count what remains after the larger unit: 1 day 2 h 30 min
                // gives days 1, hours 2, minutes 30. elapsedWeeks divides the full difference by
                // seven days, so 7 days gives 1.
                long different = date.getTime() - item.getDateStorage().getTime();
                // The millisecond divisors are int products; the largest, 604,800,000 for a week,
                // still fits in an int.
                long elapsedDays = different / (24 * 60 * 60 * 1000);
                long elapsedWeeks = different / (7 * 24 * 60 * 60 * 1000);
                different = different % (24 * 60 * 60 * 1000);
                long elapsedHours = different / (60 * 60 * 1000);
                different = different % (60 * 60 * 1000);
                long elapsedMinutes = different / (60 * 1000);
                Log.d("elapsedDays", elapsedDays+"");
                Log.d("elapsedWeeks", elapsedWeeks+"");
                Log.d("elapsedHours", elapsedHours+"");
                Log.d("elapsedMinutes", elapsedMinutes+"");
                // Checks run from coarsest to finest and the first match wins. A file 7 days old
                // gets weeks 1 and LEVEL_DATE_16, and one 90 minutes old gets hours 1 and
                // LEVEL_DATE_6. A future timestamp makes every count zero or negative and lands on
                // LEVEL_DATE_0.
                if(elapsedWeeks==3){
                    item.setLevelDate(Constant.LEVEL_DATE_18);
                }
                else if(elapsedWeeks==2){
                    item.setLevelDate(Constant.LEVEL_DATE_17);
                }
                else if(elapsedWeeks==1){
                    item.setLevelDate(Constant.LEVEL_DATE_16);
                }
                else if(elapsedDays > 3 ){
                    item.setLevelDate(Constant.LEVEL_DATE_15);
                }
                else if(elapsedDays==3){
                    item.setLevelDate(Constant.LEVEL_DATE_14);
                }
                else if(elapsedDays==2){
                    item.setLevelDate(Constant.LEVEL_DATE_13);
                }
                else if(elapsedDays==1){
                    item.setLevelDate(Constant.LEVEL_DATE_12);
                }
                else if(elapsedHours > 5){
                    item.setLevelDate(Constant.LEVEL_DATE_11);
                }
                else if(elapsedHours==5){
                    item.setLevelDate(Constant.LEVEL_DATE_10);
                }
                else if(elapsedHours==4){
                    item.setLevelDate(Constant.LEVEL_DATE_9);
                }
                else if(elapsedHours==3){
                    item.setLevelDate(Constant.LEVEL_DATE_8);
                }
                else if(elapsedHours==2){
                    item.setLevelDate(Constant.LEVEL_DATE_7);
                }
                else if(elapsedHours==1){
                    item.setLevelDate(Constant.LEVEL_DATE_6);
                }
                else if(elapsedMinutes > 5){
                    item.setLevelDate(Constant.LEVEL_DATE_5);
                }
                else if(elapsedMinutes==5){
                    item.setLevelDate(Constant.LEVEL_DATE_4);
                }
                else if(elapsedMinutes==4){
                    item.setLevelDate(Constant.LEVEL_DATE_3);
                }
                else if(elapsedMinutes==3){
                    item.setLevelDate(Constant.LEVEL_DATE_2);
                }
                else if(elapsedMinutes==2){
                    item.setLevelDate(Constant.LEVEL_DATE_1);
                }
                else if(elapsedMinutes<=1){
                    item.setLevelDate(Constant.LEVEL_DATE_0);
                }
            }
            items.add(item);
        }
        // The codes are single letters that rise with age, so this case-insensitive order puts the
        // newest bucket, "a", first. The stable sort keeps input order within each bucket.
        Collections.sort(items, new Comparator<Item>() {
            @Override
            public int compare(Item item1, Item item2) {
                return item1.getLevelDate().compareToIgnoreCase(item2.getLevelDate());
            }
        });


        return items;
    }


    /**
     * Fills the same fields as sortDateStorage, including its folder rules, but assigns no age
     * code and keeps input order. The age difference is computed only for logging.
     */
    public static List<Item> convertToItem(List<String> filePath) {
        List<Item> items = new ArrayList<>();
        Date date = Calendar.getInstance().getTime();

        for (int i = 0; i < filePath.size(); i++) {
            String path = filePath.get(i);
            String name = getFileName(path);

            Item item = new Item();
            item.setFileName(name);
            item.setFilePath(path);
            item.setFileDate(getDate(path));
            if(path.contains(Environment.DIRECTORY_DOWNLOADS)){
                item.setFileDirectory(Environment.DIRECTORY_DOWNLOADS);
            }
            else if(path.contains(Environment.DIRECTORY_MUSIC)){
                item.setFileDirectory(Environment.DIRECTORY_MUSIC);
            }
            else{
                item.setFileDirectory(getFileDirectory(path));
            }
            item.setDateStorage(getDateStorage(path));

            if(item.getDateStorage() != null) {
                long different = date.getTime() - item.getDateStorage().getTime();
                Log.d("different", different+"");
            }
            items.add(item);
        }

        return items;
    }

    /**
     * Same rule as getExtension: the text after the last '.', or the whole string when there is no
     * dot.
     */
    public static String getFileExt(String url) {
        return url.substring(url.lastIndexOf(".")+1, url.length());
    }

}
