/*
 * Room type converters that turn `List<String>` and `FileCategory` columns into Gson JSON strings
 * and back. When writing, a null result becomes an empty string. When reading, an empty string or
 * a null result becomes an empty list or `FileCategory.Other`.
 */
package copydata.cloneit.share.data.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import copydata.cloneit.share.common.extension.tryOrNull
import copydata.cloneit.share.domain.model.category.FileCategory

class Converters {

    @TypeConverter
    fun addressesToJson(value: List<String>): String = tryOrNull { Gson().toJson(value) }.orEmpty()
    @TypeConverter
    fun jsonToAddresses(value: String): List<String> = if (value.isEmpty()) listOf() else tryOrNull {
        Gson().fromJson<List<String>>(value, object : TypeToken<List<String>>() {}.type)
    } ?: listOf()

    @TypeConverter
    fun categoryToJson(value: FileCategory): String = tryOrNull { Gson().toJson(value) }.orEmpty()

    @TypeConverter
    fun jsonToCategory(value: String): FileCategory = if (value.isEmpty()) FileCategory.Other else tryOrNull {
        Gson().fromJson<FileCategory>(value, object : TypeToken<FileCategory>() {}.type)
    } ?: FileCategory.Other
}
