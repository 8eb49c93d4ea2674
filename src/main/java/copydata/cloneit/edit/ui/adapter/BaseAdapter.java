/*
 * Keeps a RecyclerView's items in an ArrayList and pairs each change with the matching notify
 * call, so only affected rows redraw. Mutators are synchronized, and inserts run the sort hook
 * before finding where the item landed.
 */
package copydata.cloneit.edit.ui.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Activity activity;
    protected List<T> list;
    protected LayoutInflater inflater;
    public BaseAdapter(Activity activity){
        this.activity = activity;
        list = new ArrayList<>();
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public synchronized void add(T object) {
        list.add(object);
        sort();
        // indexOf finds the slot after sort may have moved the item; with equal duplicates it
        // reports the first one.
        notifyItemInserted(list.indexOf(object));
    }

    public synchronized void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public synchronized void addPosition(final T object, int position) {
        list.add(position, object);
        sort();
        notifyItemInserted(list.indexOf(object));
    }

    public synchronized void removerPosition(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        // Later rows shifted up by one and need rebinding; for example, size 5 with position 2
        // removed leaves 4, so rows 2 and 3 are rebound.
        notifyItemRangeChanged(position, list.size() - position);
    }

    public synchronized void updatePosition(T object, int position) {
        list.set(position, object);
        notifyItemChanged(position);
        notifyItemRangeChanged(position, list.size());
    }

    public ArrayList<T> getData(){
        // The cast holds only while list is still the ArrayList the constructor created.
        return (ArrayList<T>) list;
    }

    // Hook for subclasses that keep the list ordered; does nothing by default.
    synchronized void sort() {

    }
}
