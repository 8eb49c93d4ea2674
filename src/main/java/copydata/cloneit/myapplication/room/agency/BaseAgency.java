/*
 * Generic base for Room helpers; RoomListener hands back a loaded list.
 */
package copydata.cloneit.myapplication.room.agency;

import java.util.List;

public class BaseAgency<T> {

    public interface RoomListener<T> {
        void onDataLoaded(List<T> list);
    }
}
