/*
 * Declares the operations on the MyLinkModel table: insert one, several or a list of rows, delete
 * and update by primary key, clear the table and read every row.
 */
package copydata.cloneit.myapplication.room.handle;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import copydata.cloneit.myapplication.model.MyLinkModel;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface MyLinkInterface {

    /**
     * REPLACE means a row with a clashing primary key is removed and the new one is written in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MyLinkModel myLinkModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MyLinkModel... myLinkModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ArrayList<MyLinkModel> arrayList);

    @Delete
    void delete(MyLinkModel myLinkModel);

    @Update
    void update(MyLinkModel... myLinkModels);

    @Query("Delete from MyLinkModel")
    void deleteAll();
    @Query("Select * from MyLinkModel")
    List<MyLinkModel> getAll();

}
