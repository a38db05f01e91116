package com.cyberix.gelsalesapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.database.MasterData;
import com.cyberix.gelsalesapp.database.MasterKey;
import com.cyberix.gelsalesapp.database.Repository;
import com.cyberix.gelsalesapp.databinding.BreBaseBinding;
import com.cyberix.gelsalesapp.databinding.DetailFormBinding;
import com.cyberix.gelsalesapp.databinding.DrawerMenuBinding;
import com.cyberix.gelsalesapp.databinding.EmploymentDetailsBinding;
import com.cyberix.gelsalesapp.databinding.FormBindingBase;
import com.cyberix.gelsalesapp.databinding.RecyclerScrollBinding;
import com.cyberix.gelsalesapp.notification.MyFirebaseMessagingService;
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper;
import com.cyberix.gelsalesapp.ui.dialogs.LeadIdGeneratedDialogFragment;
import com.cyberix.gelsalesapp.ui.dialogs.SearchListDialog;
import com.cyberix.gelsalesapp.ui.fragments.AssetHouseFragment;
import com.cyberix.gelsalesapp.ui.fragments.BasicInfoFragment;
import com.cyberix.gelsalesapp.ui.fragments.EmploymentInfoFragment;
import com.cyberix.gelsalesapp.ui.fragments.FirstBreFragment;
import com.cyberix.gelsalesapp.ui.fragments.PersonalInfoFragment;
import com.cyberix.gelsalesapp.util.AppUtils;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.viewmodel.LoanSelectionViewModel;
import com.cyberix.stubs.gateway.GatewayStandIn;
import com.cyberix.stubs.gateway.LeadDecisionActions;
import com.cyberix.stubs.gateway.NewLeadActions;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.Scanner;

/**
 * The new-lead wizard (NewLeadActivity and its steps) against the gateway stand-in, signed in as
 * an LDAP employee with the masters synced.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLeadWizardTest {

    private static GatewayStandIn standIn;
    /**
     * Kept so a test can recreate the activity, as a screen turn does.
     */
    private ActivityController<NewLeadActivity> controller;
    private NewLeadActivity activity;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = GatewayStandIn.startForApp();
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void signedInWithMasters() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInSession.plainHandset();
        StandInSession.open(standIn);
        // The key of the open gateway session is stored under aes_key, where the app reads it.
        SessionStore.putString("aes_key", GatewayManager.session.getSecretKey());
        SessionStore.putString("userType", "ldap");
        SessionStore.putString("verticalValue", "PL");
        Repository repository = new Repository(app);
        JSONObject masters = new JSONObject(resource("/gateway/masters.json"));
        // The masters are parsed with the app's own parsers before insertion, so the spinners and
        // search lists fill from them.
        repository.insert(AppUtils.INSTANCE.parseMasterData(masters.getJSONObject("masterData")).toArray(new MasterData[0]));
        repository.insertMasterKey(AppUtils.INSTANCE.parseMasterKeys(masters.getJSONObject("masterKeys")).toArray(new MasterKey[0]));
        // Polls until the master list has rows before any screen is opened.
        StandInSession.await(() -> repository.getMasterListCount() > 0);
        standIn.streaming = false; // results come by push alone unless a test turns the stream on
    }

    private NewLeadActivity open(Intent intent) {
        controller = Robolectric.buildActivity(NewLeadActivity.class, intent).setup();
        // Runs the work posted during setup, such as the first step's fragment transaction.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private Fragment step() {
        // The wizard shows one step at a time in fragmentContainer.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void basicInfoOpensTheApplicationAndMovesToPersonalInfo() {
        DetailFormBinding form = openBasicInfo();
        assertTrue(step() instanceof BasicInfoFragment);

        // Nothing filled in: the save is refused and nothing is sent.
        form.toolbar.btnNext.performClick();
        // Lets the refusal's toast be posted.
        idle();
        assertTrue(step() instanceof BasicInfoFragment);
        assertEquals(activity.getString(R.string.fill_required_fields_message), ShadowToast.getTextOfLatestToast());

        fillBasicInfo(form);
        form.toolbar.btnNext.performClick();
        StandInSession.await(() -> step() instanceof PersonalInfoFragment);
        JsonObject basicInfo = savedBasicInfo();
        // The saved body carries the typed amount and the codes of the chosen city and employment
        // type.
        assertEquals("300000", basicInfo.get("loanAmount").getAsString());
        assertEquals("DEL", basicInfo.getAsJsonObject("city").get("code").getAsString());
        assertEquals("SAL", basicInfo.getAsJsonObject("employmentType").get("code").getAsString());
    }

    @Test
    public void aChannelPickedInTheLookUpIsSavedWithItsCode() {
        DetailFormBinding form = openBasicInfo();
        fillBasicInfo(form);
        form.rbSourcingDetailsChannel.setChecked(true);
        form.channelTypeSpinner.setSelection(1);
        form.channelIdField.requestFocus();
        form.channelIdField.setText("Sharma");
        StandInSession.await(() -> form.channelIdField.isPopupShowing());
        ListView names = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        // Picks the first name. The save must carry that channel's code, CH1001, rather than the
        // typed text.
        names.performItemClick(names.getAdapter().getView(0, null, names), 0, 0);
        form.roIdField.setText("RO2001");

        form.toolbar.btnNext.performClick();
        StandInSession.await(() -> step() instanceof PersonalInfoFragment);
        assertEquals("CH1001", savedBasicInfo().getAsJsonObject("channel").get("code").getAsString());
    }

    /** Opens the wizard on a new application, with the cities and branches loaded. */
    private DetailFormBinding openBasicInfo() {
        activity = open(new Intent(RuntimeEnvironment.getApplication(), NewLeadActivity.class).putExtra("appVertical", "PL"));
        // The city and branch list arrives from the gateway after the activity opens, so the form
        // is read only once the list is loaded.
        StandInSession.await(() -> !ViewModelHelper.INSTANCE.getViewModel(activity, LoanSelectionViewModel.class)
                .getCityBranchDataResponse().isEmpty());
        return DataBindingUtil.getBinding(step().getView());
    }

    /** Fills the basic info a self-sourced application needs (city from the search, verified mobile number). */
    private void fillBasicInfo(DetailFormBinding form) {
        form.borrowerTypeSpinner.setSelection(1);
        // The city field opens a SearchListDialog instead of taking typed text.
        form.cityEditText.performClick();
        idle();
        RecyclerView cities = ((SearchListDialog) activity.getSupportFragmentManager().findFragmentByTag("SearchListDialog"))
                .getDialog().findViewById(R.id.cityListView);
        // Measuring and laying out the list makes it bind its rows, so position 0 has a view
        // holder.
        cities.measure(0, 0);
        cities.layout(0, 0, 500, 1000);
        cities.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("Delhi", form.cityEditText.getText().toString());
        form.branchSpinner.setSelection(1);
        form.employmentTypeSpinner.setSelection(1);
        form.industryTypeSpinner.setSelection(1);
        form.purposeOfLoanSpinner.setSelection(1);
        form.schemeCodeSpinner.setSelection(1);
        form.campaignCodeField.setText("FEST2024");
        form.loanAmountField.setText("300000");
        form.tenureField.setText("36");
        form.roiField.setText("14");
        form.mobileNumberField.setText("9876543210");
        form.mobileVerifiedIcon.performClick();
        StandInSession.await(() -> form.otpLayout.getVisibility() == View.VISIBLE);
        String otp = NewLeadActions.otps(standIn).get("9876543210");
        // a wrong OTP: the gateway's description, once
        int shown = ShadowToast.shownToastCount();
        // Adding one and wrapping at a million always gives a different six-digit code. For
        // example, 999999 becomes 000000.
        form.enterPin.setText(String.format("%06d", (Integer.parseInt(otp) + 1) % 1000000));
        form.btnVerify.performClick();
        StandInSession.await(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // Compared with the count taken before the wrong OTP, so earlier toasts in the test do not
        // matter.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        form.enterPin.setText(otp);
        form.btnVerify.performClick();
        StandInSession.await(() -> form.otpLayout.getVisibility() == View.GONE);
    }

    private JsonObject savedBasicInfo() {
        return lead(activity.getCurrentAppId()).getAsJsonObject("applicantModel").getAsJsonObject("basicInfo");
    }

    /**
     * Basic info as a resumed application carries it, including a verified mobile number.
     */
    private static final String BASIC_INFO = "{\"loanAmount\":\"300000\",\"tenure\":\"36\","
            + "\"employmentType\":{\"id\":1,\"code\":\"SAL\",\"name\":\"Salaried\"},\"mobileNumber\":\"9876543210\","
            + "\"isMobileNumberVerified\":true,\"verifiedMobileNumber\":\"9876543210\",\"mobileVerifiedId\":\"V1\"}";
    /**
     * The %s slot takes the employment-type object built by personalInfo.
     */
    private static final String PERSONAL_INFO = "{\"firstName\":\"Asha\",\"lastName\":\"Rao\",\"panVerified\":true,"
            + "\"address1\":\"12 MG Road\",\"address2\":\"Indiranagar\",\"address3\":\"Stage 2\",\"landmark\":\"Metro\","
            + "\"pincodeValue\":\"560034\",\"cityValue\":\"Bengaluru\",\"district\":\"Bengaluru Urban\",\"state\":\"Karnataka\","
            + "\"pinCodeVerified\":true,\"employmentType\":%s}";

    /** Opens the wizard on an application the stand-in holds: its basic info and the given parts. */
    private String resume(String parts) {
        String appId = "APP" + System.nanoTime();
        JsonObject lead = JsonParser.parseString("{\"appId\":\"" + appId + "\",\"coApplicantModelList\":[],"
                + "\"applicantModel\":{\"basicInfo\":" + BASIC_INFO + "}}").getAsJsonObject();
        lead.getAsJsonObject("applicantModel").getAsJsonObject("basicInfo").addProperty("id", appId);
        JsonObject more = JsonParser.parseString(parts).getAsJsonObject();
        // Top-level keys of parts are added to the lead. Keys under applicantModel are merged into
        // the existing applicantModel, so basicInfo stays. For example,
        // {"leadId":"LD7","applicantModel":{"personalInfo":…}} adds leadId, and applicantModel
        // then holds both basicInfo and personalInfo.
        for (Map.Entry<String, com.google.gson.JsonElement> entry : more.entrySet()) {
            if ("applicantModel".equals(entry.getKey())) {
                entry.getValue().getAsJsonObject().entrySet().forEach(e -> lead.getAsJsonObject("applicantModel").add(e.getKey(), e.getValue()));
            } else {
                lead.add(entry.getKey(), entry.getValue());
            }
        }
        // Stored under the same key that lead reads back.
        standIn.store.put("lead/" + appId, lead);
        activity = open(new Intent(RuntimeEnvironment.getApplication(), NewLeadActivity.class)
                .putExtra("applicationModel", lead.toString()).putExtra("appVertical", "PL"));
        return appId;
    }

    private String resumeAfterBasicInfo() {
        // With basic info alone, the wizard opens on personal info.
        return resume("{}");
    }

    private static String personalInfo(String employmentCode, String employmentName) {
        // For example, personalInfo("SE", "Self Employed") puts {"code":"SE","name":"Self
        // Employed"} into the employmentType slot.
        return String.format(PERSONAL_INFO, "{\"code\":\"" + employmentCode + "\",\"name\":\"" + employmentName + "\"}");
    }

    private FormBindingBase fillPersonalInfo(String pan, String pincode) {
        FormBindingBase form = DataBindingUtil.getBinding(step().getView());
        form.etFirstName.setText("Asha");
        form.etLastName.setText("Rao");
        form.etDateOfBirth.setText("1990-05-12");
        // Called between groups of fields, so the rebind and the spinner selections settle before
        // more input is given.
        frame();
        form.spnSalutation.setSelection(2);
        form.spnGender.setSelection(2);
        form.spnMaritalStatus.setSelection(1);
        form.spnQualification.setSelection(1);
        form.spnResidenceType.setSelection(1);
        form.spnHouseOwnedBy.setSelection(1);
        frame();
        form.etAddress1.setText("12 MG Road");
        form.etPanNumber.setText(pan);
        form.btnPanVerify.performClick();
        StandInSession.await(() -> form.tvPanStatus.getText().length() > 0);
        form.etPinCode.setText(pincode);
        // The pincode answer comes later. Callers wait for the filled city or for a toast.
        form.btnPinCodeVerify.performClick();
        return form;
    }

    @Test
    public void personalInfoCreatesTheLeadWhoseIdArrivesByPush() throws Exception {
        String appId = resumeAfterBasicInfo();
        assertTrue(step() instanceof PersonalInfoFragment);
        FormBindingBase form = fillPersonalInfo("ABCPR1234K", "110001");
        StandInSession.await(() -> "New Delhi".equals(form.etCity.getText().toString()));

        form.navigationButtons.btnNext.performClick();
        StandInSession.await(() -> activity.getSupportFragmentManager().findFragmentByTag("sseWaitingDialog") != null);
        String leadId = lead(appId).get("leadId").getAsString();

        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        for (Map<String, String> data : LeadDecisionActions.pushes(standIn, appId)) {
            service.onMessageReceived(new RemoteMessage.Builder("gel@fcm").setData(data).build());
        }
        idle();
        LeadIdGeneratedDialogFragment dialog = (LeadIdGeneratedDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("leadGenerateDialogFragment");
        assertTrue(dialog.binding.leadIdDisplay.getText().toString().contains(leadId));
        assertTrue(step() instanceof EmploymentInfoFragment);
        assertEquals("Asha", lead(appId).getAsJsonObject("applicantModel").getAsJsonObject("personalInfo").get("firstName").getAsString());
    }

    @Test
    public void theLeadIdAndTheFirstBreArriveByTheResultStreamWithoutPush() {
        // With the result stream on, the lead id and the first BRE come through it rather than by
        // push.
        standIn.streaming = true;
        String appId = resumeAfterBasicInfo();
        FormBindingBase form = fillPersonalInfo("ABCPR1234K", "110001");
        StandInSession.await(() -> "New Delhi".equals(form.etCity.getText().toString()));
        form.navigationButtons.btnNext.performClick();
        StandInSession.await(() -> step() instanceof EmploymentInfoFragment);
        LeadIdGeneratedDialogFragment dialog = (LeadIdGeneratedDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("leadGenerateDialogFragment");
        assertTrue(dialog.binding.leadIdDisplay.getText().toString().contains(lead(appId).get("leadId").getAsString()));

        saveSalariedEmployment(DataBindingUtil.getBinding(step().getView()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        ((RecyclerScrollBinding) DataBindingUtil.getBinding(step().getView())).toolbar.btnNext.performClick();
        StandInSession.await(() -> step() instanceof FirstBreFragment
                && ((BreBaseBinding) DataBindingUtil.getBinding(step().getView())).aipUserData.getVisibility() == View.VISIBLE);
        assertEquals(lead(appId).get("bre1Status").getAsString(),
                ((BreBaseBinding) DataBindingUtil.getBinding(step().getView())).tvRiskStatus.getText().toString());
        assertEquals(2, LeadDecisionActions.pushes(standIn, appId).size()); // queued, never handed over
    }

    @Test
    public void rejectedPanAndUnknownPincodeAreShownAndTheSaveIsRefused() {
        resumeAfterBasicInfo();
        FormBindingBase form = fillPersonalInfo("ABCXR1234K", "999999");
        // Waits for the pincode refusal toast.
        StandInSession.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Invalid PAN ABCXR1234K", form.tvPanStatus.getText().toString());
        assertEquals("Pincode 999999 is not serviceable", ShadowToast.getTextOfLatestToast());
        form.navigationButtons.btnNext.performClick();
        idle();
        assertEquals(activity.getString(R.string.fill_required_fields_message), ShadowToast.getTextOfLatestToast());
        assertTrue(step() instanceof PersonalInfoFragment);
    }

    @Test
    public void aPanEditedAfterItsVerificationMustBeVerifiedAgain() {
        resumeAfterBasicInfo();
        FormBindingBase form = fillPersonalInfo("ABCPR1234K", "110001");
        StandInSession.await(() -> "New Delhi".equals(form.etCity.getText().toString()));

        // Changing one character after verification makes the PAN unverified again, so the next
        // save is refused.
        form.etPanNumber.setText("ABCPR1234L");
        form.navigationButtons.btnNext.performClick();
        idle();
        assertEquals(activity.getString(R.string.verify_pan_message), ShadowToast.getTextOfLatestToast());
        assertTrue(step() instanceof PersonalInfoFragment);
    }

    @Test
    public void salariedEmploymentIsSavedAndTheAssetsFollowWithoutCoApplicant() {
        // Resumed with a lead id and salaried personal info, the wizard opens on employment info.
        String appId = resume("{\"leadId\":\"LD7\",\"applicantModel\":{\"personalInfo\":" + personalInfo("SAL", "Salaried") + "}}");
        assertTrue(step() instanceof EmploymentInfoFragment);
        EmploymentDetailsBinding form = DataBindingUtil.getBinding(step().getView());
        assertEquals(View.VISIBLE, form.rootLayout.getVisibility());

        saveSalariedEmployment(form);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(step() instanceof AssetHouseFragment);
        JsonObject employment = lead(appId).getAsJsonObject("applicantModel").getAsJsonObject("employmentInfo");
        // No join date is typed. The saved epfDOJ is the one filled in after the UAN check.
        assertEquals("2018-06-01", employment.get("epfDOJ").getAsString());
        assertTrue(employment.get("isOfficeEmailIdVerified").getAsBoolean());
    }

    @Test
    public void yesAfterTheEmploymentSaveAddsTheCoApplicantStep() {
        resume("{\"leadId\":\"LD12\",\"applicantModel\":{\"personalInfo\":" + personalInfo("SAL", "Salaried") + "}}");
        EmploymentDetailsBinding form = DataBindingUtil.getBinding(step().getView());
        saveSalariedEmployment(form);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(step() instanceof PersonalInfoFragment);
        assertEquals("COAPP_1", step().getArguments().getString("userType"));
        DrawerMenuBinding drawer = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.navigationDrawer).getView());
        // Measured and laid out so the drawer's position 2 has a view holder. That entry now names
        // the first co-applicant.
        drawer.recyclerView.measure(0, 0);
        drawer.recyclerView.layout(0, 0, 500, 2000);
        assertEquals(activity.getString(R.string.co_applicant_1), ((android.widget.TextView) drawer.recyclerView
                .findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvMenuItem)).getText().toString());
    }

    /** Fills the applicant's salaried employment (e-mail, UAN with its OTP, pincode) and saves it. */
    private void saveSalariedEmployment(EmploymentDetailsBinding form) {
        form.etEmployerName.setText("Infosys Limited");
        form.spnOrgType.setSelection(1);
        form.spnDesignation.setSelection(1);
        form.etEmpOfficeEmail.setText("asha.rao@infosys.com");
        form.btnEmailVerify.performClick();
        form.etEmpOfficeUAN.setText("100200300400");
        form.btnUanVerify.performClick();
        StandInSession.await(() -> form.cvUANOTPView.getVisibility() == View.VISIBLE);
        form.pvEnterPin.setText(NewLeadActions.otps(standIn).get("100200300400"));
        form.btnVerify.performClick();
        // The EPF employer name is filled from the UAN answer.
        StandInSession.await(() -> "Infosys Limited".equals(form.etEpfEmpName.getText().toString()));
        form.spnWorkingYear.setText("3");
        form.spnWorkingMonths.setText("2");
        form.etNetSalary.setText("50000");
        form.etAddress1.setText("Electronics City");
        form.etAddress2.setText("Phase 1");
        form.etAddress3.setText("Hosur Road");
        form.etLandmark.setText("Infosys Gate 1");
        form.etPinCode.setText("560034");
        form.btnPinCodeVerify.performClick();
        // Verifying the pincode fills the city.
        StandInSession.await(() -> "Bengaluru".equals(form.etCitySal.getText().toString()));
        form.etMobileNumber.setText("9876500000");
        form.etLandLine.setText("22334455");

        form.bottomBtnLayout.btnNext.performClick();
        // The save ends in the co-applicant question, which each caller answers.
        StandInSession.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void selfEmployedCoApplicantTakesTheResidenceAsBusinessAddress() {
        // The applicant is complete, and co-applicant COAPP_1 is self-employed, so the employment
        // step opens on the co-applicant's self-employed form.
        String appId = resume("{\"leadId\":\"LD8\",\"applicantModel\":{\"personalInfo\":" + personalInfo("SAL", "Salaried")
                + ",\"employmentInfo\":{\"netSalary\":\"50000\",\"employmentType\":{\"code\":\"SAL\",\"name\":\"Salaried\"}}},"
                + "\"coApplicantModelList\":[{\"userType\":\"COAPP_1\",\"coAppLeadId\":\"LD9\",\"personalInfo\":"
                + personalInfo("SE", "Self Employed") + "}]}");
        assertTrue(step() instanceof EmploymentInfoFragment);
        EmploymentDetailsBinding form = DataBindingUtil.getBinding(step().getView());
        assertEquals(View.VISIBLE, form.selfEmp.getVisibility());

        // Empty self-employed fields refuse the save.
        form.bottomBtnLayout.btnNext.performClick();
        idle();
        assertEquals(activity.getString(R.string.fill_required_fields_message), ShadowToast.getTextOfLatestToast());

        form.etFirmName.setText("Rao Textiles");
        form.spnNatureOfBusiness.setSelection(1);
        form.spnBusinessOrgType.setSelection(1);
        form.etDateOfIncorporation.setText("2015-04-01");
        form.etTotalExperience.setText("10");
        form.etBusinessTotalExperience.setText("8");
        form.etBusinessTurnOver.setText("2400000");
        form.etAnnualPat.setText("600000");
        // Ticking the same-address box copies the residence address from personal info. The
        // Bengaluru city and the saved address1 "12 MG Road" both come from it.
        form.cbSameAddress.performClick();
        form.etSelfMobileNumber.setText("9876511111");
        form.etSelfLandLineNo.setText("26667777");
        idle();
        assertEquals("Bengaluru", form.etSelfEmpCity.getText().toString());

        form.bottomBtnLayout.btnNext.performClick();
        StandInSession.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(step() instanceof AssetHouseFragment);
        JsonObject coApplicant = lead(appId).getAsJsonArray("coApplicantModelList").get(0).getAsJsonObject();
        // annualPAT holds the typed 600000.
        assertEquals("600000", coApplicant.getAsJsonObject("employmentInfo").get("annualPAT").getAsString());
        assertEquals("12 MG Road", coApplicant.getAsJsonObject("employmentInfo").get("address1").getAsString());
    }

    @Test
    public void tickedAssetsAreSavedAndTheFirstBreFollows() {
        String appId = resume("{\"leadId\":\"LD10\",\"applicantModel\":{\"personalInfo\":" + personalInfo("SAL", "Salaried")
                + ",\"employmentInfo\":{\"netSalary\":\"50000\",\"employmentType\":{\"code\":\"SAL\",\"name\":\"Salaried\"}}}}");
        assertTrue(step() instanceof AssetHouseFragment);
        RecyclerScrollBinding form = DataBindingUtil.getBinding(step().getView());
        form.recyclerView.measure(0, 0);
        form.recyclerView.layout(0, 0, 500, 2000);
        // Position 4 is ticked here and ticked again after idle, which unticks it. Only positions
        // 0 and 5 stay ticked, giving FD and a single non-financial asset, TV.
        form.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        form.recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        // Lets the first tick at position 4 apply before the second tap unticks it.
        idle();
        form.recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        form.recyclerView.findViewHolderForAdapterPosition(5).itemView.performClick();

        form.toolbar.btnNext.performClick();
        StandInSession.await(() -> step() instanceof FirstBreFragment);
        JsonObject assets = lead(appId).getAsJsonObject("assetInfo");
        assertEquals("FD", assets.getAsJsonArray("financialAssets").get(0).getAsJsonObject().get("code").getAsString());
        assertEquals(1, assets.getAsJsonArray("nonFinancialAssets").size());
        assertEquals("TV", assets.getAsJsonArray("nonFinancialAssets").get(0).getAsJsonObject().get("code").getAsString());
    }

    @Test
    @Config(qualifiers = "h400dp")
    public void everyMasterAssetCanBeTickedOnAShortScreenAndIsKept() {
        String appId = resume("{\"leadId\":\"LD13\",\"applicantModel\":{\"personalInfo\":" + personalInfo("SAL", "Salaried")
                + ",\"employmentInfo\":{\"netSalary\":\"50000\",\"employmentType\":{\"code\":\"SAL\",\"name\":\"Salaried\"}}}}");
        RecyclerScrollBinding form = DataBindingUtil.getBinding(step().getView());
        // Positions 0 through 6 are ticked in turn. The test expects a view holder for each of
        // them even on the short screen.
        for (int position = 0; position < 7; position++) {
            form.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        }

        form.toolbar.btnNext.performClick();
        StandInSession.await(() -> step() instanceof FirstBreFragment);
        JsonObject assets = lead(appId).getAsJsonObject("assetInfo");
        // All seven were kept: three financial assets, and FRIDGE as the fourth non-financial one.
        assertEquals(3, assets.getAsJsonArray("financialAssets").size());
        assertEquals("FRIDGE", assets.getAsJsonArray("nonFinancialAssets").get(3).getAsJsonObject().get("code").getAsString());
    }

    @Test
    public void aTurnedScreenKeepsTheCoApplicantItWorksOn() {
        resume("{\"leadId\":\"LD14\",\"applicantModel\":{\"personalInfo\":" + personalInfo("SAL", "Salaried")
                + ",\"employmentInfo\":{\"netSalary\":\"50000\",\"employmentType\":{\"code\":\"SAL\",\"name\":\"Salaried\"}}},"
                + "\"coApplicantModelList\":[{\"userType\":\"COAPP_1\",\"coAppLeadId\":\"LD15\",\"personalInfo\":"
                + personalInfo("SE", "Self Employed") + "}]}");
        assertEquals("COAPP_1", step().getArguments().getString("userType"));
        // recreate runs the full destroy-and-create cycle of a screen turn, and the field then
        // refers to the new activity.
        activity = controller.recreate().get();
        // Back from the co-applicant's employment step must land on that co-applicant's personal
        // info.
        activity.onBackPressed();
        idle();
        assertTrue(step() instanceof PersonalInfoFragment);
        assertEquals("COAPP_1", step().getArguments().getString("userType"));
    }

    @Test
    public void theDrawerOpensOnlyTheStepsReached() {
        // Employment info is present and there is no co-applicant, so the wizard opens at the
        // assets step.
        resume("{\"leadId\":\"LD11\",\"applicantModel\":{\"personalInfo\":" + personalInfo("SAL", "Salaried")
                + ",\"employmentInfo\":{\"netSalary\":\"50000\"}}}");
        assertTrue(step() instanceof AssetHouseFragment);
        DrawerMenuBinding drawer = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.navigationDrawer).getView());
        drawer.recyclerView.measure(0, 0);
        drawer.recyclerView.layout(0, 0, 500, 2000);

        // Drawer position 3 is a step not yet reached. The tap is refused with a toast, and the
        // current step stays.
        drawer.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle();
        assertEquals(activity.getString(R.string.complete_previous_steps_message), ShadowToast.getTextOfLatestToast());
        assertTrue(step() instanceof AssetHouseFragment);

        // Position 1 is basic info, which is already done, so it opens.
        drawer.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertTrue(step() instanceof BasicInfoFragment);
    }

    private JsonObject lead(String appId) {
        return (JsonObject) standIn.store.get("lead/" + appId);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets a frame pass: the form's pending rebind runs, and spinners selected since report their
     * selection at the layout, as on a device (robolectric.useRealSpinnerSelection).
     */
    private static void frame() {
        // Advances the main looper by 100 milliseconds, running whatever falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String resource(String name) {
        // With the "\\A" delimiter, next() returns the whole resource as one token. Both streams
        // close when the block ends.
        try (InputStream in = NewLeadWizardTest.class.getResourceAsStream(name);
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return scanner.next();
        } catch (java.io.IOException e) {
            // A read or close failure turns into a test failure.
            throw new AssertionError(e);
        }
    }

}
