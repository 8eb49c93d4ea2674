/*
 * Supplies one Room database per process, stored in notification_db. It reuses the package entity
 * and DAO, so its package list lives in its own file apart from file_share_db.
 */
package copydata.cloneit.data.model.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import copydata.cloneit.data.model.local.IgnoreDAO
import copydata.cloneit.data.model.local.PackageEntity

@Database(entities = [PackageEntity::class], version = 1)
abstract class NotificationDatabase : RoomDatabase() {
    abstract fun notificationDao(): IgnoreDAO

    companion object {
        /**
         * Volatile lets a thread that skips the lock still see an instance published by another
         * thread.
         */
        @Volatile
        private var INSTANCE: NotificationDatabase? = null

        fun getDatabase(context: Context): NotificationDatabase {
            if (INSTANCE != null) return INSTANCE!!
            synchronized(this) {
                INSTANCE?.let { return it }
                // Only the first caller to reach this point inside the lock builds the database. A
                // later caller returns the instance the earlier check found.
                INSTANCE =
                    Room.databaseBuilder(context.applicationContext, NotificationDatabase::class.java, "notification_db")
                        .allowMainThreadQueries().build()
                return INSTANCE!!
            }
        }
    }
}
