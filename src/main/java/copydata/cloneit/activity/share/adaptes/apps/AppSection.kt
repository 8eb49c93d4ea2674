/*
 * Shows one collapsible group of installed apps with checkboxes inside a sectioned RecyclerView.
 * Tapping the header flips expanded, which makes getContentItemsTotal report either listApp.size
 * or zero, and then asks the adapter to rebind everything. Checked state is kept per index into
 * listApp in sparseBooleanArray. Apps in listAppSelected are seeded as checked the first time
 * their row binds. Every user toggle writes that state, reports it through AppItemChoose, and adds
 * the app to or removes it from adapter.allAppSelected.
 */
package copydata.cloneit.activity.share.adaptes.apps

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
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

import copydata.cloneit.common.MyApplication
import copydata.cloneit.R
import copydata.cloneit.custom.Glide4Engine
import copydata.cloneit.custom.recyclerSection.SectionParameters
import copydata.cloneit.custom.recyclerSection.StatelessSection
import copydata.cloneit.utils.FileController

import java.io.File

class AppSection(
    private val context: Context,
    private val adapter: SectionedAppRecyclerViewAdapter,
    private val title: String, private val listApp: List<ApplicationInfo>,
    private val appItemChoose: AppItemChoose,
    private val name: String,
    private val listAppSelected: List<ApplicationInfo>
) :
    StatelessSection(
        SectionParameters.builder().itemResourceId(R.layout.recycler_item_app_installer_choose)
            .headerResourceId(R.layout.recycler_item_folder_app_choose).build()
    ) {
    /**
     * Starts false, so only the header row shows until the first tap.
     */
    private var expanded = false
    private val viewHolderArrayList = ArrayList<RecyclerView.ViewHolder>()
    private val glide4Engine = Glide4Engine()
    /**
     * Keys are indexes into listApp, not adapter positions; a missing key reads as unchecked.
     */
    private val sparseBooleanArray = SparseBooleanArray()
    /**
     * Holds positions already seeded from listAppSelected, so each is seeded at most once.
     */
    private val seededPositions = HashSet<Int>()
    private var colorNameFilter: Int = 0

    /**
     * With resolveRefs true, typedValue.data ends up holding the resolved color int used to
     * highlight matched text.
     */
    init {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorBlueOrLightYellow, typedValue, true)
        colorNameFilter = typedValue.data
    }

    override fun getContentItemsTotal(): Int {
        // Returning zero while collapsed hides every item row but keeps the header.
        return if (expanded) listApp.size else 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return AppViewHolder(view)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return AppHeaderHolder(view)
    }

    /**
     * Only the checkbox state is cleared; adapter.allAppSelected and the AppItemChoose callback
     * are not touched, and seeded positions stay in seededPositions.
     */
    fun removeAllViewSelected() {
        sparseBooleanArray.clear()
        adapter.notifyDataSetChanged()
    }

    fun removeChooseFileView(app: ApplicationInfo) {
        // Matching uses equals, so if the same app appears twice, only the first index is
        // unchecked.
        if (listApp.contains(app)) {
            val index = listApp.indexOf(app)
            sparseBooleanArray.put(index, false)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as AppHeaderHolder
        headerHolder.tvFolderName.text = title
        headerHolder.tvSize.text = "(" + listApp.size + ")"
        // A 180-degree arrow marks the expanded state; this is reapplied on every bind because
        // header holders can be reused.
        headerHolder.imgNarrow.rotation = if (expanded) 180f else 0f

        // The full refresh after toggling makes the adapter re-read getContentItemsTotal, so rows
        // appear or disappear.
        headerHolder.itemView.setOnClickListener {
            expanded = !expanded
            headerHolder.imgNarrow.rotation = if (expanded) 180f else 0f
            adapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewHolderArrayList.add(holder)
        if (holder is AppViewHolder) {
            // position is relative to this section, so it indexes listApp directly.
            val app = listApp[position]
            // The size shown is the length of the APK file at publicSourceDir.
            val file = File(app.publicSourceDir)
            holder.textViewSize.text = FileController.convertBytes(file.length())
            glide4Engine.loadImageApp(
                holder.imageViewIconApp,
                app.loadIcon(MyApplication.getInstance().getPackageManager())
            )
            // Apps in listAppSelected are set to checked on their first bind only, so a later
            // uncheck or clear of that position is not undone.
            if (listAppSelected.contains(app) && seededPositions.add(position)) {
                sparseBooleanArray.put(position, true)
            }
            // This is set on every bind because holders are recycled; otherwise a reused row would
            // keep the check mark of the app it showed before.
            holder.checkbox.isChecked = sparseBooleanArray.get(position, false)
            val label = app.loadLabel(MyApplication.getInstance().getPackageManager()).toString()
            if (name.trim().isNotEmpty()) {
                // Highlight the filter text inside the app label
                val index = label.lowercase().indexOf(name.lowercase(), 0, false)
                val spannableString = SpannableString(label)
                spannableString.setSpan(
                    ForegroundColorSpan(colorNameFilter),
                    index,
                    index + name.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    index + name.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.textViewName.text = spannableString
            } else {
                holder.textViewName.text = label
            }

            // The row and the checkbox area flip the checkbox themselves. The position captured
            // here is the one from this bind, and it stays valid because every change in this
            // class rebinds through notifyDataSetChanged.
            holder.itemView.setOnClickListener {
                val checked = !holder.checkbox.isChecked
                holder.checkbox.isChecked = checked
                sparseBooleanArray.put(position, checked)
                appItemChoose.appItemChoose(app, checked)
                if (checked) {
                    adapter.allAppSelected.add(app)
                } else {
                    adapter.allAppSelected.remove(app)
                }
            }
            holder.relativeLayoutCheckbox.setOnClickListener {
                val check = !holder.checkbox.isChecked
                holder.checkbox.isChecked = check
                sparseBooleanArray.put(position, check)
                appItemChoose.appItemChoose(app, check)
                if (check) {
                    adapter.allAppSelected.add(app)
                } else {
                    adapter.allAppSelected.remove(app)
                }
            }
            // The CheckBox has already toggled itself before this listener runs, so the new state
            // is read rather than inverted.
            holder.checkbox.setOnClickListener {
                val check = holder.checkbox.isChecked
                sparseBooleanArray.put(position, check)
                appItemChoose.appItemChoose(app, check)
                if (check) {
                    adapter.allAppSelected.add(app)
                } else {
                    adapter.allAppSelected.remove(app)
                }
            }
        }
    }

    /**
     * Views are looked up once per holder and reused on every header bind.
     */
    class AppHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgNarrow: AppCompatImageView = itemView.findViewById(R.id.imgNarrow)
        val tvFolderName: AppCompatTextView = itemView.findViewById(R.id.tvFolderName)
        val tvSize: AppCompatTextView = itemView.findViewById(R.id.tvSize)
        val container: View = itemView.findViewById(R.id.container)
    }

    /**
     * The checkbox, its surrounding layout and the whole row each get their own click listener in
     * onBindItemViewHolder.
     */
    class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageViewIconApp: ImageView = itemView.findViewById(R.id.imageViewIconApp)
        val textViewName: TextView = itemView.findViewById(R.id.textViewName)
        val textViewSize: TextView = itemView.findViewById(R.id.textViewSize)
        val relativeLayoutCheckbox: RelativeLayout = itemView.findViewById(R.id.relativeLayoutCheckbox)
        val checkbox: CheckBox = itemView.findViewById(R.id.checkbox)
    }

    /**
     * isChoose carries the new checked state after a user toggle.
     */
    interface AppItemChoose {
        fun appItemChoose(app: ApplicationInfo, isChoose: Boolean)
    }
}
