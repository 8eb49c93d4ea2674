/*
 * Binds search results into a list where header rows show a category name and file rows show a
 * thumbnail, label, size and selection checkbox. getItemViewType picks the header or item type
 * from isHeader, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it.
 * App icons are read from and stored into configApp.appIcons, keyed by package name, so a loaded
 * icon is reused on later binds. Checkbox and row taps both flip the checkbox view and publish the
 * file with its new state on configApp.toggleClicks.
 */
package copydata.cloneit.share.feature.search

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import copydata.cloneit.R
import copydata.cloneit.share.common.ConfigApp
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.base.LsAdapter
import copydata.cloneit.share.common.base.LsViewHolder
import copydata.cloneit.share.domain.model.LsFile
import copydata.cloneit.share.domain.model.category.FileCategory
import copydata.cloneit.utils.FileController

import javax.inject.Inject

class SearchAdapter @Inject constructor(
    private val context: Context,
    private val configApp: ConfigApp,
    private val navigator: Navigator
) : LsAdapter<LsFile>() {
    companion object {
        const val ITEM = 1
        const val HEADER_ITEM = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Header rows use a text-only layout, and every other view type gets the full search
            // item layout.
            HEADER_ITEM -> LsViewHolder(inflater.inflate(R.layout.list_item_text_only, parent, false))
            else -> LsViewHolder(inflater.inflate(R.layout.item_search, parent, false))
        }
    }

    override fun onBindViewHolder(holder: LsViewHolder, position: Int) {
        val item = this.getItem(position)
        if (item.isHeader) {
            holder.containerView.findViewById<AppCompatTextView>(R.id.display).text = item.label
        } else {
            // A contact has no path: its thumbnail stays the placeholder. An app row without a
            // package name returns here before its thumbnail, label, size and click handlers are bound.
            val path = item.path
            // Non-app files load from their path with centerCrop at three quarters of the view's
            // size, and show the placeholder while loading.
            when (item.category) {
                FileCategory.App -> {
                    val packageIdentifier = item.packageName ?: return
                    // A missing key and a stored null both give null here, so either case leads to
                    // a fresh load from the package manager.
                    val drawable = configApp.appIcons[item.packageName]
                    // Use the cached icon when present, otherwise load it from the package manager and cache it
                    drawable?.let {
                        // The cached drawable is the Glide model, and sizeMultiplier 0.5 loads it
                        // at half the target view's size.
                        Glide.with(context)
                            .load(it)
                            .sizeMultiplier(0.5f)
                            .transition(DrawableTransitionOptions().crossFade())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.place_holder_image)
                            .into(holder.containerView.findViewById<ImageView>(R.id.thumbnail))
                    } ?: Glide.with(context)
                            .load(try { context.packageManager.getApplicationIcon(packageIdentifier) } catch (e: PackageManager.NameNotFoundException) { null })
                            .sizeMultiplier(0.5f)
                            .transition(DrawableTransitionOptions().crossFade())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.place_holder_image)
                            .listener(object : RequestListener<Drawable> {
                                // An uninstalled package makes getApplicationIcon throw, so the
                                // model becomes null, which Glide reports as a failed load ending
                                // here.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    configApp.appIcons[packageIdentifier] = null
                                    // Returning false lets Glide go on to put the error drawable
                                    // into the thumbnail.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Caching the drawable lets later binds of the same package
                                    // take the cached branch above.
                                    configApp.appIcons[packageIdentifier] = resource
                                    holder.containerView.findViewById<ImageView>(R.id.thumbnail).setImageDrawable(resource)
                                    // Returning true tells Glide the listener has handled the
                                    // resource, so Glide does not set it on the target itself; the
                                    // line above does that instead.
                                    return true
                                }

                            }).into(holder.containerView.findViewById<ImageView>(R.id.thumbnail))
                }
                else -> Glide.with(context)
                    .load(path)
                    .centerCrop()
                    .sizeMultiplier(0.75f)
                    .placeholder(R.drawable.place_holder_image)
                    .transition(DrawableTransitionOptions().crossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.containerView.findViewById<ImageView>(R.id.thumbnail))
            }

            // Both branches set both views because holders are recycled; without the else, a music
            // row's hidden thumbnail would stay hidden when the holder is reused for another
            // category.
            if (item.category == FileCategory.Music) {
                holder.containerView.findViewById<AppCompatImageView>(R.id.thumbnailMusic).visibility = VISIBLE
                holder.containerView.findViewById<ImageView>(R.id.thumbnail).visibility = GONE
            } else {
                holder.containerView.findViewById<AppCompatImageView>(R.id.thumbnailMusic).visibility = GONE
                holder.containerView.findViewById<ImageView>(R.id.thumbnail).visibility = VISIBLE
            }
            // The checkbox starts from item.isSelected. Clicks only flip the view and publish the
            // file with its new state on toggleClicks.
            holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).isActivated = item.isSelected
            holder.containerView.findViewById<TextView>(R.id.label).text = item.label
            holder.containerView.findViewById<TextView>(R.id.size).text = FileController.convertBytes(item.size)
            // setOnClickListener replaces the listener from a previous bind of this holder, so a
            // click always reports the item bound last.
            holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).setOnClickListener {
                holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).isActivated =
                    !holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).isActivated
                configApp.toggleClicks.onNext(Pair(item, holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).isActivated))
            }

            // The whole row acts like the checkbox: it flips the same view and publishes the same
            // pair.
            holder.containerView.findViewById<ConstraintLayout>(R.id.viewClicks).setOnClickListener {
                holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).isActivated =
                    !holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).isActivated
                configApp.toggleClicks.onNext(Pair(item, holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).isActivated))
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // position must lie within the list the adapter currently holds.
        val item = data[position]
        // Returns one of the two constants that onCreateViewHolder switches on, and any non-header
        // item maps to ITEM.
        return if (item.isHeader) HEADER_ITEM else ITEM
    }
}
