/*
 * Shows category tiles from a copied list of MainCategoryModel, each with count text, title and an
 * image from the model's resource id, and starts an activity when a tile is tapped. The tap goes
 * to onClickCategory with the adapter position, which picks the target from the position alone:
 * positions 0 to 4 open ShareFileActivity with a "position" extra, and position 5 opens
 * BoostActivity. The CategoryListener handed in is stored, and taps do not pass through it.
 * addData and remove change the list and send the matching insert or remove notices.
 */
package copydata.cloneit.myapplication.view.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import copydata.cloneit.BoostActivity;

import copydata.cloneit.R;
import copydata.cloneit.myapplication.custom.Glide4Engine;
import copydata.cloneit.myapplication.model.MainCategoryModel;
import copydata.cloneit.sharefile.ShareFileActivity;

import java.util.ArrayList;
import java.util.List;

public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.ViewHolder> {

    private List<MainCategoryModel> data = new ArrayList<>();
    private CategoryListener listener;
    private Glide4Engine glide4Engine;
    /**
     * Used to build and start the intents in onClickCategory, so it must be able to start
     * ShareFileActivity and BoostActivity.
     */
    Context context;

    MainCategoryAdapter(List<MainCategoryModel> data, CategoryListener listener, Context context) {
        this.data.addAll(data);
        this.listener = listener;
        glide4Engine = new Glide4Engine();
        this.context = context;
    }

    public List<MainCategoryModel> getData() {
        return data;
    }

    public int getDataSize() {
        return data.size();
    }

    /**
     * Appends one model at a time, each with its own insert notice: adding two models to six tiles
     * notifies position 6, then 7.
     */
    public void addData(List<MainCategoryModel> data) {
        for (int i = 0; i < data.size(); i++) {
            addData(data.get(i));
        }
    }

    /**
     * The model must be present: indexOf uses the model's equals and returns -1 when nothing
     * matches, and remove(-1) throws IndexOutOfBoundsException.
     */
    public void remove(MainCategoryModel model) {
        int position = data.indexOf(model);
        this.data.remove(position);
        notifyItemRemoved(position);
    }

    public void addData(MainCategoryModel model) {
        this.data.add(model);
        notifyItemInserted(data.size() - 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_main_category, parent, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        viewHolder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCount, tvName;
        private ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);

            tvCount = itemView.findViewById(R.id.tvCount);
            tvName = itemView.findViewById(R.id.anyshare_tvTitle);
            imageView = itemView.findViewById(R.id.sharecloud_imgThumb);

            itemView.setOnClickListener(view -> {

                // getAdapterPosition returns NO_POSITION (-1) while the row is detached from the
                // adapter; -1 matches no branch in onClickCategory, so nothing starts.
                onClickCategory(getAdapterPosition());

            });

        }

        public void bind(MainCategoryModel model) {
            tvCount.setText(model.getSizeDetail());
            tvName.setText(model.getTitle());

            glide4Engine.sharefiles_loadImage(itemView.getContext(), imageView, model.getId());
        }
    }

    // Maps a category position to the tab opened in ShareFileActivity, or the cleaner
    private void onClickCategory(int pos) {
        // Positions follow the tile order built in MainCategoryFragment (APK, Photos, Musics,
        // Videos, Download, Clean), so APK opens tab "2" and Download tab "0". The extra is a
        // String, not an int, and must be read as one.
        if (pos == 0) {
            Intent intent = new Intent(context, ShareFileActivity.class);
            intent.putExtra("position", "2");
            context.startActivity(intent);
        } else if (pos == 1) {
            Intent intent = new Intent(context, ShareFileActivity.class);
            intent.putExtra("position", "3");
            context.startActivity(intent);
        } else if (pos == 2) {
            Intent intent = new Intent(context, ShareFileActivity.class);
            intent.putExtra("position", "4");
            context.startActivity(intent);
        } else if (pos == 3) {
            Intent intent = new Intent(context, ShareFileActivity.class);
            intent.putExtra("position", "1");
            context.startActivity(intent);
        } else if (pos == 4) {
            Intent intent = new Intent(context, ShareFileActivity.class);
            intent.putExtra("position", "0");
            context.startActivity(intent);
        } else if (pos == 5) {
            // The last tile, Clean, opens BoostActivity on every SDK level.
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(context, BoostActivity.class);
            } else {
                intent = new Intent(context, BoostActivity.class);
            }
            context.startActivity(intent);
        }
    }

    public interface CategoryListener {

        void onCategoryClicked(MainCategoryModel categoryModel, int pos);

    }
}
