/*
 * Shows a non-cancelable progress dialog while an SSE request for LEAD_CREATION,
 * CO_APP_LEAD_CREATION, BRE1 or BRE2 is awaited, and an exit alert if the wait runs out. The
 * factory stores the RequestAction in the arguments, onAttach takes the host activity as
 * FormCallbacks, and onCreate reads the action back. onCreateView fetches LeadStateViewModel,
 * applies the action's texts and passes the request token and SSE URL to the host through
 * saveValue, then starts a five-minute countdown. The countdown drives the progress ring and
 * percent text, reveals the retry button, repeats saveValue every ten ticks and ends in
 * handleSseError. Dismissing the dialog cancels the countdown.
 */
package com.cyberix.gelsalesapp.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.RequestAction;
import com.cyberix.gelsalesapp.custom_views.DonutProgress;
import com.cyberix.gelsalesapp.databinding.TimerBinding;
import com.cyberix.gelsalesapp.ui.callbacks.AlertDialogListener;
import com.cyberix.gelsalesapp.ui.callbacks.FormCallbacks;
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper;
import com.cyberix.gelsalesapp.util.AppLogger;
import com.cyberix.gelsalesapp.viewmodel.LeadStateViewModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public final class SseWaitingDialog extends DialogFragment implements View.OnClickListener {

    public TimerBinding binding;
    private HashMap findViewCache;
    /**
     * Kept so that onDismiss and the final tick can cancel it. It is null until startTimer runs.
     */
    private CountDownTimer countDownTimer;
    /**
     * Host activity set in onAttach. It receives the saveValue calls and the onRefresh call from
     * retry.
     */
    private FormCallbacks newLeadDrawerToolbarCallbackInterface;
    private RequestAction sseRequestAction;
    private LeadStateViewModel leadIDViewModel;
    private String strTitle;
    private String strPercentCompletedPlaceHolder;
    private String strMessage;

    /**
     * Static entry point for creating the dialog. The factory's private constructor means this
     * field is its only instance.
     */
    public static final SseWaitingDialogFactory factory = new SseWaitingDialogFactory();

    public static final class SseWaitingDialogFactory {
        private SseWaitingDialogFactory() {
        }

        public final SseWaitingDialog newInstance(@NonNull RequestAction sseRequestAction) {
            SseWaitingDialog sseWaitingDialog = new SseWaitingDialog();
            Bundle args = new Bundle();
            // The "RequestType" key must match the one read back in onCreate(). If it is missing there,
            // sseRequestAction stays null and no texts or saveValue calls happen.
            args.putSerializable("RequestType", (Serializable) sseRequestAction);
            sseWaitingDialog.setArguments(args);
            return sseWaitingDialog;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        super.onCreateView(inflater, container, bundle);
        // Back presses and outside taps cannot close the dialog, so the user leaves through the
        // buttons or the error alert.
        setCancelable(false);
        try {
            // The placeholder is read first. If getting the dialog window then fails, that is only
            // logged, and the timer text format is still set.
            strPercentCompletedPlaceHolder = getString(R.string.percent_completed);
            Dialog dialog = getDialog();
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } catch (Exception e) {
            AppLogger.logException("LeadGenerationDialog", e);
        }

        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.dialog_sse_waiting, container, false);

        binding = (TimerBinding) inflate;
        binding.backToHomeButton.setOnClickListener(this);
        binding.retryButton.setOnClickListener(this);

        // Must run before applyRequestErrorState, which reads the token and URLs from this view
        // model. startTimer comes last because its ticks and the error alert use the texts set
        // there.
        leadIDViewModel = ViewModelHelper.INSTANCE.getViewModel(getActivity(), LeadStateViewModel.class);
        applyRequestErrorState();
        startTimer();
        return binding.getRoot();
    }


    /**
     * For the current action, sets the waiting message and stores the error title and message
     * later used by handleSseError. It then sends the view model's request token and the action's
     * SSE URL to the host via saveValue. With a null action, or any value other than the four
     * handled, nothing is set, and the error alert would get null texts.
     */
    private void applyRequestErrorState() {
        String requestTokenApi = null;
        String tag = null;
        RequestAction requestType;

        if (sseRequestAction != null) {
            switch (sseRequestAction) {
                case LEAD_CREATION:
                    binding.generatingMessage.setText(getString(R.string.generating_lead_id));
                    strTitle = getString(R.string.lead_creation_error);
                    strMessage = getString(R.string.lead_creation_error_message);


                    requestType = RequestAction.LEAD_CREATION;
                    requestTokenApi = leadIDViewModel.getRequestToken();
                    tag = leadIDViewModel.getSseLeadCreateURL();

                    newLeadDrawerToolbarCallbackInterface.saveValue(requestTokenApi, tag, requestType);
                    break;
                case CO_APP_LEAD_CREATION:
                    binding.generatingMessage.setText(getString(R.string.generating_co_app_lead_id));
                    strTitle = getString(R.string.co_app_lead_creation_error);
                    strMessage = getString(R.string.co_app_lead_creation_error_message);


                    requestType = RequestAction.CO_APP_LEAD_CREATION;
                    requestTokenApi = leadIDViewModel.getRequestToken();
                    tag = leadIDViewModel.getSseCoAppLeadCreateURL();

                    newLeadDrawerToolbarCallbackInterface.saveValue(requestTokenApi, tag, requestType);
                    break;
                case BRE1:
                    binding.generatingMessage.setText(getString(R.string.please_wait_bre1_calling));
                    strTitle = getString(R.string.bre1_error);
                    strMessage = getString(R.string.bre1_sse_error_message);


                    requestType = RequestAction.BRE1;
                    requestTokenApi = leadIDViewModel.getRequestToken();
                    tag = leadIDViewModel.getSseBRE1URL();

                    newLeadDrawerToolbarCallbackInterface.saveValue(requestTokenApi, tag, requestType);
                    break;

                case BRE2:
                    binding.generatingMessage.setText(getString(R.string.please_wait_bre2_calling));
                    strTitle = getString(R.string.bre2_error);
                    strMessage = getString(R.string.bre2_sse_error_message);


                    requestType = RequestAction.BRE2;
                    requestTokenApi = leadIDViewModel.getRequestToken();
                    tag = leadIDViewModel.getSseBRE2URL();

                    newLeadDrawerToolbarCallbackInterface.saveValue(requestTokenApi, tag, requestType);
                    break;
            }
        }

    }

    /**
     * Counts onTick calls since startTimer reset it. It feeds the percent text, the retry reveal
     * and the every-tenth-tick refresh.
     */
    private int tickCount = 0;

    // Ticks every 3 seconds for up to 5 minutes; after 50 ticks the retry button shows,
    // every 10th tick re-applies the request state and at 99 ticks the error is handled.
    private void startTimer() {
        tickCount = 0;
        // The interval is 3000 ms within 300000 ms, so tick 99 arrives shortly before the run
        // would end. Cancelling there stops onFinish, which only takes over if ticks fall behind
        // and tick 99 never comes.
        countDownTimer = new CountDownTimer(1000L * 60L * 5L, 1000L * 3L) {
            @Override
            public void onFinish() {
                System.out.println("===onFinish()");
                handleSseError();

            }

            @Override
            public void onTick(long millisUntilFinished) {
                System.out.println("===onTick_millisUntilFinished = [" + millisUntilFinished + "]");

                try {
                    tickCount++;
                    // Final state: the ring is pinned at 99 with rotation -446.4, the same formula
                    // as the else branch with 99 ((-99/100)*360 - 90). The timer is then
                    // cancelled, so no further ticks or onFinish follow the error alert.
                    if (tickCount >= 99) {
                        binding.timerProgress.setProgress(99);
                        DonutProgress donutProgress = binding.timerProgress;
                        donutProgress.setRotation((float) -446.4);
                        TextView timerTextView = binding.timerText;
                        String mCompletedPlaceholder = strPercentCompletedPlaceHolder;
                        Object[] arrayOfData = {99};
                        String formatString = String.format(mCompletedPlaceholder, Arrays.copyOf(arrayOfData, arrayOfData.length));
                        timerTextView.setText(formatString);
                        CountDownTimer countDownTimer = SseWaitingDialog.this.countDownTimer;
                        countDownTimer.cancel();


                        handleSseError();

                    } else {

                        // From tick 50, about two and a half minutes in, the retry button becomes
                        // visible and stays visible.
                        if (tickCount >= 50) {

                            if (binding.retryButton.getVisibility() == View.GONE) {
                                binding.retryButton.setVisibility(View.VISIBLE);
                            }

                        }

                        DonutProgress donutProgress = binding.timerProgress;
                        // The ring's progress counts down with the remaining time while the text
                        // counts up with tickCount. With 150000 ms left, progress is 50 and
                        // rotation is (-50/100)*360 - 90 = -270 degrees; the int is negated and
                        // then divided by 100f, so the fraction is kept.
                        donutProgress.setProgress((int) (millisUntilFinished / 3000));
                        DonutProgress donutProgress2 = binding.timerProgress;
                        donutProgress2.setRotation((float) (
                                (-(int) (millisUntilFinished / 3000) / (float) 100) * 360 - 90));
                        TextView timerTextView = binding.timerText;
                        String mCompletedPlaceholder = strPercentCompletedPlaceHolder;
                        // The percent text is tickCount formatted into the percent_completed
                        // string, so tick 30 shows 30.
                        Object[] arrayOfData = {tickCount};
                        String formatString = String.format(mCompletedPlaceholder, Arrays.copyOf(arrayOfData, arrayOfData.length));
                        timerTextView.setText(formatString);
                        String tag = "====OnFinish" + tickCount;
                        System.out.println(tag);
                    }

                    // Every tenth tick, about every 30 s, re-runs applyRequestErrorState. That
                    // sends saveValue to the host again with the current token and URL and resets
                    // the texts. Tick 99 is not a multiple of ten, so the final tick skips this.
                    if(tickCount % 10 == 0){
                        applyRequestErrorState();
                    }

                } catch (Exception e) {
                    // Exceptions are caught inside onTick, so a failed view update is logged and
                    // does not stop later ticks.
                    System.out.println("===onTick_Catch = [" + e.getMessage() + "]");
                    AppLogger.logException("SSEWaitingDialog", e);
                }

            }
        }.start();
    }

    /**
     * If getActivity() is null or finishing, the alert is not shown, and the check repeats every 3 s
     * until it passes. The positive button finishes getActivity().
     */
    private void handleSseError() {

        System.out.println("====Handle SSE ERROR");
        if (getActivity() != null && !getActivity().isFinishing()) {

            System.out.println("====Handle SSE ERROR If");
            // The alert has only a positive button, labelled exit, with a null negative text and
            // request code 0. A non-positive result does nothing.
            AppAlertDialog.Companion.getSfAlertDialog().showDialog(getActivity(),
                    strTitle, strMessage, getString(R.string.exit),
                    null, 0, new AlertDialogListener() {
                        @Override
                        public void getAlertDialogAction(boolean isPositive, int requestCode) {
                            if (isPositive) {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            }
                        }
                    });

        } else {

            System.out.println("====Handle SSE ERROR Else");
            // new Handler() binds to the calling thread's looper, the same thread the timer
            // callbacks run on. The check repeats with no count limit while no usable activity
            // exists.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    handleSseError();
                }
            }, 3000L);
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity itself must implement FormCallbacks, otherwise attaching throws.
        if ((context instanceof FormCallbacks)) {
            this.newLeadDrawerToolbarCallbackInterface = ((FormCallbacks) context);
        } else {
            throw new RuntimeException(context.toString() + "" + getString(R.string.must_implement_new_lead_toolbar_interface));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        if (getArguments() != null) {
            Bundle args = getArguments();
            // Null if the arguments lack this key, in which case applyRequestErrorState sets
            // nothing.
            sseRequestAction = (RequestAction) args.getSerializable("RequestType");
        }
    }

    public final TimerBinding getBinding() {
        TimerBinding timerBinding = binding;
        return timerBinding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewCache();
    }

    @Override
    public void onClick(@Nullable View view) {

        // Back-to-home finishes the whole activity rather than only dismissing this dialog.
        if (view.getId() == R.id.btnBackToHome) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (view.getId() == R.id.btnRetry) {

            // The host is asked to refresh before the dialog is dismissed.
            newLeadDrawerToolbarCallbackInterface.onRefresh();

            // dismiss() leads to onDismiss, which cancels the countdown.
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The null check covers a dismiss that happens before startTimer has run.
        if (countDownTimer != null) {
            CountDownTimer countDownTimer = this.countDownTimer;
            countDownTimer.cancel();
        }
    }

    /**
     * Called from onDestroyView, and does nothing while the map is null.
     */
    public void clearFindViewCache() {
        HashMap hashMap = findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
