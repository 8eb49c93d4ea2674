package kotlinx.android.synthetic.main.fragment_musics

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R

// The views of layout fragment_musics that its fragment reads (stands in for the synthetic
// properties of the Kotlin Android Extensions plugin).
val Fragment.select: TextView get() = requireView().findViewById<TextView>(R.id.select)
val Fragment.progress: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.progress)
val Fragment.textViewNumberCount: TextView get() = requireView().findViewById<TextView>(R.id.textViewNumberCount)
val Fragment.linearLayoutNoFile: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.linearLayoutNoFile)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)
