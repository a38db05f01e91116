package com.cyberix.gelsalesapp.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.constants.LeadStatus
import com.cyberix.gelsalesapp.constants.ScreenAction
import com.cyberix.gelsalesapp.custom_views.CustomToast
import com.cyberix.gelsalesapp.databinding.FragmentSecondBreBinding
import com.cyberix.gelsalesapp.ui.base.BaseFragment
import com.cyberix.gelsalesapp.ui.callbacks.FormCallbacks
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper
import com.cyberix.gelsalesapp.ui.dialogs.CustomerNotInterestedDialog
import com.cyberix.gelsalesapp.ui.model.PL_BRE_DETAILS
import com.cyberix.gelsalesapp.util.AnalyticsTracker
import com.cyberix.gelsalesapp.util.SessionStore
import com.cyberix.gelsalesapp.viewmodel.LeadStateViewModel
import com.cyberix.gelsalesapp.viewmodel.SseResponseViewModel
import java.util.Locale

class SecondBreFragment : BaseFragment(), View.OnClickListener {
    private var newLeadDrawerToolbarCallbackInterface: FormCallbacks? = null
    private var leadViewModelObject: LeadStateViewModel? = null
    private var binding: FragmentSecondBreBinding? = null
    private var mLastClickTime: Long = 0

    companion object {
        fun newInstance(): SecondBreFragment {
            return SecondBreFragment()
        }
    }

    /**
     * Bind Bre Details
     */
    private fun bindBreDetails() {
        // This tells the host that the BRE2 tab is the current step.
        newLeadDrawerToolbarCallbackInterface!!.onTabSelected(ScreenAction.BRE2.screenIndex)

        val sseViewModel = ViewModelHelper.INSTANCE.getViewModel(activity!!, SseResponseViewModel::class.java)
        binding!!.breDetails = sseViewModel!!.getSecondBREViewModel().getBRE_TWO_DETAILS()
        val breDetails: PL_BRE_DETAILS? = sseViewModel.getSecondBREViewModel().getBRE_TWO_DETAILS()

        breDetails?.let {
            // The status is upper-cased before it is compared with each LeadStatus status. A value
            // that matches none leaves status unset.
            when (breDetails.riskStatus.uppercase(Locale.getDefault())) {
                LeadStatus.GREEN.status -> {
                    binding!!.status = LeadStatus.GREEN
                }
                LeadStatus.PRONTO.status -> {
                    binding!!.status = LeadStatus.PRONTO
                }
                LeadStatus.RED.status -> {
                    binding!!.status = LeadStatus.RED
                }
                LeadStatus.AMBER.status -> {
                    binding!!.status = LeadStatus.AMBER
                }
            }
        }

        // Only non-empty messages are numbered, so numbers stay consecutive: if only messages 2
        // and 5 are set, the text is "\n 1. <msg2>\n 2. <msg5>". The text also always starts with
        // a newline.
        var counter = 0
        var deviationMessage: String? = ""
        binding!!.breDetails?.let {
            if (!it.deviation_Message_1.isNullOrEmpty()) {
                counter++
                deviationMessage = deviationMessage + "\n " + counter + ". " + it.deviation_Message_1?.trim()
            }
            if (!it.deviation_Message_2.isNullOrEmpty()) {
                counter++
                deviationMessage = deviationMessage + "\n " + counter + ". " + it.deviation_Message_2?.trim()
            }
            if (!it.deviation_Message_3.isNullOrEmpty()) {
                counter++
                deviationMessage = deviationMessage + "\n " + counter + ". " + it.deviation_Message_3?.trim()
            }
            if (!it.deviation_Message_4.isNullOrEmpty()) {
                counter++
                deviationMessage = deviationMessage + "\n " + counter + ". " + it.deviation_Message_4?.trim()
            }
            if (!it.deviation_Message_5.isNullOrEmpty()) {
                counter++
                deviationMessage = deviationMessage + "\n " + counter + ". " + it.deviation_Message_5?.trim()
            }
        }

        // Visibility depends on the count, not the string, because the string starts empty and is
        // never null here.
        if (counter > 0) {
            binding!!.tvDeviationMessage.text = deviationMessage
            binding!!.llDeviationMessage.visibility = View.VISIBLE
        } else {
            binding!!.llDeviationMessage.visibility = View.GONE
        }

        // Once assignToCreditDone is set, the not-interested row is disabled and greyed out, so it
        // stops acting on taps.
        if (SessionStore.getBoolean("assignToCreditDone", false)) {
            binding!!.llCustomerNotInterested.isEnabled = false
            binding!!.tvNotInterested.setTextColor(ContextCompat.getColor(context!!, R.color.drawer_stepper_pending_divider_color))
            binding!!.ivNotInterested.setColorFilter(ContextCompat.getColor(context!!, R.color.drawer_stepper_pending_divider_color))
        }
    }

    private fun bindClickListeners() {
        binding!!.btnProceed.setOnClickListener(this)
        binding!!.llCustomerNotInterested.setOnClickListener(this)
        binding!!.llRecheckEligibility.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.startScreen(activity!!, "BRE2")
        // Restarting the debounce clock here means taps in the first second after every resume are
        // ignored as well.
        mLastClickTime = SystemClock.elapsedRealtime()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_second_bre, container, false)
        leadViewModelObject = ViewModelHelper.INSTANCE.getViewModel(activity!!, LeadStateViewModel::class.java)
        // This must run after the binding is inflated, because it writes to it.
        bindBreDetails()
        bindClickListeners()
        return binding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FormCallbacks, or attaching fails. The reference is
        // cleared again in onDetach.
        if (context !is FormCallbacks) {
            throw RuntimeException(context.toString() + getString(R.string.must_implement_new_lead_toolbar_interface))
        }
        newLeadDrawerToolbarCallbackInterface = context
    }

    override fun onDetach() {
        super.onDetach()
        newLeadDrawerToolbarCallbackInterface = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Ignore repeated clicks within one second.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return

        mLastClickTime = SystemClock.elapsedRealtime()
        when (v.id) {
            // The raw risk status is passed on as the key value.
            R.id.btnProceed -> newLeadDrawerToolbarCallbackInterface!!.onKeyValue(binding!!.breDetails!!.riskStatus, null)
            R.id.llCustomerNotInterested -> {
                val reasonDialogFragment = CustomerNotInterestedDialog.newInstance(newLeadDrawerToolbarCallbackInterface!!.branchCode)
                // This makes the fragment the dialog's target, with request code 0.
                reasonDialogFragment.setTargetFragment(this, 0)
                reasonDialogFragment.show(fragmentManager!!, "CustomerNotInterestedDialog")
            }
            R.id.llRecheckEligibility -> {
                // A recheck is offered only while the BRE2 result has not been proceeded with.
                // Otherwise, or if the view model is null, only a toast is shown.
                if (leadViewModelObject != null && !leadViewModelObject!!.isBre2Proceed) {
                    val riskDisagreeFragment = FragmentFactory.create(true)
                    newLeadDrawerToolbarCallbackInterface!!.showFormDialog(riskDisagreeFragment as Fragment?, "findThisFragment", R.id.fragmentContainer, true)
                } else {
                    CustomToast.message(context, getString(R.string.bre2_prooced_check))
                }
            }
        }
    }
}
