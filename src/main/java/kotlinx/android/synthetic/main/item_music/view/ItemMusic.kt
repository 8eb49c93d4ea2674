package kotlinx.android.synthetic.main.item_music.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import copydata.cloneit.R

// The views of layout item_music that its adapter reads off a row (stands in for the synthetic
// properties of the Kotlin Android Extensions plugin).
val View.checkbox: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.checkbox)
val View.label: TextView get() = findViewById<TextView>(R.id.label)
val View.size: TextView get() = findViewById<TextView>(R.id.size)
val View.duration: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.duration)
val View.viewClicks: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.viewClicks)
