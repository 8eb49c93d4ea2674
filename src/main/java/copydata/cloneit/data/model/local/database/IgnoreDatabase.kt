/*
 * Supplies one Room database per process, stored in file_share_db, that holds the package table
 * and exposes its DAO. getDatabase checks without locking first, then checks again inside the
 * lock, so callers racing on first use build a single instance.
 */
package copydata.cloneit.data.model.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import copydata.cloneit.data.model.local.IgnoreDAO
import copydata.cloneit.data.model.local.PackageEntity

@Database(entities = [PackageEntity::class], version = 1)
abstract class IgnoreDatabase : RoomDatabase() {
    abstract fun ignoreDao(): IgnoreDAO

    companion object {
        @Volatile
        private var INSTANCE: IgnoreDatabase? = null

        fun getDatabase(context: Context): IgnoreDatabase {
            if (INSTANCE != null) return INSTANCE!!
            synchronized(this) {
                INSTANCE?.let { return it }
                // The application context keeps the singleton from holding an activity.
                // Main-thread queries are allowed because getAll and isExists are blocking calls.
                INSTANCE =
                    Room.databaseBuilder(context.applicationContext, IgnoreDatabase::class.java, "file_share_db")
                        .allowMainThreadQueries().build()
                return INSTANCE!!
            }
        }
    }
}
