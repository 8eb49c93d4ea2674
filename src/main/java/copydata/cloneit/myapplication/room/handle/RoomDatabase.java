/*
 * Holds the one process-wide Room database, named myRoom, with both entity tables and the
 * Converters type converters, and hands out the DAO for each table.
 */
package copydata.cloneit.myapplication.room.handle;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.TypeConverters;
import android.content.Context;

import copydata.cloneit.myapplication.model.MyLinkModel;
import copydata.cloneit.myapplication.model.RecentFileModel;

@Database(entities = {RecentFileModel.class, MyLinkModel.class},version = 1)
@TypeConverters(Converters.class)
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    private static RoomDatabase instance;

    // synchronized, so two threads calling at once cannot build two instances.
    // fallbackToDestructiveMigration drops and recreates the tables, losing their rows, when the
    // version changes and no migration is given.
    public static synchronized RoomDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, RoomDatabase.class, "myRoom").fallbackToDestructiveMigration().build();
        }
        return instance;
    }
    public abstract RecentFileInterface getRecentFileInterface();
    public abstract MyLinkInterface getMyLinkInterface();
}
