/*
 * Shows leads in two swipeable tabs, pending and AIP completed, each backed by a fragment in a
 * ViewPager. onCreate builds the pager adapter, links the TabLayout to it and then swaps each
 * tab's default view for an inflated title-and-counter view. Because of this order, the tabs exist
 * before setupTabs looks them up. onPageSelected restyles the two custom views whenever the page
 * changes. The views can be read and replaced from outside through the getters and setters, and
 * the TimeoutListener methods store and return a last-click timestamp.
 */
package com.cyberix.gelsalesapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cyberix.gelsalesapp.AppApplication
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.databinding.ContentTabsBinding
import com.cyberix.gelsalesapp.ui.base.BaseActivity
import com.cyberix.gelsalesapp.ui.callbacks.TimeoutListener
import com.cyberix.gelsalesapp.ui.fragments.AipCompletedFragment
import com.cyberix.gelsalesapp.ui.fragments.LeadFragment
import com.cyberix.gelsalesapp.util.AnalyticsTracker
import com.cyberix.gelsalesapp.util.SalesAppController
import com.google.android.material.tabs.TabLayout
import java.util.Objects

class MyLeadActivity : BaseActivity(), ViewPager.OnPageChangeListener, TimeoutListener {


    /**
     * Holds the elapsed-realtime value recorded by onTimeout and returned by getTimeout; it stays
     * 0 until onTimeout is first called.
     */
    private var mLastClickTime: Long = 0

    /**
     * Assigned first thing in onCreate; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ContentTabsBinding
    /**
     * These tab views stay null until setupTabs runs; onPageSelected dereferences them with !!, so
     * it depends on setupTabs having already run.
     */
    private var tvPending: TextView? = null
    private var tvCompleted: TextView? = null
    private var tvTotalCompletedLeas: TextView? = null
    private var tvTotalPendingLead: TextView? = null
    private var pendingView: View? = null
    private var aIPCompletedView: View? = null

    /**
     * Returns whatever pending-tab view is currently stored, which may be one set through
     * setPendingView rather than the one inflated in setupTabs.
     */
    val onLeadCleared: View?
        get() = pendingView

    val aipCompletedView: View?
        get() = aIPCompletedView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_lead)
        setSupportActionBar(mBinding.toolbar)
        setupViewPager(mBinding.viewPager)
        // setupWithViewPager creates one tab per adapter page, titled by getPageTitle, so the
        // adapter must already be set on the pager.
        mBinding.tabs.setupWithViewPager(mBinding.viewPager)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        setupTabs()
        // The listener is added last, so the initial look of page 0 comes from setupTabs, which
        // applies the same colours and badges as the position-0 branch.
        mBinding.viewPager.addOnPageChangeListener(this)
    }

    /**
     * The order of addFragment calls fixes the page positions: 0 is pending and 1 is AIP
     * completed. onPageSelected depends on this.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(LeadFragment.newInstance(this), getString(R.string.pending))
        adapter.addFragment(AipCompletedFragment.newInstance(this), getString(R.string.aip_completed))
        viewPager.adapter = adapter
    }

    // Replaces the default tab views with a title and a lead counter badge
    @SuppressLint("InflateParams")
    private fun setupTabs() {
        // Inflating with a null root skips the parent's layout params, which is why the
        // InflateParams lint warning is suppressed.
        val inflator1 = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        pendingView= inflator1.inflate(R.layout.tab_layout, null, false)
        tvPending = pendingView!!.findViewById(R.id.title)
        tvPending!!.text = getString(R.string.pending)
        tvTotalPendingLead = pendingView!!.findViewById(R.id.number)
        tvTotalPendingLead!!.text = "0"
        // requireNonNull throws NullPointerException if the tab is absent, which happens when the
        // adapter has fewer pages than the index asked for.
        Objects.requireNonNull<TabLayout.Tab>(mBinding.tabs.getTabAt(0)).customView = pendingView
        val inflator2 = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        aIPCompletedView = inflator2.inflate(R.layout.tab_layout, null, false)
        tvCompleted = aIPCompletedView!!.findViewById(R.id.title)
        tvCompleted!!.text = getString(R.string.aip_completed)
        tvTotalCompletedLeas = aIPCompletedView!!.findViewById(R.id.number)
        tvTotalCompletedLeas!!.text = "0"
        tvPending!!.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        tvTotalPendingLead!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        tvTotalCompletedLeas!!.setTextColor(ContextCompat.getColor(this, R.color.label_color))
        tvTotalPendingLead!!.background = ContextCompat.getDrawable(this, R.drawable.circle_drawer_completed)
        tvTotalCompletedLeas!!.background = ContextCompat.getDrawable(this, R.drawable.circle_drawer_pending)
        tvCompleted!!.setTextColor(ContextCompat.getColor(this, R.color.label_color))
        Objects.requireNonNull<TabLayout.Tab>(mBinding.tabs.getTabAt(1)).customView = aIPCompletedView
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    // Highlights the selected tab's title and counter badge
    override fun onPageSelected(position: Int) {
        // Every position other than 0 takes the completed-tab styling.
        if (position == 0) {
            tvPending!!.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            tvTotalPendingLead!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            tvTotalCompletedLeas!!.setTextColor(ContextCompat.getColor(this, R.color.label_color))
            tvTotalPendingLead!!.background = ContextCompat.getDrawable(this, R.drawable.circle_drawer_completed)
            tvTotalCompletedLeas!!.background = ContextCompat.getDrawable(this, R.drawable.circle_drawer_pending)
            tvCompleted!!.setTextColor(ContextCompat.getColor(this, R.color.dark_gray))
        } else {
            tvPending!!.setTextColor(ContextCompat.getColor(this, R.color.label_color))
            tvTotalPendingLead!!.setTextColor(ContextCompat.getColor(this, R.color.label_color))
            tvTotalCompletedLeas!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            tvCompleted!!.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            tvTotalCompletedLeas!!.background = ContextCompat.getDrawable(this, R.drawable.circle_drawer_completed)
            tvTotalPendingLead!!.background = ContextCompat.getDrawable(this, R.drawable.circle_drawer_pending)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * The two lists are parallel, so index i in each describes the same page; a position outside
     * their size throws IndexOutOfBoundsException in getItem or getPageTitle.
     */
    inner class ViewPagerAdapter internal constructor(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        internal fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }


        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater: MenuInflater = getMenuInflater()
        menuInflater.inflate(R.menu.menu_logout, menu)
        return true
    }


    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menu_logout) {
            // Both branches still fall through to the super call below, and its result is
            // returned.
            SalesAppController.getOurInstance().confirmLogout(this)
        } else if (menuItem.itemId == android.R.id.home) {
            // Home closes this activity outright instead of navigating to a parent screen.
            finish()
        }

        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.startScreen(this, "MyLead")
    }

    override fun onStart() {
        super.onStart()
        val application = AppApplication.getInstance()
        // Registers this activity with the application on every start, not just on the first
        // creation.
        application.setFragmentActivity(this)
    }


    override fun getTimeout(): Long {
        return mLastClickTime
    }

    override fun onTimeout() {
        mLastClickTime = SystemClock.elapsedRealtime()
    }


    /**
     * Replaces only the stored reference; the tab's customView and the text view fields keep
     * pointing at the views inflated in setupTabs.
     */
    fun setAIPCompletedView(aipCompletedView: View?) {
        aIPCompletedView = aipCompletedView
    }

    fun setPendingView(pendingView: View?) {
        this.pendingView = pendingView;
    }
}
