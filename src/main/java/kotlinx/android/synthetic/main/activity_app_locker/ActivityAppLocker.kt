package kotlinx.android.synthetic.main.activity_app_locker

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import copydata.cloneit.R

// The views of layout activity_app_locker that its screen reads (stands in for the synthetic
// properties of the Kotlin Android Extensions plugin).
val Activity.img_back_app_lock: AppCompatImageView get() = findViewById(R.id.img_back_app_lock)
val Activity.img_setting_app_lock: AppCompatImageView get() = findViewById(R.id.img_setting_app_lock)
val Activity.tv_total_app_lock: AppCompatTextView get() = findViewById(R.id.tv_total_app_lock)
val Activity.progress_app_lock: View get() = findViewById(R.id.progress_app_lock)
