package copydata.cloneit.custom.recyclerSection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A list made of sections, each a header and its items, and the files chosen across all of them.
 * View types are two per section: 2 * index for its header, 2 * index + 1 for its items.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<StatelessSection> sections = new ArrayList<>();
    private final List<File> fileSelectedList = new ArrayList<>();

    public void addSection(StatelessSection section) {
        sections.add(section);
    }

    /** Adds the file to the chosen files when selected, removes it otherwise. */
    public void addToListSelected(File file, boolean isSelected) {
        if (isSelected) {
            if (!fileSelectedList.contains(file)) {
                fileSelectedList.add(file);
            }
        } else {
            fileSelectedList.remove(file);
        }
    }

    public boolean isFileExistInList(File file) {
        return fileSelectedList.contains(file);
    }

    /** Unselects every file and redraws the rows. */
    public void clearAllFile() {
        fileSelectedList.clear();
        notifyDataSetChanged();
    }

    /** Files of all sections, collapsed ones included. */
    public int getAllImageInSection() {
        int count = 0;
        for (StatelessSection section : sections) {
            count += section.getList().size();
        }
        return count;
    }

    public boolean isSelectedAllImages() {
        for (StatelessSection section : sections) {
            if (!fileSelectedList.containsAll(section.getList())) {
                return false;
            }
        }
        return true;
    }

    /** Chooses every file of every section and returns the chosen files; the rows are redrawn by selectedAllImagesView(). */
    public List<File> selectedAllImages() {
        for (StatelessSection section : sections) {
            for (File file : section.getList()) {
                addToListSelected(file, true);
            }
        }
        return new ArrayList<>(fileSelectedList);
    }

    public void selectedAllImagesView() {
        notifyDataSetChanged();
    }

    public void unSelectedAllImages() {
        fileSelectedList.clear();
    }

    public void unSelectedAllImagesView() {
        notifyDataSetChanged();
    }

    /** Unchooses the file (at the given place of the send list); true when it was chosen. */
    public boolean removeFileAtPosition(File file, int position) {
        return fileSelectedList.remove(file);
    }

    /** 0 for a header row, 1 for an item row. */
    public int getSectionItemViewType(int position) {
        return getItemViewType(position) % 2;
    }

    public List<File> getFileSelectedList() {
        return fileSelectedList;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            StatelessSection section = sections.get(i);
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                boolean header = section.hasHeader() && position == start;
                return 2 * i + (header ? 0 : 1);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StatelessSection section = sections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        int layout = header ? section.getHeaderResourceId() : section.getItemResourceId();
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (StatelessSection section : sections) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                if (section.hasHeader()) {
                    if (position == start) {
                        section.onBindHeaderViewHolder(holder);
                    } else {
                        section.onBindItemViewHolder(holder, position - start - 1);
                    }
                } else {
                    section.onBindItemViewHolder(holder, position - start);
                }
                return;
            }
            start += total;
        }
    }
}
