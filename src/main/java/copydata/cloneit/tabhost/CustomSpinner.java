/*
 * Adapts a list of ObjectSpinner entries for a spinner, with one TextView per row showing the
 * entry's icon left of its name. Positions serve as item ids.
 */
package copydata.cloneit.tabhost;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The adapter of a row's "more" spinner: each ObjectSpinner shows as its icon beside its name.
 */
public class CustomSpinner extends BaseAdapter {
    private final Context context;
    private final ArrayList<ObjectSpinner> items;

    public CustomSpinner(Context context, ArrayList<ObjectSpinner> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ObjectSpinner getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; any other view is replaced by a
        // new one.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        ObjectSpinner item = items.get(position);
        view.setText(item.getName());
        // An icon of 0 draws no drawable, which is what the empty first ObjectSpinner gives. The
        // paddings here are raw pixels, not dp.
        view.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
        view.setCompoundDrawablePadding(8);
        view.setPadding(16, 16, 16, 16);
        return view;
    }
}
