/*
 * Binds one tab per Category, highlighting the one whose tabIndex matches the stored index and
 * showing its badge count, and publishes a tapped tab on clicks; the caller moves the highlight by
 * calling setTabIndex.
 */
package copydata.cloneit.share.feature.main

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import copydata.cloneit.R
import copydata.cloneit.share.common.base.LsAdapter
import copydata.cloneit.share.common.base.LsViewHolder
import copydata.cloneit.share.domain.model.category.Category
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * The tab strip of MainActivity: one tab per category, the current one highlighted, each with the
 * count of its selected files as a badge.
 */
class TabAdapter @Inject constructor() : LsAdapter<Category>() {

    // Emits the tapped category.
    val clicks: Subject<Category> = PublishSubject.create()

    /**
     * Starts on the Images tab until setTabIndex is called.
     */
    private var tabIndex = Category.Images.tabIndex

    @SuppressLint("NotifyDataSetChanged")
    fun setTabIndex(tabIndex: Int) {
        // Same index means nothing to redraw, so the full rebind is skipped; otherwise all rows
        // rebind, since both the old and the new tab change their highlight.
        if (this.tabIndex == tabIndex) return
        this.tabIndex = tabIndex
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LsViewHolder {
        return LsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_tab, parent, false)
        )
    }

    override fun onBindViewHolder(holder: LsViewHolder, position: Int) {
        val category = getItem(position)
        holder.containerView.findViewById<TextView>(R.id.label).apply {
            text = category.name
            isActivated = category.tabIndex == tabIndex
            isSelected = category.tabIndex == tabIndex
        }
        holder.containerView.findViewById<TextView>(R.id.badge).text = category.badge.toString()
        // A badge of 0 hides the whole badge view; a badge of 3 shows it with the text 3.
        holder.containerView.findViewById<RelativeLayout>(R.id.view_badge).visibility =
            if (category.badge > 0) View.VISIBLE else View.GONE
        holder.containerView.setOnClickListener { clicks.onNext(category) }
    }
}
