/*
 * Base Fragment that gives subclasses a lazily built id-to-view cache, toast-based error and
 * message display, and a helper that opens the lead-id dialog. findCachedViewById fills viewCache
 * from the current root view, and onDestroyView empties it so lookups after the view is recreated
 * search the new root. showMessage routes through showError, which shows a toast only when both a
 * Context and a message exist. isCancelable and isFullScreen return fixed defaults.
 */
package com.cyberix.gelsalesapp.ui.base;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyberix.gelsalesapp.ui.callbacks.MessageCallback;
import com.cyberix.gelsalesapp.ui.dialogs.LeadIdGeneratedDialogFragment;
import com.cyberix.gelsalesapp.util.AppLogger;

import java.util.HashMap;

public class BaseFragment extends Fragment implements MessageCallback, com.cyberix.gelsalesapp.listener2.MessageCallback {
    /**
     * Keys are Integer view ids and values the found views. The map is created on the first
     * lookup, so it stays null until findCachedViewById runs.
     */
    private HashMap viewCache;

    public boolean isCancelable() {
        return true;
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }


    /**
     * Does nothing when getFragmentManager() returns null, and a null leadId throws only when a
     * manager exists. The dialog is added under the tag leadGenerateDialogFragment.
     */
    protected final void showLeadIdDialog(String leadId) {
        FragmentManager fm = this.getFragmentManager();
        if (fm != null) {
            if (leadId == null) {
                throw new NullPointerException();
            }

            LeadIdGeneratedDialogFragment dFragment = LeadIdGeneratedDialogFragment.companion.newInstance(leadId);
            dFragment.show(fm, "leadGenerateDialogFragment");
        }

    }

    /**
     * Caches views by id for this fragment. Returns null, with nothing cached, while getView() gives
     * no root view.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View it = (View) this.viewCache.get(id);
        if (it == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            it = root.findViewById(id);
            // A null findViewById result is stored too, but get() then returns null for it, so the
            // next call searches the root again.
            this.viewCache.put(Integer.valueOf(id), it);
        }

        return it;
    }

    @Override
    public void showError(String message) {
        try {
            Context context = this.getContext();
            if (context != null && message != null) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        } catch (IllegalStateException e) {
            AppLogger.logException("BaseFragment", e);
        }

    }

    @Override
    public void showMessage(CharSequence message, int interval) {
        // interval is ignored, and every message is shown as a long toast.
        this.showError(message == null ? null : message.toString());
    }

    public boolean isFullScreen() {
        return false;
    }

    public final MessageCallback asErrorHandler() {
        return (MessageCallback) this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views come from the root that getView() returned. The cache is emptied after the
        // inherited onDestroyView() so later lookups search afresh.
        this.clearViewCache();
    }
}
