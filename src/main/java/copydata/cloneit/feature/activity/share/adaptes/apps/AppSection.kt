/*
 * Shows one collapsible group of installed apps inside a sectioned RecyclerView. Each row has a
 * checkbox, and the checked state lives in a SparseBooleanArray keyed by the app's index in
 * listApp. Tapping the header flips the expanded state and refreshes the whole adapter. The item
 * count is zero while the group is collapsed, so only the header shows. Every check or uncheck is
 * reported to AppItemChoose and copied into the adapter's shared allAppSelected collection. When
 * name is not blank, the matching part of each label is highlighted.
 */
package copydata.cloneit.feature.activity.share.adaptes.apps

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.SparseBooleanArray
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import copydata.cloneit.R
import copydata.cloneit.common.MyApplication
import copydata.cloneit.common.utils.FileController
import copydata.cloneit.common.widget.custom.Glide4Engine
import copydata.cloneit.custom.recyclerSection.SectionParameters
import copydata.cloneit.custom.recyclerSection.StatelessSection

import java.io.File

/**
 * name is the filter text to highlight in labels. listAppSelected supplies the apps that start out
 * checked.
 */
class AppSection(
    private val context: Context,
    private val adapter: SectionedAppRecyclerViewAdapter,
    private val title: String,
    private val listApp: List<ApplicationInfo>,
    private val appItemChoose: AppItemChoose,
    private val name: String,
    private val listAppSelected: List<ApplicationInfo>,
) : StatelessSection(
    SectionParameters.builder().itemResourceId(R.layout.recycler_item_app_installer_choose)
        .headerResourceId(R.layout.recycler_item_folder_app_choose).build()
) {
    /**
     * Starts false, so a new section shows only its header until the user taps it.
     */
    private var expanded = false
    private val viewHolderArrayList = ArrayList<RecyclerView.ViewHolder>()
    private val glide4Engine = Glide4Engine()
    /**
     * Holds checked flags by row position, not by app. A position with no entry reads as
     * unchecked.
     */
    private val sparseBooleanArray = SparseBooleanArray()
    private val seededPositions = HashSet<Int>()
    private var colorNameFilter = 0

    init {
        // Resolves the theme attribute to a color int, which is used for the highlight span. The
        // true argument follows attribute references down to the final value.
        val typedValue = TypedValue()
        val theme: Resources.Theme = context.theme
        theme.resolveAttribute(R.attr.colorBlueOrLightYellow, typedValue, true)
        colorNameFilter = typedValue.data
    }

    override fun getContentItemsTotal(): Int {
        // Returning 0 while collapsed is what hides the rows. The header is still bound either
        // way.
        return if (expanded) listApp.size else 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return AppViewHolder(view)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return AppHeaderHolder(view)
    }

    /**
     * Only the local flags are cleared. adapter.allAppSelected is left as is and no AppItemChoose
     * callback fires. seededPositions is also kept, so preselected apps are not checked again on
     * the next bind.
     */
    fun removeAllViewSelected() {
        sparseBooleanArray.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * Finds the position by equality in listApp and unchecks it there. Apps from other sections
     * are ignored, and no callback or allAppSelected update happens.
     */
    fun removeChooseFileView(app: ApplicationInfo) {
        if (listApp.contains(app)) {
            val i = listApp.indexOf(app)
            sparseBooleanArray.put(i, false)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as AppHeaderHolder
        headerHolder.tvFolderName.text = title
        headerHolder.tvSize.text = "(" + listApp.size + ")"
        // The arrow points down at 0 degrees and flips to 180 degrees when expanded.
        headerHolder.imgNarrow.rotation = (if (expanded) 180 else 0).toFloat()

        headerHolder.itemView.setOnClickListener {
            expanded = !expanded
            headerHolder.imgNarrow.rotation = (if (expanded) 180 else 0).toFloat()
            // A full refresh is needed because the item count jumps between 0 and listApp.size.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewHolderArrayList.add(holder)
        if (holder is AppViewHolder) {
            val info = listApp[position]
            // The size shown is the length of the app's public APK file at publicSourceDir.
            val file = File(info.publicSourceDir)
            holder.textViewSize.text = FileController.convertBytes(file.length())
            glide4Engine.loadImageApp(
                holder.imageViewIconApp,
                info.loadIcon(MyApplication.getInstance().packageManager)
            )
            // Apps already in listAppSelected are marked on their first bind only, so a later
            // uncheck or clear of that position is not undone.
            if (listAppSelected.contains(info) && seededPositions.add(position)) {
                sparseBooleanArray.put(position, true)
            }
            // The checkbox must be set on every bind because recycled holders keep the previous
            // row's state.
            holder.checkbox.isChecked = sparseBooleanArray.get(position, false)
            val s = info.loadLabel(MyApplication.getInstance().packageManager).toString()
            if (name.trim().isNotEmpty()) {
                // Highlight the filter text inside the app label
                val i: Int = s.lowercase().indexOf(name.lowercase())
                val spannableString = SpannableString(s)
                val foregroundColorSpan = ForegroundColorSpan(colorNameFilter)
                spannableString.setSpan(
                    foregroundColorSpan,
                    i,
                    i + name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val styleSpan = StyleSpan(Typeface.BOLD)
                spannableString.setSpan(
                    styleSpan,
                    i,
                    i + name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.textViewName.text = spannableString
            } else {
                holder.textViewName.text = s
            }
            // Tapping the row or the checkbox area flips the checkbox by hand. The flag, the
            // callback and allAppSelected are then updated in the same order.
            holder.itemView.setOnClickListener {
                val b = !holder.checkbox.isChecked
                holder.checkbox.isChecked = b
                sparseBooleanArray.put(position, b)
                appItemChoose.appItemChoose(info, b)
                if (b) {
                    adapter.allAppSelected.add(info)
                } else {
                    adapter.allAppSelected.remove(info)
                }
            }
            holder.relativeLayoutCheckbox.setOnClickListener {
                val b = !holder.checkbox.isChecked
                holder.checkbox.isChecked = b
                sparseBooleanArray.put(position, b)
                appItemChoose.appItemChoose(info, b)
                if (b) {
                    adapter.allAppSelected.add(info)
                } else {
                    adapter.allAppSelected.remove(info)
                }
            }
            // The CheckBox has already toggled itself by the time onClick runs, so the current
            // state is read instead of inverted.
            holder.checkbox.setOnClickListener {
                val isChecked: Boolean = holder.checkbox.isChecked
                sparseBooleanArray.put(position, isChecked)
                appItemChoose.appItemChoose(info, isChecked)
                if (isChecked) {
                    adapter.allAppSelected.add(info)
                } else {
                    adapter.allAppSelected.remove(info)
                }
            }
        }
    }

    /**
     * Looks up the row's child views once, when the holder is created.
     */
    class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageViewIconApp: ImageView
        val textViewName: TextView
        val textViewSize: TextView
        val checkbox: CheckBox
        val relativeLayoutCheckbox: RelativeLayout

        init {
            imageViewIconApp = itemView.findViewById(R.id.imageViewIconApp)
            textViewName = itemView.findViewById(R.id.textViewName)
            textViewSize = itemView.findViewById(R.id.textViewSize)
            relativeLayoutCheckbox = itemView.findViewById(R.id.relativeLayoutCheckbox)
            checkbox = itemView.findViewById(R.id.checkbox)
        }
    }

    /**
     * Caches the header's arrow, title and count views. container is looked up but not used in
     * this class.
     */
    class AppHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgNarrow: AppCompatImageView
        val tvFolderName: AppCompatTextView
        val tvSize: AppCompatTextView
        val container: View

        init {
            imgNarrow = itemView.findViewById(R.id.imgNarrow)
            tvFolderName = itemView.findViewById(R.id.tvFolderName)
            tvSize = itemView.findViewById(R.id.tvSize)
            container = itemView.findViewById(R.id.container)
        }
    }

    /**
     * Called on each user toggle with the app and its new checked state.
     */
    interface AppItemChoose {
        fun appItemChoose(appInfo: ApplicationInfo, isChoose: Boolean)
    }
}
