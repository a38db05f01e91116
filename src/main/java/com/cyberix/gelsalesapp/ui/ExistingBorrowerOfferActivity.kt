/*
 * Hosts the existing-borrower offer screens in one fragment container and keeps the toolbar title
 * in step with the fragment shown there. On first creation it places EbOffersFragment. After
 * recreation it only re-reads the title from the fragment the fragment manager brought back.
 * Fragment swaps go through onDialogConfirmed, which sets the title from the new fragment and then
 * hands the replacement to SalesAppController. The toolbar home button is routed into
 * onBackPressed. There, the offers fragment asks before finishing, and any other fragment falls
 * back to default back handling and then retitles.
 */
package com.cyberix.gelsalesapp.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.databinding.FrameContainerBinding
import com.cyberix.gelsalesapp.ui.base.BaseActivity
import com.cyberix.gelsalesapp.ui.callbacks.AlertDialogListener
import com.cyberix.gelsalesapp.ui.callbacks.DialogActionListener
import com.cyberix.gelsalesapp.ui.dialogs.AppAlertDialog
import com.cyberix.gelsalesapp.ui.fragments.EbOffersFragment
import com.cyberix.gelsalesapp.ui.fragments.ExistingBorrowerResultFragment
import com.cyberix.gelsalesapp.util.SalesAppController

/**
 * Class deals with Fragment holder of Check Existing Borrower Offer
 *
 */
class ExistingBorrowerOfferActivity : BaseActivity(), DialogActionListener {

    /**
     * Assigned in onCreate before setupToolbar, which reads contentView from it, so that order
     * must hold.
     */
    private lateinit var viewBinding: FrameContainerBinding

    /**
     * Starts the flow the same way a later swap would, with tag "MY_FRAGMENT" and addToBackStack
     * true, so the title is set by onDialogConfirmed rather than separately.
     */
    private fun onLeadCleared() {
        onDialogConfirmed(EbOffersFragment.newInstance(), "MY_FRAGMENT", R.id.fragmentContainer, true)
    }

    private fun setupToolbar() {
        // contentView is cast to Toolbar, so the cast throws if the bound view is of another type.
        setSupportActionBar(viewBinding.contentView as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Only a positive choice in the dialog finishes the activity; a negative one leaves the offers
     * screen as it is.
     */
    private fun showExitDialog() {
        AppAlertDialog.getSfAlertDialog().showDialogWithResources(
                this@ExistingBorrowerOfferActivity,
                R.string.app_name,
                R.string.exit_existing_borrower_screen_alert_message,
                R.string.yes,
                R.string.no,
                0,
                object : AlertDialogListener {
                    override fun getAlertDialogAction(selected: Boolean, selectedIndex: Int) {
                        if (selected) {
                            finish()
                        }
                    }
                })
    }

    /**
     * Maps the fragment type to a title resource; for example ExistingBorrowerResultFragment gives
     * the advance-search result title, and any other type returns early, leaving the title
     * unchanged. data is not read.
     */
    override fun onDialogResult(activeFragment: Fragment, data: String?) {
        val titleToShow: Int
        when (activeFragment) {
            is EbOffersFragment -> titleToShow = R.string.dashboard_eb_offers_menu_title
            is ExistingBorrowerResultFragment -> titleToShow = R.string.existing_borrower_advance_search_result_title
            else -> return
        }
        title = getString(titleToShow)
    }

    override fun onDialogConfirmed(activeFragment: Fragment, tag: String, replaceContainerId: Int, addToBackStack: Boolean) {
        // The title comes from the fragment passed in, not from the container, so it does not
        // depend on the replacement transaction having already run.
        onDialogResult(activeFragment, null)
        SalesAppController.getOurInstance().replaceFragment(this, activeFragment, replaceContainerId, tag, addToBackStack)
    }

    override fun onBackPressed() {
        // Reads whatever fragment currently occupies the container to decide between the exit
        // dialog and ordinary back handling.
        if (supportFragmentManager
                .findFragmentById(R.id.fragmentContainer) is EbOffersFragment) {
            showExitDialog()
        } else {
            super.onBackPressed()
            // The container is read again after the default back handling so the title follows the
            // fragment now displayed.
            val activeFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
            onDialogResult(activeFragment!!, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_existing_borrower_offer
        )

        setupToolbar()

        // A null bundle means first creation; on recreation the fragment manager restores the
        // container, so only the title is reapplied instead of adding another offers fragment.
        if (savedInstanceState == null) {
            onLeadCleared()
        } else {
            supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.let { onDialogResult(it, null) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_logout, menu)
        return true

    }

    /**
     * Logout goes through SalesAppController; the home arrow reuses onBackPressed so it gets the
     * same exit confirmation. Both paths still return the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_logout) {
            SalesAppController.getOurInstance().confirmLogout(this)
        } else if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
