package kotlinx.android.synthetic.main.recycler_item_stack.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import copydata.cloneit.R

// The views of layout recycler_item_stack that its adapter reads off a row (stands in for the
// synthetic properties of the Kotlin Android Extensions plugin).
val View.stack: TextView get() = findViewById<TextView>(R.id.stack)
val View.next: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.next)
