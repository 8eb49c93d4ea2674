/*
 * Room data-access interface over the LsFiles table, which holds file entries grouped by category,
 * with header rows stored among them and an isSelected flag on each row. Reads come in two forms,
 * all newest first by date: one-shot List queries, which must run off the main thread, and
 * LiveData queries that Room runs again whenever the table changes. Selection changes through
 * UPDATE queries keyed on id, on category or on the whole table, so observers of the select
 * queries get the new set without reloading.
 */
package copydata.cloneit.share.data.db.query

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import copydata.cloneit.share.domain.model.LsFile
import copydata.cloneit.share.domain.model.category.FileCategory

@Dao
interface LsFileDao {
    /**
     * With the default isHeader = false, this returns only the file rows of a category and leaves
     * out the header rows stored alongside them.
     */
    @Query("SELECT * FROM LsFiles WHERE category = :category AND isHeader = :isHeader ORDER BY date DESC")
    fun getAll(category: FileCategory, isHeader: Boolean = false): List<LsFile>

    @Query("SELECT * FROM LsFiles WHERE isHeader = :isHeader ORDER BY date DESC")
    fun getAll(isHeader: Boolean = false): List<LsFile>

    /**
     * Unlike the filtered forms, this has no isHeader condition, so header rows are included.
     */
    @Query("SELECT * FROM LsFiles ORDER BY date DESC")
    fun getAllLive(): LiveData<List<LsFile>>

    @Query("SELECT * FROM LsFiles WHERE isSelected = :isSelected AND isHeader = :isHeader ORDER BY date DESC")
    fun getAllSelectLive(
        isSelected: Boolean = true,
        isHeader: Boolean = false,
    ): LiveData<List<LsFile>>

    @Query("SELECT * FROM LsFiles WHERE category = :category ORDER BY date DESC")
    fun getAllLive(category: FileCategory): LiveData<List<LsFile>>

    @Query("SELECT * FROM LsFiles WHERE category = :category AND isSelected = :isSelected AND isHeader = :isHeader ORDER BY date DESC")
    fun getAllSelectLive(
        category: FileCategory,
        isSelected: Boolean = true,
        isHeader: Boolean = false,
    ): LiveData<List<LsFile>>

    @Query("SELECT * FROM LsFiles WHERE isSelected = :isSelected AND isHeader = :isHeader ORDER BY date DESC")
    fun getAllSelect(
        isSelected: Boolean = true,
        isHeader: Boolean = false,
    ): List<LsFile>

    @Query("DELETE FROM LsFiles WHERE category = :category")
    fun deleteAll(category: FileCategory)

    @Query("DELETE FROM LsFiles")
    fun deleteAll()

    @Query("SELECT * FROM LsFiles WHERE id =:id LIMIT 1")
    fun findById(id: Long): LsFile?

    @Query("SELECT * FROM LsFiles WHERE id =:id LIMIT 1")
    fun findByIdLive(id: Long): LiveData<LsFile>

    /**
     * Room returns the new row ids in the same order as the objects were passed.
     */
    @Insert
    fun inserts(vararg objects: LsFile): List<Long>

    @Update
    fun update(vararg objects: LsFile)

    @Delete
    fun deletes(vararg objects: LsFile)

    /**
     * select and unselect run the same UPDATE and differ only in their default flag, so passing
     * isSelected explicitly makes either one do the other's job.
     */
    @Query("UPDATE LsFiles SET isSelected = :isSelected WHERE id = :id")
    fun select(id: Long, isSelected: Boolean = true)

    @Query("UPDATE LsFiles SET isSelected = :isSelected WHERE id = :id")
    fun unselect(id: Long, isSelected: Boolean = false)

    @Query("UPDATE LsFiles SET isSelected = :isSelected WHERE category = :category")
    fun selectAll(category: FileCategory, isSelected: Boolean = true)

    @Query("UPDATE LsFiles SET isSelected = :isSelected WHERE category = :category")
    fun unselectAll(category: FileCategory, isSelected: Boolean = false)

    @Query("UPDATE LsFiles SET isSelected = :isSelected")
    fun unselectAll(isSelected: Boolean = false)
}
