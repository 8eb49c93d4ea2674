/*
 * Opens the junk-cleaning screen. On creation it shows its layout and asks, through BaseActivity's
 * permission helper, for external-storage write access. It then wires the layout's button to
 * launch JunkFileActivity, and none of the permission callbacks changes that wiring.
 */
package copydata.cloneit.ui.junkFile.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.annotation.RequiresApi
import copydata.cloneit.R
import copydata.cloneit.ui._base.BaseActivity
import copydata.cloneit.ui.junkFile.junkFile.JunkFileActivity

class MainJunkActivity : BaseActivity() {
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_junk_main)
        checkPermission()
        findViewById<Button>(R.id.btn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Qualified this is needed because a bare this would be the anonymous listener,
                // which is not a Context.
                startActivity(Intent(this@MainJunkActivity, JunkFileActivity::class.java))
            }

        })
        initWorker()
    }

    private fun checkPermission() {
        checkUserPermission(object : BaseActivity.PermissionListener {
            override fun OnAcceptedAllPermission() {

            }

            override fun OnNeverRequestPermission() {

            }

            override fun OnCancelPermission() {

            }
        }, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    private fun initWorker() {
    }
}
