package kotlinx.android.synthetic.main.recycler_item_files.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import copydata.cloneit.R

// The views of layout recycler_item_files that its adapter reads off a row (stands in for the
// synthetic properties of the Kotlin Android Extensions plugin).
val View.linearDetailsFiles: LinearLayout get() = findViewById<LinearLayout>(R.id.linearDetailsFiles)
val View.linearLayoutSend: CardView get() = findViewById<CardView>(R.id.linearLayoutSend)
val View.image: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.image)
val View.thumbnail: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.thumbnail)
val View.textViewFileCount: TextView get() = findViewById<TextView>(R.id.textViewFileCount)
val View.textViewSizeFile: TextView get() = findViewById<TextView>(R.id.textViewSizeFile)
val View.textViewTimeFile: TextView get() = findViewById<TextView>(R.id.textViewTimeFile)
val View.textViewNameFile: TextView get() = findViewById<TextView>(R.id.textViewNameFile)
val View.viewClicks: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.viewClicks)
