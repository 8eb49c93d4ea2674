package kotlinx.android.synthetic.main.activity_junk_file

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.ads.nativetemplates.TemplateView
import copydata.cloneit.R

// The views of layout activity_junk_file that its screen reads (stands in for the synthetic
// properties of the Kotlin Android Extensions plugin).
val Activity.appbarLayout: RelativeLayout get() = findViewById(R.id.appbarLayout)
val Activity.btnBack: ImageView get() = findViewById(R.id.btnBack)
val Activity.relativeLayout: LinearLayout get() = findViewById(R.id.relativeLayout)
val Activity.tvCacheSize: TextView get() = findViewById(R.id.tvCacheSize)
val Activity.tvType: TextView get() = findViewById(R.id.tvType)
val Activity.tvProgress: TextView get() = findViewById(R.id.tvProgress)
val Activity.viewScanning: LinearLayout get() = findViewById(R.id.viewScanning)
val Activity.scanView: View get() = findViewById(R.id.scanView)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.viewScanDone: LinearLayout get() = findViewById(R.id.viewScanDone)
val Activity.imgCheck: ImageView get() = findViewById(R.id.imgCheck)
val Activity.temp: TemplateView get() = findViewById(R.id.temp)
val Activity.btnClean: Button get() = findViewById(R.id.btnClean)
