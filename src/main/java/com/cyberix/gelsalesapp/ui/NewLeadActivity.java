/*
 * Runs a multi-step wizard that takes one loan lead from basic info through the applicant's and up
 * to two co-applicants' details, assets, BRE checks, documents, Perfios, financials and additional
 * info. onCreate reads the launch intent, loads any resumed application into the shared view
 * models and opens the first unfinished step. showScreen swaps the step fragment and onTabSelected
 * then updates the drawer and app-bar headers. Steps report back through the FormCallbacks
 * methods: onPageSelected moves on, and onSave opens a waiting dialog for a result the server
 * sends later. That result arrives from the polling stream in saveValue or from a push intent and
 * reaches handleSSEMessage, which acts on each request token once and holds the result back while
 * the activity is not resumed. currentUserType, currentScreen, completedStep and pendingRequest
 * are the state these paths share.
 */
package com.cyberix.gelsalesapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.cyberix.corelibrarypl.source.gatewayCommunications.ApiClientFactory;
import com.cyberix.corelibrarypl.source.utils.ResponseCipher;
import com.cyberix.gelsalesapp.AppApplication;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApplicationStep;
import com.cyberix.gelsalesapp.constants.CallbackStatus;
import com.cyberix.gelsalesapp.constants.RequestAction;
import com.cyberix.gelsalesapp.constants.ScreenAction;
import com.cyberix.gelsalesapp.database.MasterData;
import com.cyberix.gelsalesapp.database.Repository;
import com.cyberix.gelsalesapp.databinding.ActivityDrawerBinding;
import com.cyberix.gelsalesapp.databinding.LeadDetailBinding;
import com.cyberix.gelsalesapp.notification.NotificationHelper;
import com.cyberix.gelsalesapp.ui.base.BaseActivity;
import com.cyberix.gelsalesapp.ui.callbacks.CallbackMarker;
import com.cyberix.gelsalesapp.ui.callbacks.CityBranchListener;
import com.cyberix.gelsalesapp.ui.callbacks.FormCallbacks;
import com.cyberix.gelsalesapp.ui.callbacks.ItemSelectionListener;
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper;
import com.cyberix.gelsalesapp.ui.dialogs.AppAlertDialog;
import com.cyberix.gelsalesapp.ui.dialogs.LeadIdGeneratedDialogFragment;
import com.cyberix.gelsalesapp.ui.dialogs.SseWaitingDialog;
import com.cyberix.gelsalesapp.ui.fragments.EmploymentInfoFragment;
import com.cyberix.gelsalesapp.ui.fragments.FragmentFactory;
import com.cyberix.gelsalesapp.ui.fragments.NavigationDrawerFragment;
import com.cyberix.gelsalesapp.ui.fragments.PerfiosFragment;
import com.cyberix.gelsalesapp.ui.fragments.PersonalInfoFragment;
import com.cyberix.gelsalesapp.ui.model.ApplicantModel;
import com.cyberix.gelsalesapp.ui.model.ApplicationModel;
import com.cyberix.gelsalesapp.ui.model.BasicInfoModel;
import com.cyberix.gelsalesapp.ui.model.CityBranchResponse;
import com.cyberix.gelsalesapp.ui.model.CoApplicantModel;
import com.cyberix.gelsalesapp.ui.model.RetryBre;
import com.cyberix.gelsalesapp.ui.model.SSEResponse;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerOfferDetails;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerTransformationRequest;
import com.cyberix.gelsalesapp.util.AppLogger;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.util.UserType;
import com.cyberix.gelsalesapp.viewmodel.ApplicationViewModel;
import com.cyberix.gelsalesapp.viewmodel.LeadStateViewModel;
import com.cyberix.gelsalesapp.viewmodel.LoanSelectionViewModel;
import com.cyberix.gelsalesapp.viewmodel.SseResponseViewModel;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * The new-lead wizard. It shows one step fragment at a time in fragmentContainer, in the order of
 * ScreenAction, with the steps of ApplicationStep in the navigation drawer. The lead itself is
 * kept in activity-scoped view models (ViewModelHelper), keyed by user type for the applicant and
 * the co-applicants. Requests the server finishes later (lead creation, BRE, Perfios) end in an
 * SSE / push message that reaches handleSSEMessage.
 */
public final class NewLeadActivity extends BaseActivity implements FormCallbacks, ItemSelectionListener,
        CityBranchListener {

    private static final String TAG = "NewLeadActivity";
    /**
     * Every step fragment is placed under this tag, and onCityBranchSelected finds the shown step
     * by it.
     */
    private static final String FRAGMENT_TAG = "wizardStep";
    /**
     * The waiting dialog is looked up by this tag when it is dismissed, so at most one such dialog
     * is tracked at a time.
     */
    private static final String WAITING_DIALOG_TAG = "sseWaitingDialog";
    private static final String LEAD_ID_DIALOG_TAG = "leadGenerateDialogFragment";
    /**
     * Bundle key under which currentUserType survives activity recreation.
     */
    private static final String STATE_USER_TYPE = "currentUserType";

    /**
     * Root binding of activity_new_lead; includedAppBar holds the toolbar, the section headers and
     * the report button.
     */
    private ActivityDrawerBinding binding;
    /**
     * Found by id after recreation, or created and committed in onCreate; restoreApplication and
     * onTabSelected call it, so it must be set before either runs.
     */
    private NavigationDrawerFragment navigationDrawerFragment;
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Progress flags of the lead (lead ids, BRE and Perfios states, SSE URLs and token); fragments
     * read the same instance.
     */
    private LeadStateViewModel leadStateViewModel;
    private ApplicationViewModel applicationViewModel;
    /**
     * Holds the lead-creation and BRE results for the step fragments.
     */
    private SseResponseViewModel sseResponseViewModel;
    private LoanSelectionViewModel loanSelectionViewModel;
    /**
     * Source of the master data lists that the steps load through loadBorrowers and
     * loadBorrowersByKey.
     */
    private Repository repository;

    /**
     * Vertical shown in the app bar's textTenure; taken from the launch intent or, failing that,
     * from the session.
     */
    private String appVertical = "";
    /**
     * Null until the first onTabSelected; previousScreen returns null for null, so pressing back
     * before any step is shown asks to exit.
     */
    private ScreenAction currentScreen;
    /**
     * User type ("APP", "COAPP_1", "COAPP_2") of the person whose personal and employment steps are
     * shown.
     */
    private String currentUserType = UserType.APPLICANT.getUserType();
    /**
     * The furthest drawer step reached; steps up to it open from the drawer.
     */
    private ApplicationStep completedStep = ApplicationStep.APPLICANT;
    /**
     * The request whose SSE result the waiting dialog is showing, or null.
     */
    private RequestAction pendingRequest;
    /**
     * A result that arrived while the activity was not resumed; it is shown in onResume.
     */
    private SSEResponse deferredResponse;
    /**
     * The request token of the last result handled: a result that comes by push and by the SSE
     * stream is handled once.
     */
    private String handledRequestToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_lead);
        LeadDetailBinding appBar = binding.includedAppBar;
        setSupportActionBar(appBar.toolbar);

        // The view models come through ViewModelHelper before anything is restored, so the restore
        // and the first step fragment both work on the same instances.
        leadStateViewModel = ViewModelHelper.INSTANCE.getViewModel(this, LeadStateViewModel.class);
        applicationViewModel = ViewModelHelper.INSTANCE.getViewModel(this, ApplicationViewModel.class);
        sseResponseViewModel = ViewModelHelper.INSTANCE.getViewModel(this, SseResponseViewModel.class);
        loanSelectionViewModel = ViewModelHelper.INSTANCE.getViewModel(this, LoanSelectionViewModel.class);
        repository = new Repository(getApplication());
        // The app bar binds to the lead state, so its lead fields follow that view model.
        appBar.setViewModel(leadStateViewModel);

        // The toggle ties the toolbar's home button to the drawer; syncState sets the icon to
        // match the drawer's current state.
        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, appBar.toolbar,
                R.string.app_name, R.string.app_name);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // After recreation the fragment manager has already put the drawer fragment back;
        // commitNow attaches a new one at once, so it is in place before restoreApplication uses
        // it a few lines below.
        navigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.navigationDrawer);
        if (navigationDrawerFragment == null) {
            navigationDrawerFragment = new NavigationDrawerFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.navigationDrawer, navigationDrawerFragment).commitNow();
        }

        Intent intent = getIntent();
        // The extra wins only when it holds a non-null string; otherwise the session value is
        // used, and String.valueOf turns a missing session value into the text "null".
        if (intent.hasExtra("appVertical") && intent.getStringExtra("appVertical") != null) {
            appVertical = intent.getStringExtra("appVertical");
        } else {
            appVertical = String.valueOf(SessionStore.getString("verticalValue"));
        }
        appBar.textTenure.setText(appVertical);
        appBar.buttonAction.setOnClickListener(view -> openReport());

        // The intent is read only on a fresh start; on recreation only the user type comes back
        // from the bundle.
        if (savedInstanceState == null) {
            // Set before resumeScreen, which reads this flag and starts a converted offer at basic
            // info.
            leadStateViewModel.setFlagIsLeadResumeFromOfferSection(
                    intent.getBooleanExtra("IsLeadResumeFromOfferSection", false));
            if (intent.hasExtra("applicationModel")) {
                // The restore must come before the offer details: applyOfferDetails fills only the
                // basic-info fields the restored application left empty.
                restoreApplication(intent.getStringExtra("applicationModel"));
            }
            if (intent.hasExtra("EB offer details")) {
                applyOfferDetails(intent.getStringExtra("EB offer details"));
            }
            // The first step is chosen from the data just restored.
            showScreen(resumeScreen());
            // Runs after the first step is shown; at this point the activity is not yet resumed,
            // so a matching result is stored as deferredResponse and handled in onResume.
            handleIntentData(intent);
        } else {
            String userType = savedInstanceState.getString(STATE_USER_TYPE);
            if (userType != null) {
                currentUserType = userType;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets a co-applicant step reopen for the same person after recreation.
        outState.putString(STATE_USER_TYPE, currentUserType);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A push for an activity that is already open arrives here; the new intent is handled
        // directly and getIntent is not replaced.
        handleIntentData(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hands this activity to AppApplication while it is in front.
        AppApplication.getInstance().setFragmentActivity(this);
        if (deferredResponse != null) {
            // Cleared before handling so the same deferred result is not taken up twice; 0 stands
            // for "no notification to cancel".
            SSEResponse response = deferredResponse;
            deferredResponse = null;
            handleSSEMessage(response.getAppId(), response.getRequestType(), 0, response);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers();
            return;
        }
        // previousScreen steps back only within the applicant, co-applicant and asset screens;
        // from any later step, or before any step, back asks whether to exit.
        ScreenAction previous = previousScreen(currentScreen);
        if (previous != null) {
            showScreen(previous);
        } else {
            AppAlertDialog.Companion.getSfAlertDialog().showDialogWithResources(this, R.string.app_name,
                    R.string.exit_confirmation, R.string.yes, R.string.no, 0, (isPositive, requestCode) -> {
                        if (isPositive) {
                            finish();
                        }
                    });
        }
    }

    // ------------------------------------------------------------------------------------------
    // Members used by AppApplication, NotificationCancelReceiver and HomeActivity

    /**
     * The application id the open screen works on; empty until basic info is saved.
     */
    public String getActiveAppId() {
        // Same value as getCurrentAppId: the id from the applicant's basic info, or an empty
        // string.
        return getCurrentAppId();
    }

    /**
     * The application id of the lead in this wizard (the id the server gave the basic info).
     */
    public String getCurrentAppId() {
        BasicInfoModel basicInfo = applicantBasicInfo();
        // Empty when no application, applicant, basic info or id exists yet, so callers can
        // compare without a null check.
        return basicInfo != null && basicInfo.getId() != null ? basicInfo.getId() : "";
    }

    public void showAnotherUsersLeadResumeAlert() {
        // Informational alert with only an OK button and no callback; the callers decide when it
        // applies.
        AppAlertDialog.Companion.getSfAlertDialog().showDialogWithResources(this, R.string.app_name,
                R.string.another_users_lead_resume_alert_message, R.string.ok, 0, 0, null);
    }

    public void showAnotherLeadResumeAlert() {
        AppAlertDialog.Companion.getSfAlertDialog().showDialogWithResources(this, R.string.app_name,
                R.string.another_lead_resume_alert_message, R.string.ok, 0, 0, null);
    }

    /**
     * The result of a request the server finished later, for this application. Success moves the
     * wizard on; error and failure end the waiting with an alert; IN_PROGRESS changes nothing.
     */
    public void handleSSEMessage(String appId, String requestType, int notificationId, SSEResponse response) {
        // A result without a response or a type is dropped before its notification is cancelled.
        if (response == null || requestType == null) {
            return;
        }
        // Cancels the notification that carried this result; internal callers pass 0.
        NotificationHelper.getInstance().cancelNotification(this, notificationId);
        // While not resumed, only the latest result is kept; an earlier deferred one is
        // overwritten, and onResume runs this method again with it.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            deferredResponse = response;
            return;
        }
        String status = response.getCallBackResponseStatus();
        // IN_PROGRESS results and a token already handled are ignored. For example, if a push and
        // the stream both carry token T, the first sets handledRequestToken to T and the second
        // returns here. A null token never matches, so every result without a token is handled.
        if (CallbackStatus.IN_PROGRESS.getCallBackResponseStatus().equalsIgnoreCase(status)
                || response.getRequestToken() != null && response.getRequestToken().equals(handledRequestToken)) {
            return;
        }
        // The token is recorded before the status is checked, so a failed result is not alerted
        // twice either.
        handledRequestToken = response.getRequestToken();
        // Any final result ends the wait; clearing pendingRequest also drops a later stream result
        // for the same request.
        dismissWaitingDialog();
        // Error or failure leaves the lead state and the current step unchanged and shows the
        // server's message, or technical_issue when the message is empty.
        if (!CallbackStatus.SUCCESS.getCallBackResponseStatus().equalsIgnoreCase(status)) {
            String message = TextUtils.isEmpty(response.getMessage()) ? getString(R.string.technical_issue) : response.getMessage();
            AppAlertDialog.Companion.getSfAlertDialog().showDialog(this, getString(R.string.app_name), message,
                    getString(R.string.ok), null, 0, null);
            return;
        }
        // Types are matched case-insensitively against the RequestAction strings; BRE1 and BRE2
        // also match their bare names. A successful result of any other type only closes the
        // waiting dialog.
        if (RequestAction.LEAD_CREATION.getRequestAction().equalsIgnoreCase(requestType)) {
            onLeadCreated(response);
        } else if (RequestAction.CO_APP_LEAD_CREATION.getRequestAction().equalsIgnoreCase(requestType)) {
            onCoApplicantLeadCreated(response);
        } else if (RequestAction.BRE1.getRequestAction().equalsIgnoreCase(requestType) || "BRE1".equalsIgnoreCase(requestType)) {
            // The result goes to the view model the BRE screen reads and to the application model
            // that resumeScreen checks, and the flag marks it received before the BRE1 step is
            // shown.
            sseResponseViewModel.setFirstBREViewModel(response);
            applicationViewModel.getApplicationModel().setBre1(response);
            leadStateViewModel.setIsBRE1Received(true);
            showScreen(ScreenAction.BRE1);
        } else if (RequestAction.BRE2.getRequestAction().equalsIgnoreCase(requestType) || "BRE2".equalsIgnoreCase(requestType)) {
            sseResponseViewModel.setSecondBREViewModel(response);
            applicationViewModel.getApplicationModel().setBre2(response);
            leadStateViewModel.setIsBRE2Received(true);
            showScreen(ScreenAction.BRE2);
        } else if (RequestAction.PERFIOS.getRequestAction().equalsIgnoreCase(requestType)) {
            // The Perfios message is stored as its status, and the Perfios step is shown again;
            // resumeScreen later uses PerfiosFragment.isPerfiosDone on that status to choose
            // between Perfios and financial details.
            leadStateViewModel.setIsPerfiosCompleted(true);
            leadStateViewModel.setPerfiosStatus(response.getMessage());
            applicationViewModel.getApplicationModel().setPerfiosStatus(response.getMessage());
            showScreen(ScreenAction.INITIATE_PERFIOS);
        }
    }

    private void onLeadCreated(SSEResponse response) {
        // The lead id is kept in the lead state and in the application model; resumeScreen does
        // not go past personal info while the model has no lead id.
        sseResponseViewModel.setLeadIdResponse(response);
        leadStateViewModel.setLeadId(response.getLeadId());
        leadStateViewModel.setLeadIDGenerated(true);
        applicationViewModel.getApplicationModel().setLeadId(response.getLeadId());
        // The dialog is shown and the wizard moves straight on to the applicant's employment step.
        showLeadIdDialog(response.getLeadId());
        showScreen(ScreenAction.EMPLOYMENT_INFO);
    }

    private void onCoApplicantLeadCreated(SSEResponse response) {
        sseResponseViewModel.setCoAppLeadIdResponse(response);
        // Looks up, or creates, the entry of the co-applicant being entered; it is null only when
        // currentUserType is the applicant.
        CoApplicantModel coApplicant = coApplicant(currentUserType);
        if (coApplicant != null) {
            coApplicant.setCoAppLeadId(response.getCoAppleadId());
        }
        applicationViewModel.getApplicationModel().setCoAppLeadId(response.getCoAppleadId());
        // Only the second co-applicant sets its own flag; any other user type sets the first
        // co-applicant's flag.
        if (UserType.CO_APPLICANT_2.getUserType().equals(currentUserType)) {
            leadStateViewModel.setCoApp2LeadIDGenerated(true);
        } else {
            leadStateViewModel.setCoAppLeadIDGenerated(true);
        }
        showLeadIdDialog(response.getCoAppleadId());
        showScreen(ScreenAction.CO_APPLICANT_EMPLOYMENT_INFO);
    }

    private void showLeadIdDialog(String leadId) {
        // An empty lead id shows no dialog, but the callers still move on to the next step.
        if (!TextUtils.isEmpty(leadId)) {
            LeadIdGeneratedDialogFragment.companion.newInstance(leadId)
                    .show(getSupportFragmentManager(), LEAD_ID_DIALOG_TAG);
        }
    }

    private void handleIntentData(Intent intent) {
        if (intent == null || !intent.hasExtra("data")) {
            return;
        }
        // The "data" extra holds an SSEResponse as JSON; Gson returns null for a null string, and
        // the null check below covers that.
        SSEResponse response = new Gson().fromJson(intent.getStringExtra("data"), SSEResponse.class);
        // Removed so the same intent does not deliver the result a second time.
        intent.removeExtra("data");
        // Only results for the application open here are handled; results for other application
        // ids are dropped.
        if (response != null && response.getAppId() != null && response.getAppId().equalsIgnoreCase(getCurrentAppId())) {
            handleSSEMessage(response.getAppId(), response.getRequestType(), 0, response);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Steps

    /**
     * Shows the step fragment of screenAction in fragmentContainer and marks its drawer step.
     */
    public void showScreen(ScreenAction screenAction) {
        // The applicant's own screens reset the user type; co-applicant screens keep it, so
        // callers set currentUserType before showing them.
        if (screenAction == ScreenAction.PERSONAL_INFO || screenAction == ScreenAction.EMPLOYMENT_INFO
                || screenAction == ScreenAction.BASIC_INFO) {
            currentUserType = UserType.APPLICANT.getUserType();
        }
        // The fragment is built for the current user type, which selects whose details a personal
        // or employment step shows.
        Fragment fragment = FragmentFactory.create(screenAction, currentUserType);
        SalesAppController.Companion.getOurInstance().replaceFragment(this, fragment, R.id.fragmentContainer,
                FRAGMENT_TAG, false);
        // Goes through onTabSelected so currentScreen, the drawer and the headers follow the new
        // step.
        onTabSelected(screenAction.getScreenIndex());
    }

    private static ScreenAction screenOf(int screenIndex) {
        // Linear search over ScreenAction; returns the first action with that index, or null when
        // none has it.
        for (ScreenAction action : ScreenAction.values()) {
            if (action.getScreenIndex() == screenIndex) {
                return action;
            }
        }
        return null;
    }

    private ApplicationStep stepOf(ScreenAction screenAction) {
        switch (screenAction) {
            case CO_APPLICANT_PERSONAL_INFO:
            case CO_APPLICANT_EMPLOYMENT_INFO:
                // Both co-applicant screens map to the drawer row of whichever co-applicant is
                // being entered. BASIC_INFO, PERSONAL_INFO, EMPLOYMENT_INFO and any screen not
                // listed here fall to APPLICANT.
                return UserType.CO_APPLICANT_2.getUserType().equals(currentUserType)
                        ? ApplicationStep.COAPPLICANT_2 : ApplicationStep.COAPPLICANT;
            case ASSET_HOUSE:
                return ApplicationStep.ASSET_HOUSE;
            case BRE1:
                return ApplicationStep.FIRSTBRE;
            case UPLOAD_DOCUMENT:
                return ApplicationStep.DOCUMENTS;
            case INITIATE_PERFIOS:
                return ApplicationStep.PERFIOS;
            case FINANCIAL_DETAILS:
                return ApplicationStep.FINANCIAL_DETAILS;
            case BRE2:
                return ApplicationStep.FINAL_BRE;
            case ADDITIONAL_INFO:
                return ApplicationStep.ADDITIONAL_INFORMATION;
            default:
                return ApplicationStep.APPLICANT;
        }
    }

    private ScreenAction previousScreen(ScreenAction screenAction) {
        if (screenAction == null) {
            return null;
        }
        switch (screenAction) {
            case PERSONAL_INFO:
                return ScreenAction.BASIC_INFO;
            case EMPLOYMENT_INFO:
                return ScreenAction.PERSONAL_INFO;
            // From either co-applicant's personal step, back goes to the applicant's employment
            // step, and showScreen then resets the user type to the applicant.
            case CO_APPLICANT_PERSONAL_INFO:
                return ScreenAction.EMPLOYMENT_INFO;
            case CO_APPLICANT_EMPLOYMENT_INFO:
                return ScreenAction.CO_APPLICANT_PERSONAL_INFO;
            case ASSET_HOUSE:
                return ScreenAction.EMPLOYMENT_INFO;
            default:
                return null;
        }
    }

    /**
     * Where a resumed application continues: the first step whose data is missing. A converted
     * offer has no application yet, so it starts at basic info, whose save creates it.
     */
    private ScreenAction resumeScreen() {
        // Checks run in wizard order, and the first missing piece decides; a step counts as done
        // only when its model section exists.
        ApplicationModel model = applicationViewModel.getApplicationModel();
        ApplicantModel applicant = model.getApplicantModel();
        // The offer flag wins even over a complete basic info, so a converted offer is re-entered
        // from the start.
        if (applicant == null || applicant.getApplicantBasicInfoModel() == null || leadStateViewModel.getFlagIsLeadResumeFromOfferSection()) {
            return ScreenAction.BASIC_INFO;
        }
        // A lead without a lead id goes back to personal info even if personal details exist.
        if (applicant.getApplicantPersonalDetailsModel() == null || TextUtils.isEmpty(model.getLeadId())) {
            return ScreenAction.PERSONAL_INFO;
        }
        if (applicant.getApplicantEmploymentDetailsModel() == null) {
            return ScreenAction.EMPLOYMENT_INFO;
        }
        List<CoApplicantModel> coApplicants = model.getCoApplicantModelList();
        // Each co-applicant checked becomes currentUserType, so a returned co-applicant screen
        // opens for that person. For example, with co-applicant 1 complete and co-applicant 2
        // lacking employment, the result is CO_APPLICANT_EMPLOYMENT_INFO with currentUserType set
        // to COAPP_2.
        for (int index = 0; coApplicants != null && index < coApplicants.size(); index++) {
            CoApplicantModel coApplicant = coApplicants.get(index);
            currentUserType = coApplicant.getUserType();
            if (coApplicant.getCoApplicantPersonalInfo() == null || TextUtils.isEmpty(coApplicant.getCoAppLeadId())) {
                return ScreenAction.CO_APPLICANT_PERSONAL_INFO;
            }
            if (coApplicant.getCoApplicantEmploymentInfo() == null) {
                return ScreenAction.CO_APPLICANT_EMPLOYMENT_INFO;
            }
        }
        // All co-applicants are complete, so later steps belong to the applicant again.
        currentUserType = UserType.APPLICANT.getUserType();
        if (model.getAssetInfo() == null) {
            return ScreenAction.ASSET_HOUSE;
        }
        if (model.getBre1() == null) {
            return ScreenAction.BRE1;
        }
        if (!model.isDocumentUploaded()) {
            return ScreenAction.UPLOAD_DOCUMENT;
        }
        if (model.getFinancialInfo() == null || model.isRecheckEligibility()) {
            // Missing financials, or a request to recheck eligibility, lead to financial details
            // once Perfios is done and to the Perfios step before that.
            return PerfiosFragment.isPerfiosDone(model.getPerfiosStatus()) ? ScreenAction.FINANCIAL_DETAILS : ScreenAction.INITIATE_PERFIOS;
        }
        if (model.getBre2() == null) {
            return ScreenAction.FINANCIAL_DETAILS;
        }
        // With BRE2 present, the BRE2 step stays until the user has proceeded from it or
        // additional info exists. For example, BRE2 received, no additional info and isBre2Proceed
        // false gives BRE2.
        return model.getAdditionalInfo() == null && !leadStateViewModel.isBre2Proceed() ? ScreenAction.BRE2 : ScreenAction.ADDITIONAL_INFO;
    }

    /**
     * Fills the view models from the ApplicationModel JSON the server returned for a resumed lead.
     */
    private void restoreApplication(String applicationJson) {
        ApplicationModel model;
        try {
            // Malformed JSON is logged and ignored, leaving the wizard on the model it already
            // had.
            model = new Gson().fromJson(applicationJson, ApplicationModel.class);
        } catch (Exception e) {
            AppLogger.logException(TAG, e);
            return;
        }
        if (model == null) {
            return;
        }
        // Replaces the whole application model before the sections are copied out of it.
        applicationViewModel.setApplicationModel(model);
        leadStateViewModel.setIsCallFromMyLead(true);
        ApplicantModel applicant = model.getApplicantModel();
        if (applicant != null) {
            if (applicant.getApplicantBasicInfoModel() != null) {
                // Each saved section is pushed into the view model its fragment reads, keyed by
                // user type for personal and employment details.
                ViewModelHelper.INSTANCE.setBasicInfo(applicant.getApplicantBasicInfoModel(), this);
            }
            if (applicant.getApplicantPersonalDetailsModel() != null) {
                ViewModelHelper.INSTANCE.setPersonalDetails(applicant.getApplicantPersonalDetailsModel(), this,
                        PersonalInfoFragment.viewModelKey(UserType.APPLICANT.getUserType()));
            }
            if (applicant.getApplicantEmploymentDetailsModel() != null) {
                ViewModelHelper.INSTANCE.setEmploymentDetails(applicant.getApplicantEmploymentDetailsModel(), this,
                        EmploymentInfoFragment.viewModelKey(UserType.APPLICANT.getUserType()));
            }
        }
        List<CoApplicantModel> coApplicants = model.getCoApplicantModelList();
        for (int index = 0; coApplicants != null && index < coApplicants.size(); index++) {
            CoApplicantModel coApplicant = coApplicants.get(index);
            // An entry without a user type takes it from its position: the first becomes COAPP_1
            // and every later one COAPP_2.
            if (coApplicant.getUserType() == null) {
                coApplicant.setUserType(index == 0 ? UserType.CO_APPLICANT_1.getUserType() : UserType.CO_APPLICANT_2.getUserType());
            }
            if (coApplicant.getCoApplicantPersonalInfo() != null) {
                ViewModelHelper.INSTANCE.setPersonalDetails(coApplicant.getCoApplicantPersonalInfo(), this,
                        PersonalInfoFragment.viewModelKey(coApplicant.getUserType()));
            }
            if (coApplicant.getCoApplicantEmploymentInfo() != null) {
                ViewModelHelper.INSTANCE.setEmploymentDetails(coApplicant.getCoApplicantEmploymentInfo(), this,
                        EmploymentInfoFragment.viewModelKey(coApplicant.getUserType()));
            }
            // Lead-id flags also go by position: index 0 sets the first co-applicant's flag and
            // any later index sets the second's.
            if (!TextUtils.isEmpty(coApplicant.getCoAppLeadId())) {
                if (index == 0) {
                    leadStateViewModel.setCoAppLeadIDGenerated(true);
                } else {
                    leadStateViewModel.setCoApp2LeadIDGenerated(true);
                }
            }
            // Drawer rows for the co-applicants are 1 and 2, the same positions askForCoApplicant
            // uses.
            navigationDrawerFragment.setActivePosition(index + 1);
        }
        if (model.getAssetInfo() != null) {
            ViewModelHelper.INSTANCE.setAssetDetails(model.getAssetInfo(), this);
        }
        if (model.getFinancialInfo() != null) {
            ViewModelHelper.INSTANCE.setFinancialDetails(model.getFinancialInfo(), this);
        }
        if (model.getAdditionalInfo() != null) {
            ViewModelHelper.INSTANCE.setAdditionalInfo(model.getAdditionalInfo(), this);
        }
        if (!TextUtils.isEmpty(model.getLeadId())) {
            leadStateViewModel.setLeadId(model.getLeadId());
            leadStateViewModel.setLeadIDGenerated(true);
        }
        // A saved BRE result counts as both started and received.
        if (model.getBre1() != null) {
            sseResponseViewModel.setFirstBREViewModel(model.getBre1());
            leadStateViewModel.setIsBRE1Initiated(true);
            leadStateViewModel.setIsBRE1Received(true);
        }
        if (model.getBre2() != null) {
            sseResponseViewModel.setSecondBREViewModel(model.getBre2());
            leadStateViewModel.setIsBRE2Initiated(true);
            leadStateViewModel.setIsBRE2Received(true);
        }
        // Retry data restores the request token and the SSE URLs, so a pending server result can
        // be polled again after the resume.
        RetryBre retryBre = model.getRetryBre();
        if (retryBre != null) {
            leadStateViewModel.setRequestToken(retryBre.getRequestToken());
            leadStateViewModel.setSseBRE1URL(retryBre.getSseBRE1Url());
            leadStateViewModel.setSseBRE2URL(retryBre.getSseBRE2Url());
            leadStateViewModel.setSseLeadCreateURL(retryBre.getSseLeadUrl());
            leadStateViewModel.setSseConstantKeyRequestType(retryBre.getSseConstantKeyRequestType());
        }
        leadStateViewModel.setPerfiosStatus(model.getPerfiosStatus());
        // Perfios completion and the section flags are derived from the restored data, not stored
        // separately.
        leadStateViewModel.setIsPerfiosCompleted(PerfiosFragment.isPerfiosDone(model.getPerfiosStatus()));
        leadStateViewModel.setIsDocumentUploades(model.isDocumentUploaded());
        leadStateViewModel.setIsFinancialFilled(model.getFinancialInfo() != null);
        leadStateViewModel.setIsAdditionalInfoFilled(model.getAdditionalInfo() != null);
    }

    /**
     * An existing-borrower offer (or loan) being converted: its identifiers go into the basic info
     * where the application does not have them yet.
     */
    private void applyOfferDetails(String offerJson) {
        // Gson's exceptions are not caught here; a null result is ignored.
        ExistingBorrowerTransformationRequest request = new Gson().fromJson(offerJson, ExistingBorrowerTransformationRequest.class);
        if (request == null) {
            return;
        }
        // Without basic info, an empty one is created, placed in the application and pushed to its
        // view model, so the fields set below reach the basic-info step.
        BasicInfoModel basicInfo = applicantBasicInfo();
        if (basicInfo == null) {
            basicInfo = new BasicInfoModel();
            applicationViewModel.getApplicationModel().getApplicantModel().setApplicantBasicInfoModel(basicInfo);
            ViewModelHelper.INSTANCE.setBasicInfo(basicInfo, this);
        }
        ExistingBorrowerOfferDetails offer = request.getOffer();
        ExistingBorrowerAdvanceSearchResult customer = request.getCustomerDetails();
        // Only empty fields are filled, so restored values win; customer details are used only
        // when the request has no offer. For example, a restored lan stays as it is while a
        // missing offer code is taken from the offer.
        if (offer != null) {
            if (basicInfo.getOfferCode() == null) basicInfo.setOfferCode(offer.getOfferCode());
            if (basicInfo.getOfferID() == null) basicInfo.setOfferID(offer.getOfferID());
            if (basicInfo.getSasId() == null) basicInfo.setSasId(offer.getSasId());
            if (basicInfo.getOfferLoanAmount() == null) basicInfo.setOfferLoanAmount(offer.getMaxEligibleAmt());
            if (basicInfo.getLan() == null) basicInfo.setLan(offer.getLanId());
        } else if (customer != null) {
            if (basicInfo.getLan() == null) basicInfo.setLan(customer.getLanId());
            if (basicInfo.getSasId() == null) basicInfo.setSasId(customer.getSasId());
        }
    }

    private BasicInfoModel applicantBasicInfo() {
        // Null-safe through every level: a missing view model, application or applicant gives
        // null.
        ApplicationModel model = applicationViewModel == null ? null : applicationViewModel.getApplicationModel();
        if (model == null || model.getApplicantModel() == null) {
            return null;
        }
        return model.getApplicantModel().getApplicantBasicInfoModel();
    }

    /**
     * The co-applicant entry of userType in the application, created when missing.
     */
    public CoApplicantModel coApplicant(String userType) {
        ApplicationModel model = applicationViewModel.getApplicationModel();
        // userType must be non-null; entries are matched by exact user type.
        for (CoApplicantModel coApplicant : model.getCoApplicantModelList()) {
            if (userType.equals(coApplicant.getUserType())) {
                return coApplicant;
            }
        }
        // The applicant has no co-applicant entry, so none is created for it.
        if (UserType.APPLICANT.getUserType().equals(userType)) {
            return null;
        }
        // Any other type missing from the list is appended, so asking for COAPP_2 when only
        // COAPP_1 exists adds a second entry.
        CoApplicantModel coApplicant = new CoApplicantModel();
        coApplicant.setUserType(userType);
        model.addCoApplicant(coApplicant);
        return coApplicant;
    }

    private void openReport() {
        Intent intent = new Intent(this, ViewReportActivity.class);
        // The report gets the application id, whether any co-applicant exists, and how many.
        intent.putExtra("AppId", getCurrentAppId());
        int coApplicants = applicationViewModel.getApplicationModel().getCoApplicantModelList().size();
        intent.putExtra("co-applicant", coApplicants > 0);
        intent.putExtra("applcationViewModelCount", coApplicants);
        SalesAppController.Companion.getOurInstance().startActivityOrShowRootWarning(this, intent, false);
    }

    private void askForCoApplicant(String nextUserType) {
        // The title numbers the co-applicant 1 or 2 from nextUserType.
        AppAlertDialog.Companion.getSfAlertDialog().showDialog(this,
                getString(R.string.co_applicant, UserType.CO_APPLICANT_1.getUserType().equals(nextUserType) ? 1 : 2),
                getString(R.string.add_co_applicant_message), getString(R.string.yes), getString(R.string.no), 0,
                (isPositive, requestCode) -> {
                    if (isPositive) {
                        // Yes creates the co-applicant entry and marks its drawer row before its
                        // personal step opens; no goes on to the assets as the applicant.
                        currentUserType = nextUserType;
                        coApplicant(nextUserType);
                        navigationDrawerFragment.setActivePosition(
                                UserType.CO_APPLICANT_1.getUserType().equals(nextUserType) ? 1 : 2);
                        showScreen(ScreenAction.CO_APPLICANT_PERSONAL_INFO);
                    } else {
                        currentUserType = UserType.APPLICANT.getUserType();
                        showScreen(ScreenAction.ASSET_HOUSE);
                    }
                });
    }

    private void showWaitingDialog(RequestAction requestAction) {
        // The previous dialog is dismissed first, which clears pendingRequest, so the new request
        // is set only after that.
        dismissWaitingDialog();
        pendingRequest = requestAction;
        SseWaitingDialog.factory.newInstance(requestAction).show(getSupportFragmentManager(), WAITING_DIALOG_TAG);
    }

    private void dismissWaitingDialog() {
        // Clearing pendingRequest makes a stream result still in flight for the old request be
        // ignored on the UI thread.
        pendingRequest = null;
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(WAITING_DIALOG_TAG);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    // ------------------------------------------------------------------------------------------
    // FormCallbacks

    @Override
    public void showFormDialog(Fragment dialog, String tag, int key, boolean showAsFull) {
        // A DialogFragment shows as a dialog unless showAsFull is set; anything else, or a
        // full-screen request, replaces the view with id key under tag.
        if (dialog instanceof DialogFragment && !showAsFull) {
            ((DialogFragment) dialog).show(getSupportFragmentManager(), tag);
        } else if (dialog != null) {
            SalesAppController.Companion.getOurInstance().replaceFragment(this, dialog, key, tag, true);
        }
    }

    /**
     * A step saved a request the server finishes later: wait for its SSE result.
     */
    @Override
    public void onSave(RequestAction requestAction) {
        // BRE1, BRE2 and Perfios record that they were started; every request, these included,
        // then waits in the dialog for its result.
        switch (requestAction) {
            case BRE1:
                leadStateViewModel.setIsBRE1Initiated(true);
                break;
            case BRE2:
                leadStateViewModel.setIsBRE2Initiated(true);
                break;
            case PERFIOS:
                leadStateViewModel.setIsPerfiosInitiated(true);
                break;
            default:
                break;
        }
        showWaitingDialog(requestAction);
    }

    @Override
    public void onSelect(CallbackMarker callbackMarker) {
    }

    /**
     * BRE2 proceeds with its risk status: the additional-info step follows.
     */
    @Override
    public void onKeyValue(String key, String value) {
        // Key and value are not read; any call counts as proceeding from BRE2.
        leadStateViewModel.setIsBre2Proceed(true);
        showScreen(ScreenAction.ADDITIONAL_INFO);
    }

    /**
     * Asks the SSE stream at url (with the request token) for the result of requestAction; a
     * result found there goes to handleSSEMessage. Called again by the waiting dialog every ten
     * ticks.
     */
    @Override
    public void saveValue(String key, String value, RequestAction requestAction) {
        // value is the stream URL and key the request token; without a URL nothing is asked.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // Each call opens its own connection on a new thread, so ticks that overlap can read the
        // stream in parallel.
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(value).openConnection();
                if (connection instanceof HttpsURLConnection) {
                    // The app trusts only its own certificates, as for every gateway call.
                    ((HttpsURLConnection) connection).setSSLSocketFactory(ApiClientFactory.buildHttpClient().sslSocketFactory());
                }
                // Headers ask for an event stream and carry the token and, when known, the request
                // type stored for the SSE.
                connection.setRequestProperty("Accept", "text/event-stream");
                if (key != null) {
                    connection.setRequestProperty("requestToken", key);
                }
                if (leadStateViewModel.getSseConstantKeyRequestType() != null) {
                    connection.setRequestProperty("requestType", leadStateViewModel.getSseConstantKeyRequestType());
                }
                // Both timeouts are 30 seconds; a call that times out only logs, and the next tick
                // asks again.
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);
                // Any status other than 200 ends this call quietly.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return;
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    // Only SSE data lines are read; the five-character "data:" prefix is cut, and
                    // the rest is decrypted with the session's AES key and parsed. Other lines are
                    // skipped.
                    if (line.startsWith("data:")) {
                        String data = ResponseCipher.decrypt(line.substring(5).trim(), SessionStore.getString("aes_key"));
                        SSEResponse response = new Gson().fromJson(data, SSEResponse.class);
                        // The first result whose type matches the request ends the read; results
                        // of other types on the stream are passed over.
                        if (response != null && requestAction.getRequestAction().equalsIgnoreCase(response.getRequestType())) {
                            runOnUiThread(() -> {
                                // Checked on the UI thread, so a result arriving after the wait
                                // was dismissed or replaced by another request is dropped.
                                if (requestAction == pendingRequest) {
                                    handleSSEMessage(response.getAppId(), response.getRequestType(), 0, response);
                                }
                            });
                            break;
                        }
                    }
                }
                reader.close();
            } catch (Exception e) {
                // Connection, decrypt and parse failures all end up here and only end this call.
                AppLogger.logException(TAG, e);
            } finally {
                if (connection != null) {
                    // Disconnects on every path; the reader is closed only when the read ends
                    // without an exception.
                    connection.disconnect();
                }
            }
        }).start();
    }

    @Override
    public List<MasterData> loadBorrowersByKey(String key, String programCode) {
        // Queried on the caller's thread straight from the repository.
        return repository.getMasterListConditioned(key, programCode);
    }

    @Override
    public List<MasterData> loadBorrowers(String programCode) {
        return repository.getMasterList(programCode);
    }

    /**
     * Removes the co-applicant being entered (before its lead exists) and goes on to the assets.
     */
    @Override
    public void onDelete(RequestAction requestAction) {
        // Only applies while a co-applicant's lead is being created; the applicant cannot be
        // removed this way.
        if (requestAction == RequestAction.CO_APP_LEAD_CREATION && !UserType.APPLICANT.getUserType().equals(currentUserType)) {
            // Finds the entry of the person being entered, which is then taken out of the
            // application's list.
            CoApplicantModel coApplicant = coApplicant(currentUserType);
            applicationViewModel.getApplicationModel().getCoApplicantModelList().remove(coApplicant);
            // The co-applicant's drawer row (1 or 2) is marked completed before the wizard moves
            // on to the assets as the applicant.
            navigationDrawerFragment.setCompletedPosition(UserType.CO_APPLICANT_1.getUserType().equals(currentUserType) ? 1 : 2);
            currentUserType = UserType.APPLICANT.getUserType();
            showScreen(ScreenAction.ASSET_HOUSE);
        }
    }

    @Override
    public void onLoad(String key) {
    }

    /**
     * A step was saved: the wizard goes on with the step at position (a ScreenAction index).
     * After an employment step a co-applicant may be added (two at most).
     */
    @Override
    public void onPageSelected(int position) {
        // An index that no ScreenAction has is ignored.
        ScreenAction next = screenOf(position);
        if (next == null) {
            return;
        }
        // The co-applicant prompt comes only when moving from an employment step to the assets.
        // For example, the applicant with no co-applicants is asked about COAPP_1; COAPP_1 with
        // fewer than two entries is asked about COAPP_2; the applicant with co-applicants already,
        // or COAPP_2, goes straight on.
        if (next == ScreenAction.ASSET_HOUSE && (currentScreen == ScreenAction.EMPLOYMENT_INFO
                || currentScreen == ScreenAction.CO_APPLICANT_EMPLOYMENT_INFO)) {
            if (UserType.APPLICANT.getUserType().equals(currentUserType)
                    && applicationViewModel.getApplicationModel().getCoApplicantModelList().isEmpty()) {
                askForCoApplicant(UserType.CO_APPLICANT_1.getUserType());
                return;
            }
            if (UserType.CO_APPLICANT_1.getUserType().equals(currentUserType)
                    && applicationViewModel.getApplicationModel().getCoApplicantModelList().size() < 2) {
                askForCoApplicant(UserType.CO_APPLICANT_2.getUserType());
                return;
            }
        }
        // Assets belong to the applicant, whatever person was being entered.
        if (next == ScreenAction.ASSET_HOUSE) {
            currentUserType = UserType.APPLICANT.getUserType();
        }
        showScreen(next);
    }

    /**
     * The step at position (a ScreenAction index) is now shown: drawer and section headers follow.
     */
    @Override
    public void onTabSelected(int position) {
        ScreenAction screenAction = screenOf(position);
        if (screenAction == null) {
            return;
        }
        // The screen tracked here is what back navigation and onPageSelected compare against.
        currentScreen = screenAction;
        ApplicationStep step = stepOf(screenAction);
        // completedStep only rises: going back to basic info after BRE1 keeps FIRSTBRE as the
        // furthest step open from the drawer.
        if (step.getIndex() > completedStep.getIndex()) {
            completedStep = step;
        }
        navigationDrawerFragment.setActiveStep(step);
        navigationDrawerFragment.setCompletedStep(completedStep);
        updateSectionHeaders(screenAction);
    }

    private void updateSectionHeaders(ScreenAction screenAction) {
        LeadDetailBinding appBar = binding.includedAppBar;
        // Relies on the screen indexes: every screen up to the co-applicant employment step counts
        // as an applicant step and shows the status layout.
        boolean applicantStep = screenAction.getScreenIndex() <= ScreenAction.CO_APPLICANT_EMPLOYMENT_INFO.getScreenIndex();
        boolean coApplicant = screenAction == ScreenAction.CO_APPLICANT_PERSONAL_INFO
                || screenAction == ScreenAction.CO_APPLICANT_EMPLOYMENT_INFO;
        // Co-applicant screens swap the applicant's email, count, status and title for the
        // co-applicant header and email.
        appBar.layoutStatus.setVisibility(applicantStep ? View.VISIBLE : View.GONE);
        appBar.layoutEmail.setVisibility(coApplicant ? View.GONE : View.VISIBLE);
        appBar.textHeader.setVisibility(coApplicant ? View.VISIBLE : View.GONE);
        appBar.textEmail.setVisibility(coApplicant ? View.VISIBLE : View.GONE);
        appBar.textCount.setVisibility(coApplicant ? View.GONE : View.VISIBLE);
        appBar.textStatus.setVisibility(coApplicant ? View.GONE : View.VISIBLE);
        appBar.labelTitle.setVisibility(coApplicant ? View.GONE : View.VISIBLE);
        int selected = getResources().getColor(R.color.colorPrimary);
        int pending = getResources().getColor(R.color.drawer_stepper_pending_divider_color);
        // The three tab areas are highlighted for basic info, personal info and employment info;
        // the personal and employment tabs serve both the applicant and the co-applicants.
        appBar.layoutAmount.setBackgroundColor(screenAction == ScreenAction.BASIC_INFO ? selected : pending);
        appBar.layoutTenure.setBackgroundColor(screenAction == ScreenAction.PERSONAL_INFO
                || screenAction == ScreenAction.CO_APPLICANT_PERSONAL_INFO ? selected : pending);
        appBar.layoutSearch.setBackgroundColor(screenAction == ScreenAction.EMPLOYMENT_INFO
                || screenAction == ScreenAction.CO_APPLICANT_EMPLOYMENT_INFO ? selected : pending);
        // The info area appears only once BRE1 has been received.
        appBar.layoutInfo.setVisibility(leadStateViewModel.isBRE1Received() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSectionChanged(int position) {
    }

    @Override
    public void onPositionChanged(int position) {
    }

    @Override
    public void onIndexChanged(int position) {
    }

    @Override
    public String getCustomerName() {
        // Taken from the BRE1 result, so it is null until that result exists.
        SSEResponse leadResponse = sseResponseViewModel.getFirstBREViewModel();
        return leadResponse == null ? null : leadResponse.getCustomerName();
    }

    @Override
    public Integer getProgramId() {
        // No program id is held here; callers get null.
        return null;
    }

    @Override
    public String getBranchCode() {
        // Its one caller, the final BRE, names the application with it in updateBRE2Status.
        return getCurrentAppId();
    }

    @Override
    public String getAddressType() {
        // No address type is held here; callers get null.
        return null;
    }

    @Override
    public int getUserPosition() {
        return 0;
    }

    @Override
    public int getDocumentPosition() {
        return 0;
    }

    @Override
    public void onReset() {
    }

    /**
     * Retry from the waiting dialog: wait again for the pending request and ask its stream now.
     */
    @Override
    public void onRefresh() {
        // Captured first because showWaitingDialog dismisses the current dialog, which clears
        // pendingRequest.
        RequestAction requestAction = pendingRequest;
        if (requestAction == null) {
            return;
        }
        // Posted so it runs after the dialog's own callback has returned.
        binding.getRoot().post(() -> showWaitingDialog(requestAction));
    }

    // ------------------------------------------------------------------------------------------
    // ItemSelectionListener (drawer), CityBranchListener

    @Override
    public void onItemSelected(int spinnerType, int layerId, String value) {
        // The drawer closes before any choice is acted on.
        binding.drawerLayout.closeDrawers();
        // Home and logout are matched by layer id; the step rows are matched by comparing
        // spinnerType with ApplicationStep indexes.
        if (layerId == R.id.llDrawerMenuHome) {
            finish();
        } else if (layerId == R.id.llDrawerMenuLogOut) {
            SalesAppController.Companion.getOurInstance().confirmLogout(this);
        } else if (spinnerType == ApplicationStep.APPLICANT.getIndex()) {
            showScreen(ScreenAction.BASIC_INFO);
        } else if (spinnerType == ApplicationStep.COAPPLICANT.getIndex()) {
            // Co-applicant rows set the user type first, because showScreen keeps it for
            // co-applicant screens.
            currentUserType = UserType.CO_APPLICANT_1.getUserType();
            showScreen(ScreenAction.CO_APPLICANT_PERSONAL_INFO);
        } else if (spinnerType == ApplicationStep.COAPPLICANT_2.getIndex()) {
            currentUserType = UserType.CO_APPLICANT_2.getUserType();
            showScreen(ScreenAction.CO_APPLICANT_PERSONAL_INFO);
        } else if (spinnerType == ApplicationStep.ASSET_HOUSE.getIndex()) {
            showScreen(ScreenAction.ASSET_HOUSE);
        } else if (spinnerType == ApplicationStep.FIRSTBRE.getIndex()) {
            showScreen(ScreenAction.BRE1);
        } else if (spinnerType == ApplicationStep.DOCUMENTS.getIndex()) {
            showScreen(ScreenAction.UPLOAD_DOCUMENT);
        } else if (spinnerType == ApplicationStep.PERFIOS.getIndex()) {
            showScreen(ScreenAction.INITIATE_PERFIOS);
        } else if (spinnerType == ApplicationStep.FINANCIAL_DETAILS.getIndex()) {
            showScreen(ScreenAction.FINANCIAL_DETAILS);
        } else if (spinnerType == ApplicationStep.FINAL_BRE.getIndex()) {
            showScreen(ScreenAction.BRE2);
        } else if (spinnerType == ApplicationStep.ADDITIONAL_INFORMATION.getIndex()) {
            showScreen(ScreenAction.ADDITIONAL_INFO);
        }
    }

    /**
     * A pick from a SearchListDialog opened by the activity goes to the step that shows it.
     */
    @Override
    public void onCityBranchSelected(int layerId, CityBranchResponse response, int type) {
        // The pick is forwarded to the step shown under FRAGMENT_TAG if it listens for it;
        // otherwise it is dropped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof CityBranchListener) {
            ((CityBranchListener) fragment).onCityBranchSelected(layerId, response, type);
        }
    }
}
