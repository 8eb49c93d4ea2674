package kotlinx.android.synthetic.main.activity_boost

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R

// The views of layout activity_boost that the phone boost screen reads (stands in for the synthetic
// properties of the Kotlin Android Extensions plugin).
val Activity.root: ConstraintLayout get() = findViewById(R.id.root)
val Activity.back: AppCompatImageView get() = findViewById(R.id.back)
val Activity.boost: Button get() = findViewById(R.id.boost)
val Activity.boost1: AppCompatImageView get() = findViewById(R.id.boost1)
val Activity.boost3: AppCompatImageView get() = findViewById(R.id.boost3)
val Activity.boost4: AppCompatImageView get() = findViewById(R.id.boost4)
val Activity.boost5: AppCompatImageView get() = findViewById(R.id.boost5)
val Activity.cardAds: CardView get() = findViewById(R.id.cardAds)
val Activity.numberApps: TextView get() = findViewById(R.id.numberApps)
val Activity.numberAppsClean: TextView get() = findViewById(R.id.numberAppsClean)
val Activity.progress: TextView get() = findViewById(R.id.progress)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.textStatus: TextView get() = findViewById(R.id.textStatus)
val Activity.viewBoost: RelativeLayout get() = findViewById(R.id.viewBoost)
val Activity.viewClean: TextView get() = findViewById(R.id.viewClean)
val Activity.viewDataBoost: RelativeLayout get() = findViewById(R.id.viewDataBoost)
val Activity.viewDone: RelativeLayout get() = findViewById(R.id.viewDone)
val Activity.viewDoneBoost: RelativeLayout get() = findViewById(R.id.viewDoneBoost)
val Activity.viewEffectSwipe: View get() = findViewById(R.id.viewEffectSwipe)
val Activity.viewLoading: ConstraintLayout get() = findViewById(R.id.viewLoading)
val Activity.viewOptimize: TextView get() = findViewById(R.id.viewOptimize)
