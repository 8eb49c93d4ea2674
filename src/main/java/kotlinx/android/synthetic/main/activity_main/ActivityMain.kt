package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import copydata.cloneit.R

// The views of layout activity_main that its activity reads (stands in for the synthetic properties
// of the Kotlin Android Extensions plugin).
val Activity.drawerLayout: DrawerLayout get() = findViewById<DrawerLayout>(R.id.drawerLayout)
val Activity.viewPager: ViewPager get() = findViewById<ViewPager>(R.id.viewPager)
val Activity.recyclerViewTab: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerViewTab)
val Activity.menu: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.menu)
val Activity.viewScan: RelativeLayout get() = findViewById<RelativeLayout>(R.id.viewScan)
val Activity.viewHistory: RelativeLayout get() = findViewById<RelativeLayout>(R.id.viewHistory)
val Activity.textSearch: TextView get() = findViewById<TextView>(R.id.textSearch)
val Activity.adView: FrameLayout get() = findViewById<FrameLayout>(R.id.adView)
val Activity.cardViewSendOrReceiver: CardView get() = findViewById<CardView>(R.id.cardViewSendOrReceiver)
val Activity.relativeLayoutSendFile: RelativeLayout get() = findViewById<RelativeLayout>(R.id.relativeLayoutSendFile)
val Activity.relativeLayoutReceiveFile: RelativeLayout get() = findViewById<RelativeLayout>(R.id.relativeLayoutReceiveFile)
val Activity.cardViewBottom: CardView get() = findViewById<CardView>(R.id.cardViewBottom)
val Activity.textViewNumberFile: TextView get() = findViewById<TextView>(R.id.textViewNumberFile)
val Activity.viewDetailFile: LinearLayout get() = findViewById<LinearLayout>(R.id.viewDetailFile)
val Activity.relativeLayoutSend: RelativeLayout get() = findViewById<RelativeLayout>(R.id.relativeLayoutSend)
val Activity.imageViewIconApp: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.imageViewIconApp)
val Activity.textViewNameDevice: TextView get() = findViewById<TextView>(R.id.textViewNameDevice)
val Activity.relativeLayoutChangeIcon: RelativeLayout get() = findViewById<RelativeLayout>(R.id.relativeLayoutChangeIcon)
val Activity.editTextFullNameDevice: EditText get() = findViewById<EditText>(R.id.editTextFullNameDevice)
val Activity.relativeLayoutEditOrSaveName: RelativeLayout get() = findViewById<RelativeLayout>(R.id.relativeLayoutEditOrSaveName)
val Activity.imageViewEditOrSaveName: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.imageViewEditOrSaveName)
val Activity.viewIap: LinearLayout get() = findViewById<LinearLayout>(R.id.viewIap)
val Activity.linearLayoutLightOrDarkMode: LinearLayout get() = findViewById<LinearLayout>(R.id.linearLayoutLightOrDarkMode)
val Activity.textViewLightOrDarkMode: TextView get() = findViewById<TextView>(R.id.textViewLightOrDarkMode)
val Activity.linearLayoutWebSharing: LinearLayout get() = findViewById<LinearLayout>(R.id.linearLayoutWebSharing)
val Activity.linearLayoutInviteFriend: LinearLayout get() = findViewById<LinearLayout>(R.id.linearLayoutInviteFriend)
val Activity.linearLayoutTutorial: LinearLayout get() = findViewById<LinearLayout>(R.id.linearLayoutTutorial)
val Activity.linearLayoutHelpAndFeedback: LinearLayout get() = findViewById<LinearLayout>(R.id.linearLayoutHelpAndFeedback)
val Activity.linearLayoutPolicy: LinearLayout get() = findViewById<LinearLayout>(R.id.linearLayoutPolicy)
