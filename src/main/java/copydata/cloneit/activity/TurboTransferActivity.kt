/*
 * Offers three entry points, each a tap that starts a single activity: send, receive, and
 * connecting another phone. The toolbar is looked up in mapping and installed as the action bar in
 * initToolBar, so mapping must run first. The options menu inflates menu_turbo; the home arrow
 * goes back and the history item only shows a toast.
 */
package copydata.cloneit.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import copydata.cloneit.R
import copydata.cloneit.feature.activity.ReceiveActivity
import copydata.cloneit.activity.share.ShareActivity
import copydata.cloneit.feature.activity.connectjiophone.ActivityConnectJioPhone
import copydata.cloneit.materialFiles.app.AppActivityMain

class TurboTransferActivity : AppActivityMain() {
    private lateinit var toolBar: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_turbo_transfer)
        // Must run before initToolBar, which reads the lateinit toolBar; the reverse order throws
        // UninitializedPropertyAccessException.
        mapping()
        initToolBar()


        val relativeLayoutSend = findViewById<RelativeLayout>(R.id.relativeLayoutSend)
        relativeLayoutSend.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ShareActivity::class.java
                )
            )
        }

        val relativeLayoutReceive = findViewById<RelativeLayout>(R.id.relativeLayoutReceive)
        relativeLayoutReceive.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ReceiveActivity::class.java
                )
            )
        }


        val connectJioPhone = findViewById<Button>(R.id.buttonConnectComputer)
        connectJioPhone.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ActivityConnectJioPhone::class.java
                )
            )
        }

    }

    private fun initToolBar() {
        setSupportActionBar(toolBar)
        // The !! calls rely on setSupportActionBar having just installed the toolbar as the action
        // bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_white_vector)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_turbo, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both handled items still fall through to super, whose result is returned.
            android.R.id.home -> onBackPressed()
            // The history item has no screen behind it; it only shows a short toast.
            R.id.menuHistory -> Toast.makeText(this, "History", Toast.LENGTH_SHORT).show()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun mapping() {
        toolBar = findViewById(R.id.toolBar)
    }
}
