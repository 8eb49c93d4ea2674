package copydata.cloneit.ui._base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A tab page whose content layout is inflated late: the page starts as a ViewStub, and onReady
 * (called when its tab is chosen) inflates getViewStubLayoutResource() and hands the view to
 * onCreateViewAfterViewStubInflated, once.
 */
public abstract class BaseViewStubFragment extends BaseFragment {
    private ViewStub viewStub;
    private Bundle savedInstanceState;
    private boolean inflated;
    private boolean readyRequested;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewStub = new ViewStub(inflater.getContext());
        viewStub.setLayoutResource(getViewStubLayoutResource());
        root.addView(viewStub);
        this.savedInstanceState = savedInstanceState;
        inflated = false;
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (readyRequested) {
            onReady();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page shown first is the pager's primary item, which has its menu visible.
        if (isMenuVisible()) {
            onReady();
        }
    }

    /** Inflates the content the first time it is called after the view exists. */
    public void onReady() {
        readyRequested = true;
        if (viewStub == null || inflated || getView() == null) {
            return;
        }
        inflated = true;
        View view = viewStub.inflate();
        onCreateViewAfterViewStubInflated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewStub = null;
        inflated = false;
    }

    protected abstract void onCreateViewAfterViewStubInflated(View view, Bundle savedInstanceState);

    @LayoutRes
    protected abstract int getViewStubLayoutResource();
}
