/*
 * Binds a list of model_language entries into item_language rows. Each row shows an entry's
 * display name and passes its code to an OnFileItemListener when the name is tapped. The list
 * comes from the two-argument constructor or setList. getItemCount and getItemViewType read it
 * through getList, so it must be set before the RecyclerView lays out. The listener must also be
 * set before any tap, because the click handler calls it without a null check.
 */
package copydata.cloneit;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter for the language rows. Every row is a model_language and uses view type LANGUAGE_ROW.
 */
public class AdapterLanguage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NATIVE_AD = 1;
    private static final int LANGUAGE_ROW = 0;
    private Context context;
    private List<model_language> list;
    private OnFileItemListener onItemClickListener;
    private OnItemClickListenerCheckBox onItemClickListenerCheckBox;

    /**
     * Holds one row's views. The ck_language image is looked up here but not changed by
     * onBindViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ckBox;
        AppCompatTextView appName;

        public MyViewHolder(View view) {
            super(view);
            this.ckBox = (AppCompatImageView) view.findViewById(R.id.ck_language);
            this.appName = (AppCompatTextView) view.findViewById(R.id.txtLanguage);
            // The row is shared with the live language screen, whose check box this picker has no use for.
            view.findViewById(R.id.checkbox).setVisibility(View.GONE);
        }
    }

    public interface OnFileItemListener {
        void onClick(String str);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    public interface OnItemClickListenerCheckBox {
        void onItemClickCheckBox(int i);
    }

    public List<model_language> getList() {
        return this.list;
    }

    public void setList(List<model_language> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnFileItemListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListenerCheckBox(OnItemClickListenerCheckBox onItemClickListenerCheckBox) {
        this.onItemClickListenerCheckBox = onItemClickListenerCheckBox;
    }

    /**
     * Leaves the list null. setList must be called before the adapter is attached, or getItemCount
     * fails.
     */
    public AdapterLanguage(Context context) {
        this.context = context;
    }

    public AdapterLanguage(Context context, List<model_language> list) {
        this.context = context;
        this.list = list;
    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Only LANGUAGE_ROW gets a holder; any other type returns null.
        if (viewType != LANGUAGE_ROW) {
            return null;
        }
        return new MyViewHolder(from.inflate(R.layout.item_language, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == LANGUAGE_ROW) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            // The position indexes the list directly, and there are no headers or ads in between.
            final model_language language = this.list.get(position);
            myViewHolder.appName.setText(language.getLanguage());
            // Only the name text is clickable, so taps elsewhere in the row do nothing. The code
            // that is passed on, not the display name, is what the activity turns into a Locale.
            myViewHolder.appName.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    onItemClickListener.onClick(language.getTxtlanguage());
                }
            });
        }
    }

    public int getItemCount() {
        return getList().size();
    }

    public int getItemViewType(int position) {
        // Every non-null element of a List<model_language> passes this check, so only a null entry
        // yields -1.
        if (getList().get(position) instanceof model_language) {
            return LANGUAGE_ROW;
        }
        return -1;
    }

    /**
     * Returns the raw element, typed as Object.
     */
    public Object getItem(int position) {
        return getList().get(position);
    }
}
