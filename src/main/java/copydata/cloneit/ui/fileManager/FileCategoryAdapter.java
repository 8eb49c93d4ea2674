/*
 * Lists file categories in a RecyclerView, with each row showing an image loaded by Glide and a
 * title taken from a MainCategoryModel. The adapter keeps its own copy of the list given at
 * construction. A tap on a row is routed from the ViewHolder through onClickCategory to the
 * CategoryListener, along with the tapped model and its position.
 */
package copydata.cloneit.ui.fileManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import copydata.cloneit.R;
import copydata.cloneit.model.MainCategoryModel;

import java.util.ArrayList;
import java.util.List;

public class FileCategoryAdapter extends RecyclerView.Adapter<FileCategoryAdapter.ViewHolder> {
    private List<MainCategoryModel> data = new ArrayList<>();
    private CategoryListener        listener;
    private Context context;

    public FileCategoryAdapter(Context context, List<MainCategoryModel> list, CategoryListener listener) {
        // The entries are copied into the adapter's own list, so later adds or removals on the
        // caller's list do not change what is shown or what getItemCount reports.
        this.data.addAll(list);
        this.listener = listener;
        this.context = context;
    }


    private void onClickCategory(int pos) {
        this.listener.onCategoryClicked(this.data.get(pos), pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_main_category, parent, false);
        return new FileCategoryAdapter.ViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(data.get(position), this.context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView            imgThumb;

        AppCompatTextView    tvTitle;

        ViewHolder(View itemView) {
            super(itemView);

            imgThumb =  itemView.findViewById(R.id.imgThumb);
            tvTitle =  itemView.findViewById(R.id.tvTitle);

            // The position is read at click time rather than captured at bind, so it matches the
            // row's current place in the adapter.
            itemView.setOnClickListener(v -> onClickCategory(getAdapterPosition()));
        }

        public void bind(MainCategoryModel model, Context context) {
            Glide.with(context).load(model.getId()).into(this.imgThumb);
            this.tvTitle.setText(model.getTitle());
        }
    }

    public interface CategoryListener {
        void onCategoryClicked(MainCategoryModel category, int position);
    }
}
