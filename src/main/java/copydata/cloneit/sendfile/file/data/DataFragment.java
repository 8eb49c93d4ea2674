/*
 * Shows one category of files as a vertical list, with a title and a back control. onCreateView
 * reads the file list and the category name from the arguments, sets the title, and routes the
 * back control to the activity's back handling. It then builds a DataAdapter keyed by that
 * category. Checkbox toggles from the adapter are forwarded to the OnItemListener registered
 * through OnDataListener.
 */
package copydata.cloneit.sendfile.file.data;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class DataFragment extends Fragment {
    private TextView mTvFile;
    private ArrayList<FilesInfo> transactionList;
    private View v;
    private String mChild = null;

    private OnItemListener mListener;

    /**
     * Call this before the user can toggle any checkbox, because the forwarding callback
     * dereferences mListener without a check.
     */
    public void OnDataListener(OnItemListener listener) {
        mListener = listener;
    }

    private RecyclerView mRecycleView;
    private DataAdapter mAdapter;
    private LinearLayout mLnBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_data_sendfile, container, false);
        mTvFile = v.findViewById(R.id.mTvFile);
        mRecycleView = v.findViewById(R.id.mRecycleView);
        mLnBack = v.findViewById(R.id.mLnBack);

        // Arguments must be set, and "data" must hold an ArrayList of FilesInfo for the cast to
        // succeed.
        transactionList = (ArrayList<FilesInfo>) getArguments().getSerializable("data");
        // The "child" value is both the title and the adapter's icon key, and the adapter calls
        // equals on that key.
        mChild = getArguments().getString("child");
        if (mChild != null) {
            mTvFile.setText(mChild);
        }
        mLnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // This runs after the arguments are read, because the adapter takes transactionList and
        // mChild when it is constructed.
        setUpAdapter();
        return v;
    }

    private void setUpAdapter() {
        RecyclerViewUtils.Create().setUpVertical(getContext(), mRecycleView);
        mAdapter = new DataAdapter(getContext(), transactionList, mChild, new DataAdapter.OnClickDataListener() {
            @Override
            public void onItemClick(List<FilesInfo> dataInfos, boolean isCheck) {
                mListener.onItemClick(dataInfos, isCheck);
            }
        });
        mRecycleView.setAdapter(mAdapter);


    }

    /**
     * Gets the forwarded toggle events from the adapter.
     */
    public interface OnItemListener {
        void onItemClick(List<FilesInfo> dataInfos, boolean isCheck);
    }
}
