package com.cyberix.gelsalesapp.ui.fragments;

import static com.cyberix.gelsalesapp.ui.SignedIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.corelibrarypl.source.document_upload.camera.LongImageCameraActivity;
import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.database.MasterData;
import com.cyberix.gelsalesapp.database.Repository;
import com.cyberix.gelsalesapp.databinding.FormDataBinding;
import com.cyberix.gelsalesapp.databinding.FragmentSecondBreBinding;
import com.cyberix.gelsalesapp.databinding.SalesFormBinding;
import com.cyberix.gelsalesapp.notification.MyFirebaseMessagingService;
import com.cyberix.gelsalesapp.ui.NewLeadActivity;
import com.cyberix.gelsalesapp.ui.SignedIn;
import com.cyberix.gelsalesapp.ui.ViewReportActivity;
import com.cyberix.gelsalesapp.ui.dialogs.CustomerNotInterestedDialog;
import com.cyberix.gelsalesapp.ui.dialogs.SseWaitingDialog;
import com.cyberix.gelsalesapp.util.AppUtils;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.stubs.gateway.GatewayStandIn;
import com.cyberix.stubs.gateway.LeadDecisionActions;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The later new-lead steps (first BRE, documents, Perfios, financial details, final BRE, additional
 * info) in NewLeadActivity against the gateway stand-in, whose BRE / Perfios results are handed to
 * MyFirebaseMessagingService as Firebase would.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadDecisionStepsTest {

    /**
     * Matches basicInfo.id in LEAD and keys both the stored lead and the push list, so changing it
     * alone would make lead() and the push helpers miss the lead.
     */
    static final String APP_ID = "A100";
    private static final String LEAD = "{\"leadId\":\"LD100\",\"coApplicantModelList\":[],\"assetInfo\":{},"
            + "\"applicantModel\":{\"basicInfo\":{\"id\":\"A100\",\"loanAmount\":\"300000\",\"tenure\":\"36\","
            + "\"schemeCode\":{\"code\":\"S1\",\"name\":\"Salaried PL\"}},"
            + "\"personalInfo\":{\"firstName\":\"Asha\",\"lastName\":\"Rao\",\"mobileNumber\":\"9876543210\"},"
            + "\"employmentInfo\":{\"netSalary\":\"%s\"}}}";

    static GatewayStandIn standIn;
    /**
     * Replaced on every openLead call, so tests that open the lead twice go on with the newest
     * activity.
     */
    NewLeadActivity activity;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = GatewayStandIn.startForApp();
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void signIn() throws Exception {
        GatewayManager.instance = null;
        GatewayManager.session = null;
        SignedIn.newProcess();
        SessionStore.putString("pl_user_id", "EMP01");
        // generateSession needs an Activity, so a bare one is built and set up; its callback is
        // empty because completion is detected by polling GatewayManager.session.
        GatewayManager.getInstance("YOUR_GATEWAY_APP_ID", standIn.baseUrl(), null)
                .generateSession(Robolectric.buildActivity(android.app.Activity.class).setup().get(), standIn.publicKey(), session -> { });
        await(() -> GatewayManager.session != null);
        // Must follow the await, since the session is null until the handshake ends.
        SessionStore.putString("aes_key", GatewayManager.session.getSecretKey());
        // Results therefore reach the app only when a test calls deliverPushes.
        standIn.streaming = false; // results come by push alone here
    }

    /** Opens the wizard on a lead the stand-in holds, with the applicant's net salary given. */
    void openLead(String netSalary, String extra) {
        String json = String.format(LEAD, netSalary);
        JsonObject lead = JsonParser.parseString(json).getAsJsonObject();
        // Each top-level member of extra is added to the lead, replacing a member with the same
        // name; BRE1 + "}" adds "bre1", and passing lead().toString() replaces every template
        // member with the stored one.
        if (extra != null) {
            JsonObject more = JsonParser.parseString(extra).getAsJsonObject();
            more.entrySet().forEach(entry -> lead.add(entry.getKey(), entry.getValue()));
        }
        standIn.store.put("lead/" + APP_ID, lead);
        // Without this, messages left by an earlier test would let deliverPushes and pushed() pass
        // at once on stale data.
        LeadDecisionActions.pushes(standIn, APP_ID).clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewLeadActivity.class)
                .putExtra("applicationModel", lead.toString());
        ActivityController<NewLeadActivity> controller = Robolectric.buildActivity(NewLeadActivity.class, intent).setup();
        activity = controller.get();
        // Runs the fragment transactions the activity posted while it started.
        idle();
    }

    JsonObject lead() {
        return (JsonObject) standIn.store.get("lead/" + APP_ID);
    }

    /**
     * Idles first so pending transactions are committed; the result is whatever currently fills
     * R.id.fragmentContainer, or null.
     */
    Fragment step() {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Hands the stand-in's push messages for the lead to the app, as Firebase would. */
    void deliverPushes() throws Exception {
        await(() -> !LeadDecisionActions.pushes(standIn, APP_ID).isEmpty());
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        List<Map<String, String>> pushes = LeadDecisionActions.pushes(standIn, APP_ID);
        for (Map<String, String> data : pushes) {
            // Each queued map becomes the data payload of one RemoteMessage, delivered in queue
            // order.
            service.onMessageReceived(new RemoteMessage.Builder("gel@fcm").setData(data).build());
        }
        // Clearing the delivered messages makes a later deliverPushes call wait for new ones.
        pushes.clear();
        idle();
    }

    /**
     * Reads the first queued message only, so callers must wait for a push and call this before
     * deliverPushes clears the list; the body is decrypted with the session's secret key, and the
     * named member comes back as JSON text.
     */
    static String pushed(String field) throws Exception {
        String body = LeadDecisionActions.pushes(standIn, APP_ID).get(0).get("body");
        return JsonParser.parseString(GatewayStandIn.decrypt(body, GatewayManager.session.getSecretKey()))
                .getAsJsonObject().getAsJsonObject(field).toString();
    }

    /** The message of the alert shown last (the SSE waiting dialog may have been shown after it). */
    static String alertMessage() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, skipping non-alerts and dismissed ones; throws when
        // none is still showing.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                return ((TextView) shown.get(i).findViewById(android.R.id.message)).getText().toString();
            }
        }
        throw new AssertionError("no alert shown");
    }

    /** Whether a shown TextView under root has exactly text. */
    static boolean shows(View root, String text) {
        // Exact text match, and only on views that are shown, so a hidden view holding the text
        // does not count; children are then searched depth first.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void idle() {
        // Runs only tasks that are due now; delayed tasks need idleFor, as in later() and
        // select().
        shadowOf(Looper.getMainLooper()).idle();
    }


    @Test
    public void firstBreResultArrivesByPushAndIsShown() throws Exception {
        openLead("60000", null);
        assertTrue(step() instanceof FirstBreFragment);
        // pushed() reads index 0, so the BRE push must exist before it is called.
        await(() -> !LeadDecisionActions.pushes(standIn, APP_ID).isEmpty());
        // Taken before deliverPushes clears the queue; the same object is then expected in the
        // view and in the stored lead's bre1.
        JsonObject result = JsonParser.parseString(pushed("PL_BRE_DETAILS")).getAsJsonObject();

        deliverPushes();

        View root = step().getView();
        assertTrue(shows(root, "LD100"));
        assertTrue(shows(root, result.get("l_RPCIBIL_Score").getAsString()));
        assertTrue(shows(root, result.get("riskGrade").getAsString()));
        assertEquals(result.toString(), lead().getAsJsonObject("bre1").getAsJsonObject("PL_BRE_DETAILS").toString());
    }

    @Test
    public void firstBreFailureShowsItsError() throws Exception {
        openLead("0", null);
        deliverPushes();

        assertEquals("The applicant's income is missing", alertMessage());
        // The failure leaves the wizard on the first BRE step.
        assertTrue(step() instanceof FirstBreFragment);
    }
    /**
     * Left without its closing brace so callers can append members; BRE1 + "}" is a complete lead,
     * and PERFIOS_DONE extends it further.
     */
    static final String BRE1 = "{\"bre1\":{\"appId\":\"A100\",\"requestType\":\"BRE_1\",\"callBackResponseStatus\":\"success\","
            + "\"PL_BRE_DETAILS\":{\"leadId\":\"LD100\",\"riskStatus\":\"GREEN\",\"loanAmount\":\"300000\"}}";

    /** A small picture file where the camera leaves the lead's pictures. */
    static Uri picture(String name) throws Exception {
        // Files go in a folder named after the lead id under an app-private directory.
        File folder = new File(RuntimeEnvironment.getApplication().getDir("FullertonPLSales", Context.MODE_PRIVATE), "LD100");
        folder.mkdirs();
        File file = new File(folder, name);
        // A blank 40x60 RGB image written as PNG is enough to count as a captured page.
        BufferedImage image = new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    @Test
    public void documentsAreCapturedPerBorrowerAndUploaded() throws Exception {
        openLead("60000", BRE1 + "}");
        UploadDocumentFragment documents = (UploadDocumentFragment) step();
        RecyclerView list = findRecycler(documents.getView());
        // The adapter is filled after the screen opens, so the test waits for all four document
        // rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);

        // Tapping before any capture must only warn with a toast.
        documents.getView().findViewById(R.id.btnUploadAndProceed).performClick();
        assertEquals(activity.getString(R.string.capture_image_warning_message), ShadowToast.getTextOfLatestToast());

        // Feeds the camera result straight into the fragment with request code 1234, once per
        // document position 0 to 3, all for user position 0.
        for (int position = 0; position < 4; position++) {
            ArrayList<Uri> pictures = new ArrayList<>();
            pictures.add(picture("doc" + position + ".png"));
            Intent result = new Intent().putParcelableArrayListExtra("totalImageCount", pictures)
                    .putExtra("documentPosition", position).putExtra("userPosition", 0);
            documents.onActivityResult(1234, Activity.RESULT_OK, result);
        }
        documents.getView().findViewById(R.id.btnUploadAndProceed).performClick();
        await(() -> step() instanceof PerfiosFragment);

        assertTrue(lead().get("isDocumentUploaded").getAsBoolean());
        assertEquals(4, lead().getAsJsonObject("uploadedDocuments").size());
    }

    @Test
    public void allowingTheCameraPermissionOpensTheCamera() throws Exception {
        openLead("60000", BRE1 + "}");
        RecyclerView list = findRecycler(step().getView());
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // The list must be measured and laid out before view holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 500, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCaptureImage).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Robolectric records the permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS, which this consumes.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // Granting in the shadow application makes later permission checks see the camera as
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}); // storage refused, camera allowed
        // The camera opens although storage was refused.
        assertEquals(LongImageCameraActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * Depth-first search returning the first RecyclerView under root, or null.
     */
    static RecyclerView findRecycler(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void perfiosIsInitiatedAndCompletes() throws Exception {
        // "Perfios not Initiated" opens the Perfios step with its initiate button.
        openLead("60000", BRE1 + ",\"isDocumentUploaded\":true,\"perfiosStatus\":\"Perfios not Initiated\"}");
        assertTrue(step() instanceof PerfiosFragment);
        assertTrue(shows(step().getView(), activity.getString(R.string.initiate_perfios)));
        step().getView().findViewById(R.id.btnNext).performClick();
        deliverPushes();

        assertTrue(shows(step().getView(), activity.getString(R.string.perfios_completed_title)));
        // The stored status is checked as well as the screen, since the completion arrives by
        // push.
        assertEquals("Perfios Completed", lead().get("perfiosStatus").getAsString());
    }
    /**
     * Still open at its end; callers append "}" or more members.
     */
    static final String PERFIOS_DONE = BRE1 + ",\"isDocumentUploaded\":true,\"perfiosStatus\":\"Perfios Completed\"";

    /** Fills the financial details with the given EMI obligation and saves them (the final BRE follows). */
    void saveFinancialDetails(String emiObligation) {
        FormDataBinding form = DataBindingUtil.findBinding(step().getView());
        // Selecting index 1 needs the program-type adapter to hold at least two entries.
        await(() -> form.programTypeSpinner.getAdapter() != null && form.programTypeSpinner.getAdapter().getCount() > 1);
        form.programTypeSpinner.setSelection(1);
        // Lets the program-type pick take effect before the variant is picked.
        idle();
        form.programVariantSpinner.setSelection(1);
        form.emailAddress.setText("123456789012");
        form.aadhaarNumber.setText("HDFC0001234");
        form.panNumber.setText("80000");
        // financialDetailsAreSavedAndTheFinalBreIsShown reads the value typed here back as
        // monthlyEMIObligation, and the one in aadhaarNumber as ifscCode.
        form.address.setText(emiObligation);
        form.pinCode.setText("100000");
        form.fullName.setText("24");
        form.dateOfBirth.setText("200000");
        idle();
        form.bottomButtons.btnNext.performClick();
    }

    @Test
    public void financialDetailsAreSavedAndTheFinalBreIsShown() throws Exception {
        openLead("60000", PERFIOS_DONE + "}");
        assertTrue(step() instanceof FinancialDetailsFragment);
        saveFinancialDetails("5000");
        // The final BRE result comes by push and moves the wizard to SecondBreFragment.
        deliverPushes();

        assertTrue(step() instanceof SecondBreFragment);
        JsonObject finalBre = lead().getAsJsonObject("bre2").getAsJsonObject("BRE_TWO_DETAILS");
        assertTrue(shows(step().getView(), finalBre.get("riskStatus").getAsString()));
        assertEquals("5000", lead().getAsJsonObject("financialInfo").get("monthlyEMIObligation").getAsString());
        assertEquals("HDFC0001234", lead().getAsJsonObject("financialInfo").get("ifscCode").getAsString());
    }

    @Test
    public void aWrongIfscIsNotSent() {
        openLead("60000", PERFIOS_DONE + "}");
        FormDataBinding form = DataBindingUtil.findBinding(step().getView());
        await(() -> form.programTypeSpinner.getAdapter() != null && form.programTypeSpinner.getAdapter().getCount() > 1);
        // Only this field is filled before Next, and the test expects its error to be shown and
        // nothing saved.
        form.aadhaarNumber.setText("HDFC1234567");
        form.bottomButtons.btnNext.performClick();
        idle();

        assertEquals(activity.getString(R.string.ifsc_error), String.valueOf(form.aadhaarLayout.getError()));
        assertTrue(!lead().has("financialInfo"));
    }
    /** A lead whose final BRE came back with riskStatus. */
    static String finalBre(String riskStatus) {
        // Builds a complete, closed lead (callers append nothing) whose bre2 carries riskStatus,
        // loan amount 250000, tenure 36 and a single deviation message.
        return PERFIOS_DONE + ",\"financialInfo\":{\"accountNumber\":\"123456789012\"},\"bre2Status\":\"" + riskStatus + "\","
                + "\"bre2\":{\"appId\":\"A100\",\"requestType\":\"BRE_2\",\"callBackResponseStatus\":\"success\","
                + "\"BRE_TWO_DETAILS\":{\"leadId\":\"LD100\",\"riskStatus\":\"" + riskStatus + "\",\"loanAmount\":\"250000\","
                + "\"AIP_Tenure\":\"36\",\"Deviation_Message_2\":\"CIBIL score 690 is below 700\"}}}";
    }

    /** Lets the final BRE's one-second guard against repeated taps pass. */
    static void later() {
        // Two seconds is past the one-second guard, so the next tap is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Picks a spinner item in a frame of its own, as a user does: the pick reaches the form's
     * model at the next layout (robolectric.useRealSpinnerSelection).
     */
    static void select(Spinner spinner, int position) {
        // Idling before and after puts the pick in a frame of its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void finalBreIsShownByItsRiskStatus() {
        // The activity is reopened for each status, and each time the stored lead is overwritten.
        for (String riskStatus : new String[]{"GREEN", "AMBER", "RED"}) {
            openLead("60000", finalBre(riskStatus));
            FragmentSecondBreBinding screen = DataBindingUtil.findBinding(step().getView());
            boolean red = riskStatus.equals("RED");
            // RED hides the loan details and the non-red content, and only GREEN shows the
            // approved message.
            assertEquals(riskStatus, red ? View.GONE : View.VISIBLE, screen.llLoanDetails.getVisibility());
            assertEquals(riskStatus, red ? View.GONE : View.VISIBLE, screen.llNonRedContent.getVisibility());
            assertEquals(riskStatus, riskStatus.equals("GREEN") ? View.VISIBLE : View.GONE, screen.tvApprovedMessage.getVisibility());
            // The lone deviation message is shown numbered, after a newline, as "\n 1. " plus the
            // message.
            assertEquals(riskStatus, "\n 1. CIBIL score 690 is below 700", screen.tvDeviationMessage.getText().toString());
        }
    }

    @Test
    public void aReCheckedLeadResumesAtItsNewestFinalBre() throws Exception {
        openLead("60000", finalBre("GREEN"));
        later();
        // Re-checking eligibility returns to the financial details step.
        step().getView().findViewById(R.id.llRecheckEligibility).performClick();
        saveFinancialDetails("60000");
        deliverPushes();

        // Reopening with the stored lead checks that the newest bre2 decides where the wizard
        // resumes.
        openLead("60000", lead().toString());
        assertTrue(step() instanceof SecondBreFragment);
        assertTrue(shows(step().getView(), "RED"));
    }

    @Test
    public void customerNotInterestedNeedsAReason() {
        openLead("60000", finalBre("AMBER"));
        later();
        step().getView().findViewById(R.id.llCustomerNotInterested).performClick();
        idle();
        CustomerNotInterestedDialog dialog = (CustomerNotInterestedDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("CustomerNotInterestedDialog");

        // A reason of only spaces is rejected like an empty one, and nothing is sent.
        dialog.getViewBinding().etCustomerNotInterestedReason.setText("   ");
        dialog.getViewBinding().btnSubmit.performClick();
        assertEquals(activity.getString(R.string.enter_reason_message), ShadowToast.getTextOfLatestToast());
        assertTrue(!lead().has("notInterested"));

        dialog.getViewBinding().etCustomerNotInterestedReason.setText("Took a loan elsewhere");
        dialog.getViewBinding().btnSubmit.performClick();
        await(() -> lead().has("notInterested"));
        assertEquals("Took a loan elsewhere", lead().get("notInterestedRemark").getAsString());
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void additionalInfoIsSavedAndTheLeadAssignedToCredit() throws Exception {
        Repository repository = new Repository(RuntimeEnvironment.getApplication());
        // Loads the master data the additional-info form reads, as the home screen's master sync
        // would.
        try (InputStream in = getClass().getResourceAsStream("/gateway/masters.json")) {
            JSONObject masters = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            repository.insert(AppUtils.INSTANCE.parseMasterData(masters.getJSONObject("masterData")).toArray(new MasterData[0]));
        }
        // Waits until the inserted masters can be read back.
        await(() -> repository.getMasterListCount() > 0);
        openLead("60000", finalBre("GREEN"));
        later();
        // Proceeding from a GREEN final BRE opens the additional-info form.
        step().getView().findViewById(R.id.btnProceed).performClick();
        SalesFormBinding form = DataBindingUtil.findBinding(step().getView());

        // Spinners go through select() so each pick reaches the form's model.
        select(form.titleSpinner, 1);
        form.firstNameInput.setText("Ramesh");
        form.lastNameInput.setText("Rao");
        select(form.occupationSpinner, 3);
        form.motherNameInput.setText("Lakshmi");
        select(form.religionSpinner, 1);
        select(form.categorySpinner, 1);
        form.emailInput.setText("Kiran");
        form.aadhaarInput.setText("Shah");
        form.mobileInput.setText("9812345678");
        select(form.educationSpinner, 1);
        form.addressInput.setText("12 MG Road");
        form.pincodeInput.setText("110001");
        // The pin code fills the city field, so the test waits for it before going on.
        await(() -> "New Delhi".equals(form.cityInput.getText().toString()));
        form.dobInput.setText("Meena");
        form.dealerInput.setText("Iyer");
        form.phoneInput.setText("9898989898");
        select(form.houseSpinner, 2);
        form.productInput.setText("4 Park Street");
        form.amountInput.setText("400053");
        // Typing "400053" into amountInput makes ruleInput read "Mumbai", which is awaited the
        // same way.
        await(() -> "Mumbai".equals(form.ruleInput.getText().toString()));

        form.nextButton.performClick();
        await(() -> lead().has("additionalInfo"));
        assertEquals("9898989898", lead().getAsJsonObject("additionalInfo").get("reference2MobileNumber").getAsString());
        // Submit becomes usable only once that save is done.
        await(() -> form.submitButton.isEnabled());

        form.submitButton.performClick();
        // Completion is seen through the SessionStore flag, then confirmed in the stored lead.
        await(() -> SessionStore.getBoolean("assignToCreditDone", false));
        assertTrue(lead().get("assignToCreditStatus").getAsBoolean());
    }

    @Test
    public void reportTabsShowTheApplicantAndCoApplicantReports() {
        // The extra replaces coApplicantModelList with one co-applicant, which ViewReportActivity
        // shows as a second tab.
        openLead("60000", "{\"coApplicantModelList\":[{\"userType\":\"COAPP_1\","
                + "\"personalInfo\":{\"firstName\":\"Vikram\",\"lastName\":\"Rao\",\"mobileNumber\":\"9123456789\"}}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewReportActivity.class)
                .putExtra("AppId", APP_ID).putExtra("co-applicant", true).putExtra("applcationViewModelCount", 1);
        ViewReportActivity report = Robolectric.buildActivity(ViewReportActivity.class, intent).setup().get();
        List<Fragment> tabs = report.getSupportFragmentManager().getFragments();
        // One tab for the applicant and one for the co-applicant.
        assertEquals(2, tabs.size());
        for (Fragment tab : tabs) {
            WebView page = tab.getView().findViewById(R.id.webView);
            // Each report page is loaded asynchronously, so every WebView is awaited before its
            // contents are checked.
            await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        }
        assertTrue(shadowOf((WebView) tabs.get(0).getView().findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("Asha Rao"));
        assertTrue(shadowOf((WebView) tabs.get(1).getView().findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("Vikram Rao"));
    }
    @Test
    public void waitingForTheFirstBreOffersRetryThenGivesUp() {
        openLead("60000", null);
        // the waiting dialog opens once the stand-in has taken the BRE call
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("sseWaitingDialog") != null);
        SseWaitingDialog waiting = (SseWaitingDialog) activity.getSupportFragmentManager().findFragmentByTag("sseWaitingDialog");
        assertEquals(activity.getString(R.string.please_wait_bre1_calling), waiting.getBinding().generatingMessage.getText().toString());
        // Retry stays hidden while the wait is young.
        assertEquals(View.GONE, waiting.getBinding().retryButton.getVisibility());

        // After 153 simulated seconds without a result, retry is offered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(153));
        assertEquals(View.VISIBLE, waiting.getBinding().retryButton.getVisibility());

        // After a further 150 seconds, 303 in all, the wait gives up with the first BRE error
        // alert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(150));
        assertEquals(activity.getString(R.string.bre1_sse_error_message), alertMessage());
    }
}
