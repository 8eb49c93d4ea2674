/*
 * Holds typed references to the views of the fragment_files layout, so callers can reach them
 * without repeated findViewById calls. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each child by its R.id value in a fixed order, and only when every
 * lookup succeeds does it hand them all to the private constructor. The first missing child stops
 * the lookups and raises a NullPointerException naming that id, so a returned binding never holds
 * a null field. The binding keeps no state beyond these final references, and getRoot returns the
 * RelativeLayout they all hang under.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

/**
 * Implements ViewBinding, whose only required method is getRoot; everything else here is a static
 * factory or a final field fixed at construction.
 */
public final class FragmentFilesBinding implements ViewBinding {
    /**
     * Top of the inflated tree, reached only through getRoot, which returns it typed as a
     * RelativeLayout rather than a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * cardThumbnail through cardThumbnail5 are six separate CardView references, each found by its
     * own id in bind; they share no array, so adding a seventh means a new field, a new
     * constructor parameter and a new lookup.
     */
    @NonNull
    public final CardView cardThumbnail;

    @NonNull
    public final CardView cardThumbnail1;

    @NonNull
    public final CardView cardThumbnail2;

    @NonNull
    public final CardView cardThumbnail3;

    @NonNull
    public final CardView cardThumbnail4;

    @NonNull
    public final CardView cardThumbnail5;

    @NonNull
    public final ConstraintLayout constrainLayout;

    @NonNull
    public final AppCompatImageView imageViewBack;

    /**
     * linearLayoutApk, linearLayoutDocuments, linearLayoutEBook, linearLayoutLargeFiles,
     * linearLayoutPhoneMemory and linearLayoutZip are typed as ConstraintLayout, so code that
     * treats them as LinearLayout will not compile; linearLayoutNoFile is the only one that is a
     * LinearLayout.
     */
    @NonNull
    public final ConstraintLayout linearLayoutApk;

    @NonNull
    public final ConstraintLayout linearLayoutDocuments;

    @NonNull
    public final ConstraintLayout linearLayoutEBook;

    @NonNull
    public final ConstraintLayout linearLayoutLargeFiles;

    @NonNull
    public final LinearLayout linearLayoutNoFile;

    @NonNull
    public final ConstraintLayout linearLayoutPhoneMemory;

    @NonNull
    public final ConstraintLayout linearLayoutZip;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ProgressBar progressBarPhoneMemory;

    @NonNull
    public final RecyclerView recyclerViewFiles;

    @NonNull
    public final RecyclerView recyclerViewStack;

    @NonNull
    public final TextView textViewApkCount;

    @NonNull
    public final TextView textViewEBookCount;

    @NonNull
    public final TextView textViewFileCategory;

    @NonNull
    public final TextView textViewLargeFiles;

    @NonNull
    public final TextView textViewNameFileCategory;

    @NonNull
    public final TextView textViewOfficeDocuments;

    @NonNull
    public final TextView textViewPhoneMemory;

    @NonNull
    public final TextView textViewTotalPhoneMemory;

    @NonNull
    public final TextView textViewZipCount;

    /**
     * The txt fields map to ids written with underscores (txt_apk, txt_book, txt_doc, txt_file,
     * txt_zip), so searching the layout for the field name will not find the id.
     */
    @NonNull
    public final TextView txtApk;

    @NonNull
    public final TextView txtBook;

    @NonNull
    public final TextView txtDoc;

    @NonNull
    public final TextView txtFile;

    @NonNull
    public final TextView txtZip;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewDriverFiles;

    /**
     * Private, so the only way to obtain an instance is through bind; it stores each argument
     * unchanged and does no null checks of its own, relying on bind having rejected every missing
     * view first.
     */
    private FragmentFilesBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardThumbnail, @NonNull CardView cardThumbnail1,
            @NonNull CardView cardThumbnail2, @NonNull CardView cardThumbnail3,
            @NonNull CardView cardThumbnail4, @NonNull CardView cardThumbnail5,
            @NonNull ConstraintLayout constrainLayout, @NonNull AppCompatImageView imageViewBack,
            @NonNull ConstraintLayout linearLayoutApk,
            @NonNull ConstraintLayout linearLayoutDocuments,
            @NonNull ConstraintLayout linearLayoutEBook,
            @NonNull ConstraintLayout linearLayoutLargeFiles, @NonNull LinearLayout linearLayoutNoFile,
            @NonNull ConstraintLayout linearLayoutPhoneMemory, @NonNull ConstraintLayout linearLayoutZip,
            @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progress,
            @NonNull ProgressBar progressBarPhoneMemory, @NonNull RecyclerView recyclerViewFiles,
            @NonNull RecyclerView recyclerViewStack, @NonNull TextView textViewApkCount,
            @NonNull TextView textViewEBookCount, @NonNull TextView textViewFileCategory,
            @NonNull TextView textViewLargeFiles, @NonNull TextView textViewNameFileCategory,
            @NonNull TextView textViewOfficeDocuments, @NonNull TextView textViewPhoneMemory,
            @NonNull TextView textViewTotalPhoneMemory, @NonNull TextView textViewZipCount,
            @NonNull TextView txtApk, @NonNull TextView txtBook, @NonNull TextView txtDoc,
            @NonNull TextView txtFile, @NonNull TextView txtZip,
            @NonNull View viewDriverFiles) {
        this.rootView = rootView;
        this.cardThumbnail = cardThumbnail;
        this.cardThumbnail1 = cardThumbnail1;
        this.cardThumbnail2 = cardThumbnail2;
        this.cardThumbnail3 = cardThumbnail3;
        this.cardThumbnail4 = cardThumbnail4;
        this.cardThumbnail5 = cardThumbnail5;
        this.constrainLayout = constrainLayout;
        this.imageViewBack = imageViewBack;
        this.linearLayoutApk = linearLayoutApk;
        this.linearLayoutDocuments = linearLayoutDocuments;
        this.linearLayoutEBook = linearLayoutEBook;
        this.linearLayoutLargeFiles = linearLayoutLargeFiles;
        this.linearLayoutNoFile = linearLayoutNoFile;
        this.linearLayoutPhoneMemory = linearLayoutPhoneMemory;
        this.linearLayoutZip = linearLayoutZip;
        this.nestedScrollView = nestedScrollView;
        this.progress = progress;
        this.progressBarPhoneMemory = progressBarPhoneMemory;
        this.recyclerViewFiles = recyclerViewFiles;
        this.recyclerViewStack = recyclerViewStack;
        this.textViewApkCount = textViewApkCount;
        this.textViewEBookCount = textViewEBookCount;
        this.textViewFileCategory = textViewFileCategory;
        this.textViewLargeFiles = textViewLargeFiles;
        this.textViewNameFileCategory = textViewNameFileCategory;
        this.textViewOfficeDocuments = textViewOfficeDocuments;
        this.textViewPhoneMemory = textViewPhoneMemory;
        this.textViewTotalPhoneMemory = textViewTotalPhoneMemory;
        this.textViewZipCount = textViewZipCount;
        this.txtApk = txtApk;
        this.txtBook = txtBook;
        this.txtDoc = txtDoc;
        this.txtFile = txtFile;
        this.txtZip = txtZip;
        this.viewDriverFiles = viewDriverFiles;
    }

    /**
     * Returns the same RelativeLayout passed to the constructor on every call; the narrower return
     * type is allowed because Java permits covariant returns when overriding ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater creates no LayoutParams for the root, so the root's
     * layout_ attributes from the XML are dropped until the view is added to a container with
     * params of its own.
     */
    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachRoot false lets LayoutInflater build LayoutParams for the root
        // from parent while leaving attachment to the check below; the returned view is therefore
        // always the layout's own root and never the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_files, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, using the LayoutParams created during
            // inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called directly on an existing view tree, not only one made by inflate; that
     * view must be a RelativeLayout, because the final constructor call casts it.
     */
    @NonNull
    public static FragmentFilesBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named below.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code after it,
        // skipping the constructor call; control leaves the block only through a break, because
        // the block ends in a return.
        missingId: {
            id = R.id.cardThumbnail;
            // ViewBindings.findChildViewById searches below rootView for the id and returns null
            // when nothing matches; its generic result is cast to the local's type on assignment,
            // so a view of another class with this id throws ClassCastException here instead of
            // producing the missing-id message.
            CardView cardThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (cardThumbnail == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so when several views are missing only the first in
            // the sequence is reported; for example, if both cardThumbnail2 and txtZip are absent,
            // the message names cardThumbnail2.
            id = R.id.cardThumbnail1;
            CardView cardThumbnail1 = ViewBindings.findChildViewById(rootView, id);
            if (cardThumbnail1 == null) {
                break missingId;
            }

            id = R.id.cardThumbnail2;
            CardView cardThumbnail2 = ViewBindings.findChildViewById(rootView, id);
            if (cardThumbnail2 == null) {
                break missingId;
            }

            id = R.id.cardThumbnail3;
            CardView cardThumbnail3 = ViewBindings.findChildViewById(rootView, id);
            if (cardThumbnail3 == null) {
                break missingId;
            }

            id = R.id.cardThumbnail4;
            CardView cardThumbnail4 = ViewBindings.findChildViewById(rootView, id);
            if (cardThumbnail4 == null) {
                break missingId;
            }

            id = R.id.cardThumbnail5;
            CardView cardThumbnail5 = ViewBindings.findChildViewById(rootView, id);
            if (cardThumbnail5 == null) {
                break missingId;
            }

            id = R.id.constrainLayout;
            ConstraintLayout constrainLayout = ViewBindings.findChildViewById(rootView, id);
            if (constrainLayout == null) {
                break missingId;
            }

            id = R.id.imageViewBack;
            AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.linearLayoutApk;
            ConstraintLayout linearLayoutApk = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutApk == null) {
                break missingId;
            }

            id = R.id.linearLayoutDocuments;
            ConstraintLayout linearLayoutDocuments = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDocuments == null) {
                break missingId;
            }

            id = R.id.linearLayoutEBook;
            ConstraintLayout linearLayoutEBook = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEBook == null) {
                break missingId;
            }

            id = R.id.linearLayoutLargeFiles;
            ConstraintLayout linearLayoutLargeFiles = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutLargeFiles == null) {
                break missingId;
            }

            // linearLayoutNoFile is the one lookup here assigned to a LinearLayout, so a
            // ConstraintLayout carrying this id would throw ClassCastException rather than report
            // a missing view.
            id = R.id.linearLayoutNoFile;
            LinearLayout linearLayoutNoFile = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNoFile == null) {
                break missingId;
            }

            id = R.id.linearLayoutPhoneMemory;
            ConstraintLayout linearLayoutPhoneMemory = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutPhoneMemory == null) {
                break missingId;
            }

            id = R.id.linearLayoutZip;
            ConstraintLayout linearLayoutZip = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutZip == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progressBarPhoneMemory;
            ProgressBar progressBarPhoneMemory = ViewBindings.findChildViewById(rootView, id);
            if (progressBarPhoneMemory == null) {
                break missingId;
            }

            id = R.id.recyclerViewFiles;
            // recyclerViewFiles and recyclerViewStack are found independently, and the binding
            // sets no adapter or layout manager on either; that stays with the caller.
            RecyclerView recyclerViewFiles = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFiles == null) {
                break missingId;
            }

            id = R.id.recyclerViewStack;
            RecyclerView recyclerViewStack = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewStack == null) {
                break missingId;
            }

            id = R.id.textViewApkCount;
            TextView textViewApkCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewApkCount == null) {
                break missingId;
            }

            id = R.id.textViewEBookCount;
            TextView textViewEBookCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewEBookCount == null) {
                break missingId;
            }

            id = R.id.textViewFileCategory;
            TextView textViewFileCategory = ViewBindings.findChildViewById(rootView, id);
            if (textViewFileCategory == null) {
                break missingId;
            }

            id = R.id.textViewLargeFiles;
            TextView textViewLargeFiles = ViewBindings.findChildViewById(rootView, id);
            if (textViewLargeFiles == null) {
                break missingId;
            }

            id = R.id.textViewNameFileCategory;
            TextView textViewNameFileCategory = ViewBindings.findChildViewById(rootView, id);
            if (textViewNameFileCategory == null) {
                break missingId;
            }

            id = R.id.textViewOfficeDocuments;
            TextView textViewOfficeDocuments = ViewBindings.findChildViewById(rootView, id);
            if (textViewOfficeDocuments == null) {
                break missingId;
            }

            id = R.id.textViewPhoneMemory;
            TextView textViewPhoneMemory = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhoneMemory == null) {
                break missingId;
            }

            id = R.id.textViewTotalPhoneMemory;
            TextView textViewTotalPhoneMemory = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalPhoneMemory == null) {
                break missingId;
            }

            id = R.id.textViewZipCount;
            TextView textViewZipCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewZipCount == null) {
                break missingId;
            }

            id = R.id.txt_apk;
            TextView txtApk = ViewBindings.findChildViewById(rootView, id);
            if (txtApk == null) {
                break missingId;
            }

            id = R.id.txt_book;
            TextView txtBook = ViewBindings.findChildViewById(rootView, id);
            if (txtBook == null) {
                break missingId;
            }

            id = R.id.txt_doc;
            TextView txtDoc = ViewBindings.findChildViewById(rootView, id);
            if (txtDoc == null) {
                break missingId;
            }

            id = R.id.txt_file;
            TextView txtFile = ViewBindings.findChildViewById(rootView, id);
            if (txtFile == null) {
                break missingId;
            }

            id = R.id.txt_zip;
            TextView txtZip = ViewBindings.findChildViewById(rootView, id);
            if (txtZip == null) {
                break missingId;
            }

            // Last lookup; getting past its null check means all 35 children were found.
            id = R.id.viewDriverFiles;
            View viewDriverFiles = ViewBindings.findChildViewById(rootView, id);
            if (viewDriverFiles == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a wrong root type that has all
            // the ids throws ClassCastException, while one missing a child reports the missing id
            // first. Arguments follow the constructor's parameter order exactly; swapping two of
            // the same type, such as two TextViews, would compile and silently bind the wrong
            // views.
            return new FragmentFilesBinding((RelativeLayout) rootView, cardThumbnail, cardThumbnail1,
                    cardThumbnail2, cardThumbnail3, cardThumbnail4, cardThumbnail5, constrainLayout,
                    imageViewBack, linearLayoutApk, linearLayoutDocuments, linearLayoutEBook,
                    linearLayoutLargeFiles, linearLayoutNoFile, linearLayoutPhoneMemory, linearLayoutZip,
                    nestedScrollView, progress, progressBarPhoneMemory, recyclerViewFiles,
                    recyclerViewStack, textViewApkCount, textViewEBookCount, textViewFileCategory,
                    textViewLargeFiles, textViewNameFileCategory, textViewOfficeDocuments, textViewPhoneMemory,
                    textViewTotalPhoneMemory, textViewZipCount, txtApk, txtBook, txtDoc, txtFile, txtZip,
                    viewDriverFiles);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name, so the message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is retried or defaulted, so a layout that drops any of the listed ids makes
        // every bind of it fail with this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
