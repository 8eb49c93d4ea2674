/*
 * Shows a list of files in a RecyclerView, one row per file, with each row giving the file's path
 * in the text view of the item_clean layout. The caller supplies the list through setList.
 * Counting, binding and getItem all read that same list by position, so it must be set before the
 * view asks for items.
 */
package copydata.cloneit.clean_file;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import copydata.cloneit.R;

import java.io.File;
import java.util.List;

public class AdapterClean extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<File> list;

    public List<File> getList() {
        return list;
    }

    /**
     * Keeps the list passed in rather than a copy, so later changes to it show only after the
     * adapter is notified.
     */
    public void setList(List<File> list) {
        this.list = list;
    }

    private Context context;

    private static final int FILE_ROW = 0;
    private static final int NATIVE_AD = 1;

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private OnItemClickListenerCheckBox onItemClickListenerCheckBox;

    public void setOnItemClickListenerCheckBox(OnItemClickListenerCheckBox listener) {
        this.onItemClickListenerCheckBox = listener;
    }
    public AdapterClean(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Every row uses the same layout whatever the viewType is.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clean, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;
        File file = list.get(position);
        myViewHolder.titleView.setText(file.getPath());
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }

    public Object getItem(int position) {
        return getList().get(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemClickListenerCheckBox {
        void onItemClickCheckBox(int position);
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        AppCompatTextView titleView;

        public MyViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.txtTitle);
        }
    }
}
