/*
 * Keeps the junk screen's category list in an adapter. On creation it loads seven zero-size
 * placeholder categories. After a scan, getListDataAfterScan reads seven file lists from intent
 * extras, sums each list's file lengths and replaces the adapter's data with the totals. The
 * adapter lives as long as the ViewModel, so it outlasts configuration changes.
 */
package copydata.cloneit.ui.junkFile.junkFile

import android.content.Intent
import androidx.lifecycle.ViewModel
import copydata.cloneit.R
import copydata.cloneit.ui.junkFile.model.CacheModel
import java.io.File

class JunkFileViewModel : ViewModel() {

    /**
     * It must be declared before the init block, because initializers run in declaration order and
     * resetList uses the adapter.
     */
    val adapter = JunkCategoryAdapter()

    init {
        resetList()
    }

    /**
     * Placeholders follow the same order as the scan results, so each row keeps its position when
     * the real totals replace them.
     */
    fun resetList() {
        val data = ArrayList<CacheModel.Category>().apply {
            add(
                CacheModel.Category("Junk advertising", 0, R.drawable.ic_vector_junk, emptyList<Any>()))
            add(
                CacheModel.Category("Application", 0, R.drawable.ic_vector_app, emptyList<Any>()))
            add(
                CacheModel.Category("Caches", 0, R.drawable.ic_vector_caches, emptyList<Any>()))
            add(
                CacheModel.Category("Thumbnails", 0, R.drawable.ic_vector_thumbnail, emptyList<Any>()))
            add(
                CacheModel.Category("Logs", 0, R.drawable.ic_vector_log, emptyList<Any>()))
            add(
                CacheModel.Category("Temps", 0, R.drawable.ic_vector_temps, emptyList<Any>()))
            add(
                CacheModel.Category("Others", 0, R.drawable.ic_vector_orther, emptyList<Any>()))
        }
        adapter.setData(data)
    }

    fun getListDataAfterScan(intent: Intent) {
        // Every extra must be present and must be a List, because a missing key gives null and
        // this non-null cast then throws.
        val folder = intent.getSerializableExtra("folder") as List<*>
        val apk = intent.getSerializableExtra("apk") as List<*>
        val cache = intent.getSerializableExtra("cache") as List<*>
        val log = intent.getSerializableExtra("log") as List<*>
        val thumb = intent.getSerializableExtra("thumb") as List<*>
        val temp = intent.getSerializableExtra("temp") as List<*>
        val others = intent.getSerializableExtra("others") as List<*>

        val data = ArrayList<CacheModel.Category>().apply {
            add(getCategoryItem(folder, "Junk folder", R.drawable.ic_vector_junk))
            add(getCategoryItem(apk, "Application", R.drawable.ic_vector_app))
            add(getCategoryItem(cache, "Caches", R.drawable.ic_vector_caches))
            add(getCategoryItem(thumb, "Thumbnails", R.drawable.ic_vector_thumbnail))
            add(getCategoryItem(log, "Logs", R.drawable.ic_vector_log))
            add(getCategoryItem(temp, "Temps", R.drawable.ic_vector_temps))
            add(getCategoryItem(others, "Others", R.drawable.ic_vector_orther))
        }
        adapter.setData(data)
    }

    /**
     * Sums File.length() over every entry, so files of 1024 and 2048 bytes give a size of 3072. An
     * empty list gives 0, and any element that is not a File throws ClassCastException.
     */
    private fun getCategoryItem(list: List<*>, name: String, icon: Int): CacheModel.Category {
        var size = 0L
        list.forEach {
            size += (it as File).length()
        }
        return CacheModel.Category(
            name = name,
            size = size,
            icon = icon,
            items = list
        )
    }

}
