/*
 * Room database with a single table of `LsFile` rows at schema version 1. `Converters` turns
 * non-primitive columns into strings, and Room generates the `lsFileDao()` implementation.
 */
package copydata.cloneit.share.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import copydata.cloneit.share.data.db.converter.Converters
import copydata.cloneit.share.data.db.query.LsFileDao
import copydata.cloneit.share.domain.model.LsFile

@Database(entities = [LsFile::class], version = 1)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        const val DB_NAME = "App_database"
    }

    abstract fun lsFileDao(): LsFileDao
}
