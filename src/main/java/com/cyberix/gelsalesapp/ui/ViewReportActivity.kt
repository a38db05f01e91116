/*
 * Shows an application's reports in swipeable tabs: one ReportFragment for the applicant and, when
 * the intent asks for it, one per co-applicant. onCreate binds the layout, installs the toolbar as
 * the action bar, builds the pager from intent extras and then links the tab strip to the pager.
 * The options menu logs out through SalesAppController or finishes on the home arrow. onStart
 * registers this activity with AppApplication, and the TimeoutListener pair stores and returns the
 * time of the last onTimeout call.
 */
package com.cyberix.gelsalesapp.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cyberix.gelsalesapp.AppApplication
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.databinding.MainTabsBinding
import com.cyberix.gelsalesapp.ui.base.BaseActivity
import com.cyberix.gelsalesapp.ui.callbacks.TimeoutListener
import com.cyberix.gelsalesapp.ui.fragments.ReportFragment
import com.cyberix.gelsalesapp.util.SalesAppController
import com.cyberix.gelsalesapp.util.UserType
import java.util.ArrayList

class ViewReportActivity : BaseActivity(), ViewPager.OnPageChangeListener,
        TimeoutListener {

    private var viewBinding: MainTabsBinding? = null

    private fun setupViewPager(viewPager: ViewPager) {
        // Without an "AppId" extra no adapter is set, so the pager and tabs stay empty.
        if (intent.hasExtra("AppId")) {

            var coAppCount = 0
            // Falls back to 0 when the extra is absent, which suppresses every co-applicant tab.
            coAppCount = intent.getIntExtra("applcationViewModelCount", 0)

            val adapter = ViewReportPagerAdapter(supportFragmentManager)
            val appId = intent.getStringExtra("AppId")

            adapter.addFragment(ReportFragment.create(appId, false, this,
                    UserType.APPLICANT.userType), getString(R.string.applicant))
            // Co-applicant tabs need both a true "co-applicant" flag and a positive count; e.g.
            // count 2 adds tabs numbered 1 and 2 with CO_APPLICANT_1 then CO_APPLICANT_2, and any
            // index after 0 maps to CO_APPLICANT_2.
            if (intent.getBooleanExtra("co-applicant", false) && coAppCount > 0) {
                (0..coAppCount - 1).forEach { index ->
                    var userType: String
                    userType = if (index == 0) {
                        UserType.CO_APPLICANT_1.userType
                    } else {
                        UserType.CO_APPLICANT_2.userType
                    }
                    // Tab numbers are one-based while the loop index is zero-based.
                    val fragmentCount = index + 1
                    adapter.addFragment(ReportFragment.create(appId, true,
                            this, userType), getString(R.string.co_applicant, fragmentCount))
                }
            }
            // The limit covers the applicant page plus every co-applicant page; e.g. count 2 gives
            // 3 pages and a limit of 3.
            viewPager.offscreenPageLimit = coAppCount + 1

            viewPager.adapter = adapter
        }
    }


    /**
     * The activity registers itself as page listener in onCreate; these three callbacks do
     * nothing.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }


    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both so index i of
     * each belongs to the same tab.
     */
    inner class ViewReportPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList: ArrayList<String> = ArrayList()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before onLeadCleared, which reads the toolbar through it.
        viewBinding = DataBindingUtil.setContentView<MainTabsBinding>(this@ViewReportActivity, R.layout.activity_view_report)
        // Calls this class's own onLeadCleared, which only installs the toolbar, not the base
        // class's session check.
        onLeadCleared()
        setupViewPager(viewBinding!!.viewPager)
        // Must follow setupViewPager because the tabs take their titles from the adapter's
        // getPageTitle.
        viewBinding!!.tabs.setupWithViewPager(viewBinding!!.viewPager)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        viewBinding!!.viewPager.addOnPageChangeListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_logout, menu)
        return true
    }

    private fun onLeadCleared() {
        setSupportActionBar(viewBinding!!.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_logout) {
            SalesAppController.getOurInstance().finishAllAndStartLogin(this)
        } else if (item.itemId == android.R.id.home) {
            finish()
        }
        // Both handled items still fall through to the base implementation, whose result is
        // returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        val appApplication = AppApplication.getInstance()
        // Each start replaces the activity reference held by the application object.
        appApplication.fragmentActivity = this@ViewReportActivity
    }

    /**
     * Holds 0 until onTimeout first runs, then milliseconds since boot from elapsedRealtime.
     */
    private var mLastClickTime: Long = 0
    override fun getTimeout(): Long {
        return mLastClickTime
    }

    override fun onTimeout() {
        mLastClickTime = SystemClock.elapsedRealtime()
    }
}
