/*
 * Converts between the values Room stores and the types the entities hold. A Uri is stored as its
 * string form, and lists of strings, files, recent-file models and link models are stored as JSON
 * text through Gson. Each pair must stay inverse, because the DAO bind code writes with one method
 * and the query code reads back with the other.
 */
package copydata.cloneit.myapplication.room.handle;

import androidx.room.TypeConverter;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import copydata.cloneit.myapplication.model.MyLinkModel;
import copydata.cloneit.myapplication.model.RecentFileModel;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Converters {
    @TypeConverter
    public static  Uri covertUri(String s){
        return Uri.parse(s);
    }
    @TypeConverter
    public static  String enUri(Uri s){
        return s.toString();
    }
    @TypeConverter
    public static List<String> restoreList(String listOfString) {
        // The anonymous TypeToken subclass keeps the generic element type, which a plain
        // List.class would lose, so Gson builds String elements rather than untyped objects.
        return new Gson().fromJson(listOfString, new TypeToken<List<String>>() {
        }.getType());
    }
    @TypeConverter
    public static String saveList(List<String> listOfString) {
        return new Gson().toJson(listOfString);
    }
    @TypeConverter
    public static ArrayList<File> getListFile(String json) {

        Type listType = new TypeToken<ArrayList<File>>() {}.getType();
        // Gson returns null for a null JSON string, so a null column reads back as a null list;
        // saving a null list gives the text null, which parses back to null here.
        return new Gson().fromJson(json, listType);
    }
    @TypeConverter
    public static String saveListFile(ArrayList<File> files) {

        return new Gson().toJson(files);
    }
    @TypeConverter
    public static ArrayList<RecentFileModel> getListRecentFileModel(String json) {

        Type listType = new TypeToken<ArrayList<RecentFileModel>>() {}.getType();
        return new Gson().fromJson(json, listType);
    }
    @TypeConverter
    public static String saveListRecentFileModel(ArrayList<RecentFileModel> recentFileModels) {

        return new Gson().toJson(recentFileModels);
    }
    @TypeConverter
    public static ArrayList<MyLinkModel> getListMyLinkModel(String json) {

        Type listType = new TypeToken<ArrayList<MyLinkModel>>() {}.getType();
        return new Gson().fromJson(json, listType);
    }
    @TypeConverter
    public static String saveListMyLinkModel(ArrayList<MyLinkModel> myLinkModels) {

        return new Gson().toJson(myLinkModels);
    }
}
