/*
 * Hub screen for transfers, where three rows start the send, receive and computer-connection
 * screens, and the toolbar offers up navigation and a history item. onCreate sets the layout,
 * looks up the toolbar, installs it as the action bar and then attaches the row listeners. The
 * started screens are opened without finishing this one, so going back returns here.
 */
package copydata.cloneit.feature.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import copydata.cloneit.R
import copydata.cloneit.databinding.ActivityTurboTransferBinding
import copydata.cloneit.feature.activity.connectjiophone.ActivityConnectJioPhone
import copydata.cloneit.feature.activity.share.ShareActivity

class TurboTransferActivity : AppCompatActivity() {
    private val binding: ActivityTurboTransferBinding by lazy {
        ActivityTurboTransferBinding.inflate(layoutInflater)
    }

    /**
     * Found by id rather than through the binding, so the lookup works only after setContentView
     * has attached the layout.
     */
    private lateinit var toolBar: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // mapping must run before initToolBar, because toolBar is lateinit and reading it before it
        // is set throws.
        mapping()
        initToolBar()

        binding.relativeLayoutSend.setOnClickListener {
            startActivity(Intent(this, ShareActivity::class.java))
        }

        binding.relativeLayoutReceive.setOnClickListener {
            startActivity(Intent(this, ReceiveActivity::class.java))
        }

        binding.buttonConnectComputer.setOnClickListener {
            startActivity(Intent(this, ActivityConnectJioPhone::class.java))
        }
    }

    private fun initToolBar() {
        setSupportActionBar(toolBar)
        // The non-null assertions depend on setSupportActionBar above having run; without it
        // supportActionBar is null and these calls throw.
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
            // home is the up arrow enabled in initToolBar, so tapping it behaves like the back
            // button.
            android.R.id.home -> onBackPressed()
            // History only shows a short toast.
            R.id.menuHistory -> Toast.makeText(this, "History", Toast.LENGTH_SHORT).show()
        }
        // Handled items still pass on to super, and super's result is what this method returns.
        return super.onOptionsItemSelected(item)
    }

    private fun mapping() {
        toolBar = findViewById(R.id.tool_bar)
    }
}
