/*
 * Shows a list of languages the user can pick, stores the choice, then opens the home screen and
 * closes. The activity builds the screen in onCreate and may show a native ad. The Done button
 * stays inactive until the ad attempt ends or ads are skipped. LanguageAdapter holds the current
 * selection, starting from the saved preference, and redraws rows as it changes. On Done, the
 * activity reads that selection from the adapter and writes it to preferences.
 */
package copydata.cloneit.share.feature.language

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import copydata.cloneit.common.MyApplication
import copydata.cloneit.databinding.ActivityLanguageBinding
import copydata.cloneit.databinding.ItemLanguageBinding
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.base.LsAdapter
import copydata.cloneit.share.common.base.LsViewHolder
import copydata.cloneit.share.common.extension.clicks
import copydata.cloneit.share.common.extension.getColorCompat
import copydata.cloneit.share.common.extension.getColorStateListCompat
import copydata.cloneit.share.common.extension.isNetworkAvailable
import copydata.cloneit.share.common.extension.tryOrNull
import copydata.cloneit.share.data.Preferences
import copydata.cloneit.share.domain.manager.AnalyticManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity() {
    @Inject
    lateinit var analyticManager: AnalyticManager
    private val binding: ActivityLanguageBinding by lazy { ActivityLanguageBinding.inflate(layoutInflater) }
    /**
     * Built with prefs so the starting selection matches the language already saved.
     */
    private val adapter: LanguageAdapter by lazy { LanguageAdapter(this, prefs) }
    /**
     * Read once from the launching intent; it picks which home screen Done opens.
     */
    private val isKill: Boolean by lazy { intent.getBooleanExtra("isKill", false) }

    @Inject
    lateinit var navigator: Navigator
    /**
     * Done clicks are ignored while this is false; only setEnableTask changes it.
     */
    private var isEnableTask = false

    /**
     * Keeps the flag and the look together: 0.5 alpha shows Done as inactive, 1 as active.
     */
    private fun setEnableTask(value: Boolean) {
        isEnableTask = value
        binding.viewDone.alpha = if (value) 1f else 0.5f
    }

    /**
     * key is the value written to prefs.language, and the adapter matches the saved value against
     * it to preselect a row; the order of entries is the order of the list.
     */
    enum class Language(val display: Int, val image: Int, val key: String) {
        English(R.string.language_english, R.drawable.ic_flag_uk, "en"),
        Spain(R.string.language_spanish, R.drawable.ic_flag_spanish, "es"),
        France(R.string.language_french, R.drawable.ic_flag_french, "fr"),
        Indonesia(R.string.indonesia, R.drawable.ic_flag_indonesia, "in"),
        Russia(R.string.language_russian, R.drawable.ic_flag_russian, "ru"),
        Vietnam(R.string.language_vietnam, R.drawable.ic_flag_vietnam, "vi"),
        Japan(R.string.language_japanese, R.drawable.ic_flag_japanese, "ja"),
        Korea(R.string.language_korean, R.drawable.ic_flag_korean, "ko");
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        loadNativeAds()
        listenerView()
    }

    /**
     * The ad is shown only when all three hold: not upgraded, network available, and the app-level
     * native-language switch on. Otherwise the ad area is hidden and Done is enabled at once.
     */
    private fun loadNativeAds() {
        if (!prefs.isUpgraded().get() && isNetworkAvailable() && MyApplication.getInstance().isNativeLanguage) {
            binding.viewAd.visibility = View.VISIBLE
            loadNativeAdmob()
        } else {
            binding.viewAd.visibility = View.GONE
            setEnableTask(true)
        }
    }

    private fun loadNativeAdmob() {
        tryOrNull {
            // Runs on the main dispatcher because every step touches views.
            lifecycleScope.launch(Dispatchers.Main) {
                binding.viewNative.root.visibility = View.VISIBLE
                binding.viewNative.holderLoading.root.visibility = View.VISIBLE
                binding.viewNative.holderLoading.root.startShimmer()
                // The callback receives a success flag, but both outcomes hide the shimmer and
                // enable Done. A failed ad therefore blocks the user only while it loads.
                binding.viewNative.nativeAd.loadAdMulti(
                    this@LanguageActivity,
                    getString(R.string.key_native_language)
                ) {
                    if (it) {
                        binding.viewNative.holderLoading.root.visibility = View.GONE
                        binding.viewNative.holderLoading.root.stopShimmer()
                        setEnableTask(true)
                    } else {
                        binding.viewNative.holderLoading.root.visibility = View.GONE
                        binding.viewNative.holderLoading.root.stopShimmer()
                        setEnableTask(true)
                    }
                }
            }
        }
    }

    private fun listenerView() {
        binding.viewDone.clicks {
            if (isEnableTask) {
                // Sets the configured flag and the chosen key before navigating, so the next
                // screen can read them.
                prefs.isConfigLanguage().set(true)
                prefs.language.set(adapter.getItemLanguage().key)
                if (isKill) {
                    navigator.showNewHome()
                } else {
                    navigator.showHome()
                }
                // Finishing removes this screen, so going back from home does not return here.
                finish()
            }
        }
    }

    private fun initView() {
        binding.recyclerLanguage.adapter = adapter
    }

    /**
     * Back closes the screen without saving, so neither language preference changes.
     */
    override fun onBackPressed() {
        finish()
    }

    class LanguageAdapter(private val context: Context, private val pref: Preferences) :
        LsAdapter<Language>() {

        /**
         * Falls back to English when the saved key matches no entry, for example an unknown code.
         */
        private var itemLanguage =
            Language.entries.find { it.key == pref.language.get() } ?: Language.English

        fun getItemLanguage() = itemLanguage
        fun setItemLanguage(itemLanguage: Language) {
            // Picking the already selected language does nothing, which avoids a needless redraw.
            if (this.itemLanguage == itemLanguage) return
            // Both the new and the old row are redrawn so that only one looks selected. An index
            // of NO_POSITION (-1) means the item is not in data and is skipped.
            data.indexOf(itemLanguage).takeIf { it != RecyclerView.NO_POSITION }?.let {
                notifyItemChanged(it)
            }
            data.indexOf(this.itemLanguage).takeIf { it != RecyclerView.NO_POSITION }?.let {
                notifyItemChanged(it)
            }
            this.itemLanguage = itemLanguage
        }

        init {
            setData(Language.entries)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LsViewHolder =
            LsViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
            )

        /**
         * All styling depends on itemLanguage == item. Each property is set in both branches
         * because recycled holders keep the previous row's state.
         */
        override fun onBindViewHolder(holder: LsViewHolder, position: Int) {
            val item = getItem(position)
            val binding = ItemLanguageBinding.bind(holder.itemView)
            binding.imageLanguage.setImageResource(item.image)
            binding.textLanguage.text = context.resources.getString(item.display)
            binding.checkbox.isChecked = itemLanguage == item
            binding.textLanguage.setTextColor(
                if (itemLanguage == item) Color.WHITE else binding.textLanguage.context.getColorCompat(
                    R.color.text_black
                )
            )
            binding.viewLanguage.setStrokeColor(if (itemLanguage == item) Color.WHITE else Color.TRANSPARENT)
            binding.checkbox.backgroundTintList = context.getColorStateListCompat(
                if (itemLanguage == item) R.color.white else R.color.checkbox_default
            )
            if (itemLanguage == item) binding.backgroundItem.background =
                binding.backgroundItem.context.resources.getDrawable(
                    R.drawable.bg_gradient_item_language, null
                )
            else binding.backgroundItem.setBackgroundColor(Color.WHITE)
            // A tap on the row and a tap on the checkbox both lead to the same selection change.
            binding.selectLanguage.clicks {
                setItemLanguage(item)
            }
            binding.checkbox.clicks {
                setItemLanguage(item)
            }
        }
    }
}
