/*
 * Shows a fixed list of application steps in a drawer and passes the user's picks on to the host
 * activity. onAttach requires the host to implement ItemSelectionListener and stores it.
 * onCreateView then builds the adapter with this fragment as its listener, so a tapped row reaches
 * onItemSelected and is forwarded to the host. The public step setters only forward to the
 * adapter, so they take effect only after onCreateView has created it. onDetach drops the host
 * reference.
 */
package com.cyberix.gelsalesapp.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApplicationStep;
import com.cyberix.gelsalesapp.databinding.DrawerMenuBinding;
import com.cyberix.gelsalesapp.ui.adapter.NavigationDrawerAdapter;
import com.cyberix.gelsalesapp.ui.callbacks.ItemSelectionListener;
import com.cyberix.gelsalesapp.util.AnalyticsTracker;
import com.cyberix.gelsalesapp.util.SessionStore;

import java.util.ArrayList;
import java.util.HashMap;

public final class NavigationDrawerFragment extends Fragment implements ItemSelectionListener
{
    private HashMap viewCache;
    private DrawerMenuBinding viewBinding;
    private NavigationDrawerAdapter navigationDrawerAdapter;

    public static final NavigationDrawerFragment.Companion Companion = new NavigationDrawerFragment.Companion();

    /**
     * Set in onAttach and cleared in onDetach; this is where every adapter selection is forwarded.
     */
    private ItemSelectionListener onNavigationMenuItemSelectionListener;

    /**
     * Marks the step as current in the adapter, using ApplicationStep.getIndex() as the row
     * position. A call before onCreateView does nothing because the adapter is still null.
     */
    public final void setActiveStep(ApplicationStep newLeadDrawerMenuStepsEnum) {
        if (this.navigationDrawerAdapter != null) {
            NavigationDrawerAdapter adapter = this.navigationDrawerAdapter;
            if (adapter == null) {
                throw new NullPointerException();
            }

            adapter.setCurrentPosition(newLeadDrawerMenuStepsEnum.getIndex());
        }

    }

    /**
     * Follows the same pattern as setActiveStep, but records the step's index as completed.
     */
    public final void setCompletedStep(ApplicationStep newLeadDrawerMenuStepsEnum) {
        if (this.navigationDrawerAdapter != null) {
            NavigationDrawerAdapter adapter = this.navigationDrawerAdapter;
            if (adapter == null) {
                throw new NullPointerException();
            }

            adapter.setCompletedPosition(newLeadDrawerMenuStepsEnum.getIndex());
        }

    }

    /**
     * Takes a raw position instead of a step and hands it to the adapter's insertCoApplicantStep;
     * nothing happens before the adapter exists.
     */
    public final void setActivePosition(int position) {
        if (this.navigationDrawerAdapter != null) {
            NavigationDrawerAdapter adapter = this.navigationDrawerAdapter;
            if (adapter == null) {
                throw new NullPointerException();
            }

            adapter.insertCoApplicantStep(position);
        }

    }

    /**
     * Forwards the raw position to the adapter's removeStep, again only once the adapter exists.
     */
    public final void setCompletedPosition(int position) {
        if (this.navigationDrawerAdapter != null) {
            NavigationDrawerAdapter adapter = this.navigationDrawerAdapter;
            if (adapter == null) {
                throw new NullPointerException();
            }

            adapter.removeStep(position);
        }

    }

    /**
     * Copies the id stored under the session key pl_user_id into the adapter through setLeadId. It
     * is skipped when no adapter exists yet or the key holds no value.
     */
    private final void updateUserId() {
        if (this.navigationDrawerAdapter != null) {
            String userId = SessionStore.getString("pl_user_id");
            if (userId != null) {
                NavigationDrawerAdapter adapter = this.navigationDrawerAdapter;
                if (adapter == null) {
                    throw new NullPointerException();
                }

                adapter.setLeadId(userId);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to analytics as NavigationDrawer each time it resumes, and needs an
        // attached activity to do so.
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }

        tracker.startScreen(activity, "NavigationDrawer");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.viewBinding = (DrawerMenuBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_drawer, container, false);
        // Rows appear in the order they are added here, from APPLICANT through
        // ADDITIONAL_INFORMATION, eight steps in all.
        ArrayList<ApplicationStep> leadDrawerMenuItemList = new ArrayList<>();
        leadDrawerMenuItemList.add(ApplicationStep.APPLICANT);
        leadDrawerMenuItemList.add(ApplicationStep.ASSET_HOUSE);
        leadDrawerMenuItemList.add(ApplicationStep.FIRSTBRE);
        leadDrawerMenuItemList.add(ApplicationStep.DOCUMENTS);
        leadDrawerMenuItemList.add(ApplicationStep.PERFIOS);
        leadDrawerMenuItemList.add(ApplicationStep.FINANCIAL_DETAILS);
        leadDrawerMenuItemList.add(ApplicationStep.FINAL_BRE);
        leadDrawerMenuItemList.add(ApplicationStep.ADDITIONAL_INFORMATION);
        Context context = this.getContext();
        if (context == null) {
            throw new NullPointerException();
        }

        // Passing this fragment as the listener routes row taps through onItemSelected to the
        // host.
        this.navigationDrawerAdapter = new NavigationDrawerAdapter(context, leadDrawerMenuItemList, this);
        DrawerMenuBinding binding = this.viewBinding;
        if (binding == null) {
            throw new NullPointerException();
        }

        binding.setAdapter(this.navigationDrawerAdapter);
        // Must run after the adapter is created; otherwise updateUserId finds no adapter and
        // leaves the lead id unset.
        this.updateUserId();
        binding = this.viewBinding;
        if (binding == null) {
            throw new NullPointerException();
        }

        return binding.getRoot();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * The listener is cleared in onDetach(), so selections arriving after that are silently ignored.
     */
    @Override
    public void onItemSelected(int position, int subPosition, String menuItemName) {
        if (this.onNavigationMenuItemSelectionListener != null) {
            ItemSelectionListener listener = this.onNavigationMenuItemSelectionListener;
            if (listener == null) {
                throw new NullPointerException();
            }

            listener.onItemSelected(position, subPosition, menuItemName);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once with a RuntimeException when the host cannot receive selections; the
        // message is the host's toString followed by a string resource.
        if (!(context instanceof ItemSelectionListener)) {
            throw new RuntimeException(context.toString() + this.getString(R.string.must_implement_new_lead_toolbar_interface));
        } else {
            this.onNavigationMenuItemSelectionListener = (ItemSelectionListener)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.onNavigationMenuItemSelectionListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
