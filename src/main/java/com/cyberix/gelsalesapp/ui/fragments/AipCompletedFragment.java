package com.cyberix.gelsalesapp.ui.fragments;

import android.view.View;

import com.cyberix.gelsalesapp.constants.LeadState;
import com.cyberix.gelsalesapp.ui.MyLeadActivity;
import com.cyberix.gelsalesapp.ui.callbacks.TimeoutListener;

/**
 * "AIP completed" tab of My leads: the same list as LeadFragment for the leads whose AIP is
 * completed, counted on the second tab's badge.
 */
public class AipCompletedFragment extends LeadFragment {

    /**
     * The listener is set on the field and not put in the fragment's arguments.
     */
    public static AipCompletedFragment newInstance(TimeoutListener listener) {
        AipCompletedFragment fragment = new AipCompletedFragment();
        fragment.timeoutListener = listener;
        return fragment;
    }

    /**
     * Overrides the state LeadFragment lists by, so this tab shows only COMPLETED leads.
     */
    @Override
    protected String getLeadState() {
        return LeadState.COMPLETED.getLead();
    }

    /**
     * Ties this list to MyLeadActivity's AIP completed tab view.
     */
    @Override
    protected View getTabView(MyLeadActivity host) {
        return host.getAipCompletedView();
    }
}
