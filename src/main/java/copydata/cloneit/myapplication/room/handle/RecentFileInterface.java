/*
 * Declares the operations on the RecentFileModel table: insert one, several or a list of rows with
 * replace on a key clash, delete and update matched by primary key, clear the table and read every
 * row.
 */
package copydata.cloneit.myapplication.room.handle;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import copydata.cloneit.myapplication.model.RecentFileModel;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface RecentFileInterface {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecentFileModel recentFileModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecentFileModel... recentFileModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ArrayList<RecentFileModel> arrayList);

    @Delete
    void delete(RecentFileModel recentFileModel);

    @Update
    void update(RecentFileModel... recentFileModels);

    @Query("Delete from RecentFileModel")
    void deleteAll();
    /**
     * The query has no ORDER BY, so rows come back in whatever order SQLite yields them.
     */
    @Query("Select * from RecentFileModel")
    List<RecentFileModel> getAll();

}
