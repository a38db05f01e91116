/*
 * Hosts a multi-step change-password flow as fragments swapped into one container, beginning with
 * ChangePasswordChannelIdFragment. As a DialogCallback, it lets fragments push the next step
 * through showDialog and pass a channel id along through showMessage and getKey. Both back and
 * home close the activity when the first step is showing, and pop the back stack otherwise.
 */
package com.cyberix.gelsalesapp.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.cyberix.gelsalesapp.AppApplication
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.databinding.ToolbarLayoutBinding
import com.cyberix.gelsalesapp.ui.callbacks.DialogCallback
import com.cyberix.gelsalesapp.ui.fragments.ChangePasswordChannelIdFragment
import com.cyberix.gelsalesapp.util.AppLogger
import com.cyberix.gelsalesapp.util.AppUtils

class NonLdapChangePasswordActivity : AppCompatActivity() , DialogCallback{
    private var mBinding: ToolbarLayoutBinding? = null
    /**
     * Set by showMessage and returned by getKey; it is null until showMessage has been called.
     */
    private var channelId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_non_ldap_change_password)
        // The cast throws ClassCastException if the bound toolbar view is not an androidx Toolbar.
        setSupportActionBar(this.mBinding!!.toolbar as Toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        // The first step is also added to the back stack, so back handling checks for it directly;
        // popping it would leave the container empty.
        this.showDialog(ChangePasswordChannelIdFragment.newInstance(), "MY_FRAGMENT", R.id.fragmentContainer, true)
    }

    override fun onStart() {
        super.onStart()
        val application = AppApplication.getInstance()
        application.setFragmentActivity(this)
    }

    override fun showDialog(fragment: Fragment, fragmentTag: String, containerId: Int, addToBackStack: Boolean) {
        // Any exception, such as the IllegalStateException from committing after the state has
        // been saved, is logged and swallowed, and the new step is then not shown.
        try {
            val transaction = supportFragmentManager.beginTransaction()
            // These are the enter and exit animations for a forward replace, then the pop-enter
            // and pop-exit animations used when going back.
            transaction.setCustomAnimations(
                R.anim.fragment_slide_left_enter, R.anim
                    .fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim
                    .fragment_slide_right_exit
            )
            transaction.replace(containerId, fragment, fragmentTag)
            if (addToBackStack) {
                transaction.addToBackStack(null)
            }
            transaction.commit()
        } catch (e: Exception) {
            AppLogger.logException("NewLeadActivity", e)
        }

    }

    /**
     * Only stores the value for getKey; nothing is displayed here.
     */
    override fun showMessage(channelId: String) {
        this.channelId = channelId
    }

    override fun getKey(): String? {
        return this.channelId
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            AppUtils.hideKeyboard(this)
            val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
            if (fragment is ChangePasswordChannelIdFragment) {
                finish()
            } else {
                // Pops back to the previous step; the item is still passed to
                // super.onOptionsItemSelected afterwards.
                super.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // The first step closes the activity; later steps go back to the previous fragment
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (fragment is ChangePasswordChannelIdFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
