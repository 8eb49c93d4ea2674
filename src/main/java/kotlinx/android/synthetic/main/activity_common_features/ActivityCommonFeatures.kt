package kotlinx.android.synthetic.main.activity_common_features

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import copydata.cloneit.R

// The views of layout activity_common_features that its screen reads, under the names the screen
// gives them (stands in for the synthetic properties of the Kotlin Android Extensions plugin; the
// layout's ids are those of its binding class).
val Activity.img_back_common: AppCompatImageView get() = findViewById(R.id.imgBackCommon)
val Activity.btn_battery_saver: CardView get() = findViewById(R.id.btnBatterySaver)
val Activity.btn_app_locker: CardView get() = findViewById(R.id.btnAppLocker)
val Activity.btn_antivirus: CardView get() = findViewById(R.id.btnAntivirus)
val Activity.btn_phone_booster: CardView get() = findViewById(R.id.btnPhoneBooster)
val Activity.btn_auto_clean: CardView get() = findViewById(R.id.btnAutoClean)
val Activity.btn_notification: CardView get() = findViewById(R.id.btnNotification)
val Activity.btn_cpu_cooler: CardView get() = findViewById(R.id.btnCpuCooler)
