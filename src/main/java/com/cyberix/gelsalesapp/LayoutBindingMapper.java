/*
 * Picks the binding object to build for an inflated data-binding view, and converts between layout
 * tag strings, R.layout ids and binding property names. getDataBinder turns an R.layout id into a
 * dense local number through INTERNAL_LAYOUT_ID_LOOKUP and checks that the root view carries a
 * tag. It then hands off to getDataBinderPart0 for numbers 1 to 50 or getDataBinderPart1 for 51 to
 * 66, and each of those compares the tag with the one string expected for that layout before
 * constructing a binding. getLayoutId goes the other way, from a tag string to an R.layout id,
 * through LayoutTagLookup, and convertBrIdToString reads property names from InnerBrLookup. Every
 * table is filled in a static initializer and is only read afterwards, so adding a layout means
 * changing a constant, the id lookup, a switch case and the tag table together.
 */
package com.cyberix.gelsalesapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.databinding.CalculatorActivityBinding;
import com.cyberix.gelsalesapp.databinding.LeadStatusBindingImpl;
import com.cyberix.gelsalesapp.databinding.MainTabsBindingImpl;
import com.cyberix.gelsalesapp.databinding.LeadDetailsBinding;
import com.cyberix.gelsalesapp.databinding.AssetItemBinding;
import com.cyberix.gelsalesapp.databinding.PagerButtonsBinding;
import com.cyberix.gelsalesapp.databinding.NavigationButtonsBinding;
import com.cyberix.gelsalesapp.databinding.CalculatorBottomSheetBinding;
import com.cyberix.gelsalesapp.databinding.DisbursalCalculatorBindingImpl;
import com.cyberix.gelsalesapp.databinding.DialogCustomerNotInterestedBindingImpl;
import com.cyberix.gelsalesapp.databinding.DialogFragmentRegisterMpinBinding;
import com.cyberix.gelsalesapp.databinding.LeadLayoutBindingImpl;
import com.cyberix.gelsalesapp.databinding.LoginBindingImpl;
import com.cyberix.gelsalesapp.databinding.TimerBindingImpl;
import com.cyberix.gelsalesapp.databinding.ExistingBorrowerItemBindingImpl;
import com.cyberix.gelsalesapp.databinding.AdditionalInfoBinding;
import com.cyberix.gelsalesapp.databinding.WebViewLeadNotFoundBinding;
import com.cyberix.gelsalesapp.databinding.FragmentAssetHouseBinding;
import com.cyberix.gelsalesapp.databinding.BasicInfoBinding;
import com.cyberix.gelsalesapp.databinding.ChangePasswordFormBinding;
import com.cyberix.gelsalesapp.databinding.ChannelIdBindingImpl;
import com.cyberix.gelsalesapp.databinding.MaskedMobileBindingImpl;
import com.cyberix.gelsalesapp.databinding.EmploymentDetailsFragmentBinding;
import com.cyberix.gelsalesapp.databinding.ExistingBorrowerLoanBindingImpl;
import com.cyberix.gelsalesapp.databinding.ExistingBorrowerOfferBindingImpl;
import com.cyberix.gelsalesapp.databinding.FragmentExistingBorrowerResultBinding;
import com.cyberix.gelsalesapp.databinding.FragmentExistingBorrowerSearchBinding;
import com.cyberix.gelsalesapp.databinding.FinancialDetailsBinding;
import com.cyberix.gelsalesapp.databinding.BreDetailsBinding;
import com.cyberix.gelsalesapp.databinding.LeadListBinding;
import com.cyberix.gelsalesapp.databinding.VersionDrawerBinding;
import com.cyberix.gelsalesapp.databinding.OtpDialogViewBinding;
import com.cyberix.gelsalesapp.databinding.TimerNavigationBinding;
import com.cyberix.gelsalesapp.databinding.FragmentPersonalInfoBinding;
import com.cyberix.gelsalesapp.databinding.SearchBinding;
import com.cyberix.gelsalesapp.databinding.FragmentSecondBreBindingImpl;
import com.cyberix.gelsalesapp.databinding.LeadListBaseBindingImpl;
import com.cyberix.gelsalesapp.databinding.RootLayoutBinding;
import com.cyberix.gelsalesapp.databinding.DrawerBinding;
import com.cyberix.gelsalesapp.databinding.BorrowerSearchResultBinding;
import com.cyberix.gelsalesapp.databinding.ChangeMPinBinding;
import com.cyberix.gelsalesapp.databinding.RetryBinding;
import com.cyberix.gelsalesapp.databinding.LeadItemBinding;
import com.cyberix.gelsalesapp.databinding.DocumentListBinding;
import com.cyberix.gelsalesapp.databinding.ItrBankingOptionsBindingImpl;
import com.cyberix.gelsalesapp.databinding.ItrOnlinePhysicalBindingImpl;
import com.cyberix.gelsalesapp.databinding.DocumentTypeItemBindingImpl;
import com.cyberix.gelsalesapp.databinding.SalarySlipUploadBindingImpl;
import com.cyberix.gelsalesapp.databinding.UploadedImageItemBindingImpl;
import com.cyberix.gelsalesapp.databinding.MenuItemBindingImpl;
import com.cyberix.gelsalesapp.databinding.ExistingBorrowerOfferDetailsBindingImpl;
import com.cyberix.gelsalesapp.databinding.LanDetailsItemBinding;
import com.cyberix.gelsalesapp.databinding.LeadDocumentSelectionBindingImpl;
import com.cyberix.gelsalesapp.databinding.CitySearchDialogBinding;
import com.cyberix.gelsalesapp.databinding.ValueItemBindingImpl;
import com.cyberix.gelsalesapp.databinding.ActivityDocumentUploadBindingImpl;
import com.cyberix.gelsalesapp.databinding.ActivityExistingBorrowerOfferBinding;
import com.cyberix.gelsalesapp.databinding.HelpAndSupportBinding;
import com.cyberix.gelsalesapp.databinding.ActivityHomeBinding;
import com.cyberix.gelsalesapp.databinding.ActivityInitiateEnachBindingImpl;
import com.cyberix.gelsalesapp.databinding.ActivityLoginBindingImpl;
import com.cyberix.gelsalesapp.databinding.ContentTabsBindingImpl;
import com.cyberix.gelsalesapp.databinding.ActivityDrawerBindingImpl;
import com.cyberix.gelsalesapp.databinding.FragmentContainerBinding;
import com.cyberix.gelsalesapp.databinding.RaiseTicketBinding;
import com.cyberix.gelsalesapp.databinding.WebViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four parallel tables that must agree: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP
 * (resource id to constant), the tag literals inside the two Part methods, and LayoutTagLookup
 * (tag to resource id). If one of them holds a layout that another lacks, that layout either gets
 * null from getDataBinder or throws on its tag check, depending on which table is missing the
 * entry.
 */
public class LayoutBindingMapper extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 66 with no gaps, in alphabetical order of the layout file
     * names. Zero is never used, because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as "not one of these layouts". The number also picks the helper
     * method, since (number - 1) / 50 is 0 for 1 to 50 and 1 for 51 to 66.
     */
    private static final int LAYOUT_ACTIVITYCALCULATOR = 1;

    private static final int LAYOUT_ACTIVITYCHANGEMPIN = 2;

    private static final int LAYOUT_ACTIVITYDOCUMENTUPLOAD = 3;

    private static final int LAYOUT_ACTIVITYEXISTINGBORROWEROFFER = 4;

    private static final int LAYOUT_ACTIVITYHELPANDSUPPORT = 5;

    private static final int LAYOUT_ACTIVITYHOME = 6;

    private static final int LAYOUT_ACTIVITYINITIATEENACH = 7;

    private static final int LAYOUT_ACTIVITYLOGIN = 8;

    /**
     * The binding built for this number is ContentTabsBindingImpl (see the case in
     * getDataBinderPart0), not a class named after the layout. The constant name only identifies
     * the layout file.
     */
    private static final int LAYOUT_ACTIVITYMYLEAD = 9;

    private static final int LAYOUT_ACTIVITYNEWLEAD = 10;

    private static final int LAYOUT_ACTIVITYNONLDAPCHANGEPASSWORD = 11;

    private static final int LAYOUT_ACTIVITYRAISESAPPHIRETICKET = 12;

    private static final int LAYOUT_ACTIVITYRESETPASSWORDUNLOCKID = 13;

    private static final int LAYOUT_ACTIVITYSEARCHLEAD = 14;

    private static final int LAYOUT_ACTIVITYVIEWREPORT = 15;

    private static final int LAYOUT_APPBARNEWAPPLICATION = 16;

    private static final int LAYOUT_ASSETROW = 17;

    private static final int LAYOUT_BOTTOMBTNBRELAYOUT = 18;

    private static final int LAYOUT_BOTTOMBTNLAYOUT = 19;

    private static final int LAYOUT_CALCULATORBOTTOMSHEET = 20;

    private static final int LAYOUT_CALCULATORMAIN = 21;

    private static final int LAYOUT_DIALOGCUSTOMERNOTINTERESTED = 22;

    private static final int LAYOUT_DIALOGFRAGMENTREGISTERMPIN = 23;

    private static final int LAYOUT_DIALOGLEADIDGENERATED = 24;

    private static final int LAYOUT_DIALOGRAISESAPPHIRETICKETAUTHENTICATION = 25;

    private static final int LAYOUT_DIALOGSSEWAITING = 26;

    private static final int LAYOUT_EBRESULTVIEW = 27;

    private static final int LAYOUT_FRAGMENTADDITIONALINFO = 28;

    private static final int LAYOUT_FRAGMENTAPPCIBILEREPORT = 29;

    private static final int LAYOUT_FRAGMENTASSETHOUSE = 30;

    private static final int LAYOUT_FRAGMENTBASICINFO = 31;

    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 32;

    private static final int LAYOUT_FRAGMENTCHANGEPASSWORDCHANNELID = 33;

    private static final int LAYOUT_FRAGMENTCHANGESPASSWORDVERIFYOTP = 34;

    private static final int LAYOUT_FRAGMENTEMPLOYMENTINFO = 35;

    private static final int LAYOUT_FRAGMENTEXISTINGBORROWERCUSTOMERDETAILS = 36;

    private static final int LAYOUT_FRAGMENTEXISTINGBORROWEROFFERORLANDETAILS = 37;

    private static final int LAYOUT_FRAGMENTEXISTINGBORROWERRESULT = 38;

    private static final int LAYOUT_FRAGMENTEXISTINGBORROWERSEARCH = 39;

    private static final int LAYOUT_FRAGMENTFINANCIALDETAILS = 40;

    private static final int LAYOUT_FRAGMENTFIRSTBRE = 41;

    private static final int LAYOUT_FRAGMENTLEAD = 42;

    private static final int LAYOUT_FRAGMENTNAVIGATIONDRAWER = 43;

    private static final int LAYOUT_FRAGMENTOTPDIALOG = 44;

    private static final int LAYOUT_FRAGMENTPERFIOSINITIATE = 45;

    private static final int LAYOUT_FRAGMENTPERSONALINFO = 46;

    private static final int LAYOUT_FRAGMENTSEARCHVIEW = 47;

    private static final int LAYOUT_FRAGMENTSECONDBRE = 48;

    private static final int LAYOUT_FRAGMENTUPLOADDOCUMENT = 49;

    /**
     * 50 is the last number served by getDataBinderPart0, because (50 - 1) / 50 = 0. Its case is
     * the final one in that method.
     */
    private static final int LAYOUT_LAYOUTDRAWERFOOTER = 50;

    /**
     * 51 is the first number that goes to getDataBinderPart1, because (51 - 1) / 50 = 1.
     * Renumbering the constants around this boundary would move cases between the two helper
     * methods.
     */
    private static final int LAYOUT_LAYOUTDRAWERHEADER = 51;

    private static final int LAYOUT_LAYOUTEXISTINGBORROWERCUSTOMERINFO = 52;

    private static final int LAYOUT_LAYOUTLEADNOTFOUND = 53;

    private static final int LAYOUT_MYLEADVIEW = 54;

    private static final int LAYOUT_ROWCAPTUREDDOCUMENT = 55;

    private static final int LAYOUT_ROWDOCUMENTUPLOADBANKING = 56;

    private static final int LAYOUT_ROWDOCUMENTUPLOADITR = 57;

    private static final int LAYOUT_ROWDOCUMENTUPLOADMAIN = 58;

    private static final int LAYOUT_ROWDOCUMENTUPLOADNORMAL = 59;

    private static final int LAYOUT_ROWDOCUMENTUPLOADEDLISTITEM = 60;

    private static final int LAYOUT_ROWDRAWERMENU = 61;

    private static final int LAYOUT_ROWEXISTINGBORROWEROFFER = 62;

    private static final int LAYOUT_ROWEXISTINGBORROWEROFFERNOTAVAILABLE = 63;

    private static final int LAYOUT_ROWUPLOADPENDINGDOCUMENTHEADER = 64;

    private static final int LAYOUT_SEARCHDIALOGLAYOUT = 65;

    /**
     * 66 is the highest local number. It still falls in block 1, since (66 - 1) / 50 = 1, so
     * getDataBinderPart1 can take new numbers up to 100 before the dispatch switch in
     * getDataBinder needs another branch.
     */
    private static final int LAYOUT_URBANROWSPINNERITEM = 66;

    /**
     * Maps the R.layout resource ids, which are large unrelated ints, to the dense local numbers
     * above. The initial capacity of 66 matches the 66 puts in the static block. The array is
     * written only in that block and read by both getDataBinder overloads.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

    static {
        // Each line pairs one layout resource with its local number. A layout that is missing here
        // makes getDataBinder return null for it even if a switch case exists, because the lookup
        // yields 0 and fails the > 0 guard.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculator, LAYOUT_ACTIVITYCALCULATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mpin, LAYOUT_ACTIVITYCHANGEMPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_upload, LAYOUT_ACTIVITYDOCUMENTUPLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_existing_borrower_offer, LAYOUT_ACTIVITYEXISTINGBORROWEROFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_and_support, LAYOUT_ACTIVITYHELPANDSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initiate_enach, LAYOUT_ACTIVITYINITIATEENACH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_lead, LAYOUT_ACTIVITYMYLEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_lead, LAYOUT_ACTIVITYNEWLEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_non_ldap_change_password, LAYOUT_ACTIVITYNONLDAPCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raise_sapphire_ticket, LAYOUT_ACTIVITYRAISESAPPHIRETICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password_unlock_id, LAYOUT_ACTIVITYRESETPASSWORDUNLOCKID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_lead, LAYOUT_ACTIVITYSEARCHLEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_report, LAYOUT_ACTIVITYVIEWREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_new_application, LAYOUT_APPBARNEWAPPLICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_row, LAYOUT_ASSETROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_btn_bre_layout, LAYOUT_BOTTOMBTNBRELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_btn_layout, LAYOUT_BOTTOMBTNLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_bottom_sheet, LAYOUT_CALCULATORBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_main, LAYOUT_CALCULATORMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customer_not_interested, LAYOUT_DIALOGCUSTOMERNOTINTERESTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_register_mpin, LAYOUT_DIALOGFRAGMENTREGISTERMPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lead_id_generated, LAYOUT_DIALOGLEADIDGENERATED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_raise_sapphire_ticket_authentication, LAYOUT_DIALOGRAISESAPPHIRETICKETAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sse_waiting, LAYOUT_DIALOGSSEWAITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eb_result_view, LAYOUT_EBRESULTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additional_info, LAYOUT_FRAGMENTADDITIONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_cibile_report, LAYOUT_FRAGMENTAPPCIBILEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_house, LAYOUT_FRAGMENTASSETHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_info, LAYOUT_FRAGMENTBASICINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password_channel_id, LAYOUT_FRAGMENTCHANGEPASSWORDCHANNELID);
        // The resource and tag names for this layout use the spelling verify_o_t_p, and the tag
        // literal in getDataBinderPart0 and the key in LayoutTagLookup must match that spelling
        // exactly.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changes_password_verify_o_t_p, LAYOUT_FRAGMENTCHANGESPASSWORDVERIFYOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employment_info, LAYOUT_FRAGMENTEMPLOYMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_existing_borrower_customer_details, LAYOUT_FRAGMENTEXISTINGBORROWERCUSTOMERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_existing_borrower_offer_or_lan_details, LAYOUT_FRAGMENTEXISTINGBORROWEROFFERORLANDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_existing_borrower_result, LAYOUT_FRAGMENTEXISTINGBORROWERRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_existing_borrower_search, LAYOUT_FRAGMENTEXISTINGBORROWERSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_financial_details, LAYOUT_FRAGMENTFINANCIALDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_bre, LAYOUT_FRAGMENTFIRSTBRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lead, LAYOUT_FRAGMENTLEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_drawer, LAYOUT_FRAGMENTNAVIGATIONDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_dialog, LAYOUT_FRAGMENTOTPDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perfios_initiate, LAYOUT_FRAGMENTPERFIOSINITIATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_view, LAYOUT_FRAGMENTSEARCHVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_bre, LAYOUT_FRAGMENTSECONDBRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_document, LAYOUT_FRAGMENTUPLOADDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_footer, LAYOUT_LAYOUTDRAWERFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_header, LAYOUT_LAYOUTDRAWERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_existing_borrower_customer_info, LAYOUT_LAYOUTEXISTINGBORROWERCUSTOMERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lead_not_found, LAYOUT_LAYOUTLEADNOTFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_lead_view, LAYOUT_MYLEADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_captured_document, LAYOUT_ROWCAPTUREDDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document_upload_banking, LAYOUT_ROWDOCUMENTUPLOADBANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document_upload_itr, LAYOUT_ROWDOCUMENTUPLOADITR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document_upload_main, LAYOUT_ROWDOCUMENTUPLOADMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document_upload_normal, LAYOUT_ROWDOCUMENTUPLOADNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document_uploaded_list_item, LAYOUT_ROWDOCUMENTUPLOADEDLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_menu, LAYOUT_ROWDRAWERMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_existing_borrower_offer, LAYOUT_ROWEXISTINGBORROWEROFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_existing_borrower_offer_not_available, LAYOUT_ROWEXISTINGBORROWEROFFERNOTAVAILABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_upload_pending_document_header, LAYOUT_ROWUPLOADPENDINGDOCUMENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_dialog_layout, LAYOUT_SEARCHDIALOGLAYOUT);
        // The last registration, number 66, is the last case in getDataBinderPart1 and the last
        // key in LayoutTagLookup. All three lists follow the same alphabetical order, which makes
        // them easier to check against one another.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.urban_row_spinner_item, LAYOUT_URBANROWSPINNERITEM);
    }

    /**
     * Builds the binding for a single root view that was inflated from layoutId. It returns null
     * when layoutId is not one of the 66 registered layouts, throws RuntimeException when the view
     * has no tag, and otherwise defers to a Part helper, which either returns a new binding or
     * throws IllegalArgumentException for an unexpected tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so any layout id not registered in the
        // static block comes back as 0 here instead of throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only registered layouts reach the tag check. For anything else, the method skips the tag
        // entirely and falls through to return null.
        if (localizedLayoutId > 0) {
            // The tag is read once and passed down, so the helper compares the same object that
            // was checked for null here.
            final Object tag = view.getTag();
            // A missing tag is rejected with a plain RuntimeException before any case runs. A tag
            // that is present but wrong is rejected later in the helper with an
            // IllegalArgumentException that names the layout, so the two failures carry different
            // exception types.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in blocks of 50 per helper method
            switch ((localizedLayoutId - 1) / 50) {
                // Worked dispatch: activity_calculator has local number 1, giving (1 - 1) / 50 =
                // 0, so this branch handles it. layout_drawer_footer has 50, giving 49 / 50 = 0,
                // so it also lands here.
                case 0:
                    return getDataBinderPart0(bindingComponent, view, localizedLayoutId, tag);
                // layout_drawer_header has local number 51, giving 50 / 50 = 1, so this branch
                // handles it. urban_row_spinner_item has 66, giving 65 / 50 = 1, so it lands here
                // too.
                case 1:
                    return getDataBinderPart1(bindingComponent, view, localizedLayoutId, tag);
                // A local number of 101 or more would give 2 or higher and end up here, which
                // returns null. No constant currently exceeds 66, so this branch is not reached
                // with the shown tables.
                default:
                    break;
            }
        }
        // This line is reached when the layout id is not registered, or when the dispatch switch
        // has no branch for the block.
        return null;
    }

    /**
     * Handles local numbers 1 through 50. Each case accepts exactly one tag string,
     * "layout/<layout name>_0", and constructs the matching binding from bindingComponent and
     * view. Any other tag throws IllegalArgumentException. There are 50 cases, one per number from
     * 1 to 50, so the trailing return null is reached only when a value outside that range is
     * passed in.
     */
    private final ViewDataBinding getDataBinderPart0(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Worked case: a view inflated from activity_calculator with tag
            // "layout/activity_calculator_0" yields a new CalculatorActivityBinding. The same view
            // tagged "layout/activity_home_0" throws instead, because the tag must belong to the
            // layout whose id was passed in.
            case LAYOUT_ACTIVITYCALCULATOR: {
                // The literal is the receiver of equals, so a tag that is not a String simply
                // compares false and leads to the exception, with no ClassCastException. The tag
                // cannot be null at this point because getDataBinder rejects null first.
                if ("layout/activity_calculator_0".equals(tag)) {
                    return new CalculatorActivityBinding(bindingComponent, view);
                }
                // String concatenation uses the tag's toString, so the message shows whatever
                // object was actually attached to the view. This helps when a view was tagged by
                // other code.
                throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
            }
            // For activity_change_mpin, the class constructed is ChangeMPinBinding. Code that
            // inflates this layout through data binding gets that type back.
            case LAYOUT_ACTIVITYCHANGEMPIN: {
                if ("layout/activity_change_mpin_0".equals(tag)) {
                    return new ChangeMPinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_mpin is invalid. Received: " + tag);
            }
            // This layout maps to ActivityDocumentUploadBindingImpl, one of the classes here whose
            // name ends in Impl. The mapper just constructs whichever class is named in the case.
            case LAYOUT_ACTIVITYDOCUMENTUPLOAD: {
                if ("layout/activity_document_upload_0".equals(tag)) {
                    return new ActivityDocumentUploadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_document_upload is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYEXISTINGBORROWEROFFER: {
                if ("layout/activity_existing_borrower_offer_0".equals(tag)) {
                    return new ActivityExistingBorrowerOfferBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_existing_borrower_offer is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYHELPANDSUPPORT: {
                if ("layout/activity_help_and_support_0".equals(tag)) {
                    return new HelpAndSupportBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_help_and_support is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYHOME: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINITIATEENACH: {
                if ("layout/activity_initiate_enach_0".equals(tag)) {
                    return new ActivityInitiateEnachBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_initiate_enach is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // activity_my_lead produces ContentTabsBindingImpl. The class name does not follow the
            // layout name, so this case is the only place that ties the two together.
            case LAYOUT_ACTIVITYMYLEAD: {
                if ("layout/activity_my_lead_0".equals(tag)) {
                    return new ContentTabsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_lead is invalid. Received: " + tag);
            }
            // activity_new_lead produces ActivityDrawerBindingImpl. Changing the class here
            // changes the binding type handed back for this layout everywhere it is inflated
            // through this mapper.
            case LAYOUT_ACTIVITYNEWLEAD: {
                if ("layout/activity_new_lead_0".equals(tag)) {
                    return new ActivityDrawerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_lead is invalid. Received: " + tag);
            }
            // activity_non_ldap_change_password is bound with FragmentContainerBinding. Only this
            // pairing connects the two names.
            case LAYOUT_ACTIVITYNONLDAPCHANGEPASSWORD: {
                if ("layout/activity_non_ldap_change_password_0".equals(tag)) {
                    return new FragmentContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_non_ldap_change_password is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYRAISESAPPHIRETICKET: {
                if ("layout/activity_raise_sapphire_ticket_0".equals(tag)) {
                    return new RaiseTicketBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_raise_sapphire_ticket is invalid. Received: " + tag);
            }
            // activity_reset_password_unlock_id produces WebViewBinding. The tag still has to be
            // the reset-password layout's own tag string.
            case LAYOUT_ACTIVITYRESETPASSWORDUNLOCKID: {
                if ("layout/activity_reset_password_unlock_id_0".equals(tag)) {
                    return new WebViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_password_unlock_id is invalid. Received: " + tag);
            }
            // activity_search_lead produces LeadStatusBindingImpl. The tag check uses the layout
            // name, not the binding class name.
            case LAYOUT_ACTIVITYSEARCHLEAD: {
                if ("layout/activity_search_lead_0".equals(tag)) {
                    return new LeadStatusBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_lead is invalid. Received: " + tag);
            }
            // activity_view_report produces MainTabsBindingImpl.
            case LAYOUT_ACTIVITYVIEWREPORT: {
                if ("layout/activity_view_report_0".equals(tag)) {
                    return new MainTabsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_report is invalid. Received: " + tag);
            }
            // app_bar_new_application produces LeadDetailsBinding. Like every case here, it
            // creates a fresh instance on each call and keeps no cache.
            case LAYOUT_APPBARNEWAPPLICATION: {
                if ("layout/app_bar_new_application_0".equals(tag)) {
                    return new LeadDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_new_application is invalid. Received: " + tag);
            }
            case LAYOUT_ASSETROW: {
                if ("layout/asset_row_0".equals(tag)) {
                    return new AssetItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for asset_row is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMBTNBRELAYOUT: {
                if ("layout/bottom_btn_bre_layout_0".equals(tag)) {
                    return new PagerButtonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_btn_bre_layout is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMBTNLAYOUT: {
                if ("layout/bottom_btn_layout_0".equals(tag)) {
                    return new NavigationButtonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_btn_layout is invalid. Received: " + tag);
            }
            case LAYOUT_CALCULATORBOTTOMSHEET: {
                if ("layout/calculator_bottom_sheet_0".equals(tag)) {
                    return new CalculatorBottomSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for calculator_bottom_sheet is invalid. Received: " + tag);
            }
            case LAYOUT_CALCULATORMAIN: {
                if ("layout/calculator_main_0".equals(tag)) {
                    return new DisbursalCalculatorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for calculator_main is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGCUSTOMERNOTINTERESTED: {
                if ("layout/dialog_customer_not_interested_0".equals(tag)) {
                    return new DialogCustomerNotInterestedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_customer_not_interested is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGFRAGMENTREGISTERMPIN: {
                if ("layout/dialog_fragment_register_mpin_0".equals(tag)) {
                    return new DialogFragmentRegisterMpinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_register_mpin is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGLEADIDGENERATED: {
                if ("layout/dialog_lead_id_generated_0".equals(tag)) {
                    return new LeadLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_lead_id_generated is invalid. Received: " + tag);
            }
            // dialog_raise_sapphire_ticket_authentication produces LoginBindingImpl, and this is
            // separate from activity_login, which has its own case producing
            // ActivityLoginBindingImpl.
            case LAYOUT_DIALOGRAISESAPPHIRETICKETAUTHENTICATION: {
                if ("layout/dialog_raise_sapphire_ticket_authentication_0".equals(tag)) {
                    return new LoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_raise_sapphire_ticket_authentication is invalid. Received: " + tag);
            }
            // dialog_sse_waiting produces TimerBindingImpl.
            case LAYOUT_DIALOGSSEWAITING: {
                if ("layout/dialog_sse_waiting_0".equals(tag)) {
                    return new TimerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sse_waiting is invalid. Received: " + tag);
            }
            case LAYOUT_EBRESULTVIEW: {
                if ("layout/eb_result_view_0".equals(tag)) {
                    return new ExistingBorrowerItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for eb_result_view is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTADDITIONALINFO: {
                if ("layout/fragment_additional_info_0".equals(tag)) {
                    return new AdditionalInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_additional_info is invalid. Received: " + tag);
            }
            // fragment_app_cibile_report produces WebViewLeadNotFoundBinding. The tag literal
            // keeps the layout's own spelling, cibile.
            case LAYOUT_FRAGMENTAPPCIBILEREPORT: {
                if ("layout/fragment_app_cibile_report_0".equals(tag)) {
                    return new WebViewLeadNotFoundBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_cibile_report is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTASSETHOUSE: {
                if ("layout/fragment_asset_house_0".equals(tag)) {
                    return new FragmentAssetHouseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_asset_house is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBASICINFO: {
                if ("layout/fragment_basic_info_0".equals(tag)) {
                    return new BasicInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_basic_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEPASSWORD: {
                if ("layout/fragment_change_password_0".equals(tag)) {
                    return new ChangePasswordFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEPASSWORDCHANNELID: {
                if ("layout/fragment_change_password_channel_id_0".equals(tag)) {
                    return new ChannelIdBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password_channel_id is invalid. Received: " + tag);
            }
            // The tag keeps the layout file's spelling, including "_o_t_p_0". It must equal,
            // character for character, the key for this layout in LayoutTagLookup.
            case LAYOUT_FRAGMENTCHANGESPASSWORDVERIFYOTP: {
                if ("layout/fragment_changes_password_verify_o_t_p_0".equals(tag)) {
                    return new MaskedMobileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_changes_password_verify_o_t_p is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEMPLOYMENTINFO: {
                if ("layout/fragment_employment_info_0".equals(tag)) {
                    return new EmploymentDetailsFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_employment_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEXISTINGBORROWERCUSTOMERDETAILS: {
                if ("layout/fragment_existing_borrower_customer_details_0".equals(tag)) {
                    return new ExistingBorrowerLoanBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_existing_borrower_customer_details is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEXISTINGBORROWEROFFERORLANDETAILS: {
                if ("layout/fragment_existing_borrower_offer_or_lan_details_0".equals(tag)) {
                    return new ExistingBorrowerOfferBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_existing_borrower_offer_or_lan_details is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEXISTINGBORROWERRESULT: {
                if ("layout/fragment_existing_borrower_result_0".equals(tag)) {
                    return new FragmentExistingBorrowerResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_existing_borrower_result is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEXISTINGBORROWERSEARCH: {
                if ("layout/fragment_existing_borrower_search_0".equals(tag)) {
                    return new FragmentExistingBorrowerSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_existing_borrower_search is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFINANCIALDETAILS: {
                if ("layout/fragment_financial_details_0".equals(tag)) {
                    return new FinancialDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_financial_details is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFIRSTBRE: {
                if ("layout/fragment_first_bre_0".equals(tag)) {
                    return new BreDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_first_bre is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTLEAD: {
                if ("layout/fragment_lead_0".equals(tag)) {
                    return new LeadListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lead is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTNAVIGATIONDRAWER: {
                if ("layout/fragment_navigation_drawer_0".equals(tag)) {
                    return new VersionDrawerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_navigation_drawer is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTOTPDIALOG: {
                if ("layout/fragment_otp_dialog_0".equals(tag)) {
                    return new OtpDialogViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp_dialog is invalid. Received: " + tag);
            }
            // fragment_perfios_initiate produces TimerNavigationBinding.
            case LAYOUT_FRAGMENTPERFIOSINITIATE: {
                if ("layout/fragment_perfios_initiate_0".equals(tag)) {
                    return new TimerNavigationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_perfios_initiate is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPERSONALINFO: {
                if ("layout/fragment_personal_info_0".equals(tag)) {
                    return new FragmentPersonalInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSEARCHVIEW: {
                if ("layout/fragment_search_view_0".equals(tag)) {
                    return new SearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_view is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSECONDBRE: {
                if ("layout/fragment_second_bre_0".equals(tag)) {
                    return new FragmentSecondBreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_second_bre is invalid. Received: " + tag);
            }
            // fragment_upload_document produces LeadListBaseBindingImpl.
            case LAYOUT_FRAGMENTUPLOADDOCUMENT: {
                if ("layout/fragment_upload_document_0".equals(tag)) {
                    return new LeadListBaseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_upload_document is invalid. Received: " + tag);
            }
            // Local number 50 is the last case this method serves. The next number, 51, is routed
            // to getDataBinderPart1 by the dispatch in getDataBinder.
            case LAYOUT_LAYOUTDRAWERFOOTER: {
                if ("layout/layout_drawer_footer_0".equals(tag)) {
                    return new RootLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_drawer_footer is invalid. Received: " + tag);
            }
        }
        // Every value from 1 to 50 has a case above, and each case either returns or throws.
        // Execution gets here only for a number outside that range.
        return null;
    }

    /**
     * Handles local numbers 51 through 66 under the same rule as getDataBinderPart0: one accepted
     * tag per layout, a new binding on a match, and IllegalArgumentException naming the layout and
     * the received tag otherwise. New layouts numbered up to 100 belong here, because they still
     * compute to block 1.
     */
    private final ViewDataBinding getDataBinderPart1(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // First case of this block. layout_drawer_header with tag
            // "layout/layout_drawer_header_0" yields a new DrawerBinding.
            case LAYOUT_LAYOUTDRAWERHEADER: {
                if ("layout/layout_drawer_header_0".equals(tag)) {
                    return new DrawerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_drawer_header is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTEXISTINGBORROWERCUSTOMERINFO: {
                if ("layout/layout_existing_borrower_customer_info_0".equals(tag)) {
                    return new BorrowerSearchResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_existing_borrower_customer_info is invalid. Received: " + tag);
            }
            // layout_lead_not_found produces RetryBinding.
            case LAYOUT_LAYOUTLEADNOTFOUND: {
                if ("layout/layout_lead_not_found_0".equals(tag)) {
                    return new RetryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_lead_not_found is invalid. Received: " + tag);
            }
            // my_lead_view produces LeadItemBinding.
            case LAYOUT_MYLEADVIEW: {
                if ("layout/my_lead_view_0".equals(tag)) {
                    return new LeadItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_lead_view is invalid. Received: " + tag);
            }
            case LAYOUT_ROWCAPTUREDDOCUMENT: {
                if ("layout/row_captured_document_0".equals(tag)) {
                    return new DocumentListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_captured_document is invalid. Received: " + tag);
            }
            case LAYOUT_ROWDOCUMENTUPLOADBANKING: {
                if ("layout/row_document_upload_banking_0".equals(tag)) {
                    return new ItrBankingOptionsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_document_upload_banking is invalid. Received: " + tag);
            }
            case LAYOUT_ROWDOCUMENTUPLOADITR: {
                if ("layout/row_document_upload_itr_0".equals(tag)) {
                    return new ItrOnlinePhysicalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_document_upload_itr is invalid. Received: " + tag);
            }
            // row_document_upload_main produces DocumentTypeItemBindingImpl, while the other
            // row_document_upload_* layouts each get their own class in the neighbouring cases.
            case LAYOUT_ROWDOCUMENTUPLOADMAIN: {
                if ("layout/row_document_upload_main_0".equals(tag)) {
                    return new DocumentTypeItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_document_upload_main is invalid. Received: " + tag);
            }
            case LAYOUT_ROWDOCUMENTUPLOADNORMAL: {
                if ("layout/row_document_upload_normal_0".equals(tag)) {
                    return new SalarySlipUploadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_document_upload_normal is invalid. Received: " + tag);
            }
            case LAYOUT_ROWDOCUMENTUPLOADEDLISTITEM: {
                if ("layout/row_document_uploaded_list_item_0".equals(tag)) {
                    return new UploadedImageItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_document_uploaded_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_ROWDRAWERMENU: {
                if ("layout/row_drawer_menu_0".equals(tag)) {
                    return new MenuItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_drawer_menu is invalid. Received: " + tag);
            }
            case LAYOUT_ROWEXISTINGBORROWEROFFER: {
                if ("layout/row_existing_borrower_offer_0".equals(tag)) {
                    return new ExistingBorrowerOfferDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_existing_borrower_offer is invalid. Received: " + tag);
            }
            // row_existing_borrower_offer_not_available produces LanDetailsItemBinding. The
            // row_existing_borrower_offer layout in the previous case produces a different class.
            case LAYOUT_ROWEXISTINGBORROWEROFFERNOTAVAILABLE: {
                if ("layout/row_existing_borrower_offer_not_available_0".equals(tag)) {
                    return new LanDetailsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_existing_borrower_offer_not_available is invalid. Received: " + tag);
            }
            case LAYOUT_ROWUPLOADPENDINGDOCUMENTHEADER: {
                if ("layout/row_upload_pending_document_header_0".equals(tag)) {
                    return new LeadDocumentSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_upload_pending_document_header is invalid. Received: " + tag);
            }
            case LAYOUT_SEARCHDIALOGLAYOUT: {
                if ("layout/search_dialog_layout_0".equals(tag)) {
                    return new CitySearchDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_dialog_layout is invalid. Received: " + tag);
            }
            // Local number 66 is the last case. A 67th layout would need a new constant, a lookup
            // entry, a case here and a tag entry in LayoutTagLookup.
            case LAYOUT_URBANROWSPINNERITEM: {
                if ("layout/urban_row_spinner_item_0".equals(tag)) {
                    return new ValueItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for urban_row_spinner_item is invalid. Received: " + tag);
            }
        }
        // The 16 cases above cover every value from 51 to 66 and each returns or throws. Only a
        // number outside that range reaches this line.
        return null;
    }

    /**
     * Overload for a layout whose root is given as several views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any table is consulted, which also keeps
        // views[0] below from going out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same resource-id-to-local-number lookup as the single-view overload, where 0 means
        // the layout is not registered.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a missing tag on a registered layout
            // throws RuntimeException, matching the single-view overload.
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a root view's tag string back into its R.layout id. It returns 0 when nothing matches.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 right away without touching the lookup table. Because of this, the
        // first call with null does not trigger LayoutTagLookup's static initializer.
        if (tag == null) {
            return 0;
        }
        // Referencing LayoutTagLookup here is what first loads that nested class, so its map is
        // built the first time a non-null tag arrives and is reused afterwards. Only "_0" tags are
        // keys: "layout/asset_row_0" gives R.layout.asset_row, while "layout/asset_row_1" is
        // absent and ends up as 0.
        Integer localizedLayoutId = LayoutTagLookup.tagToLayoutId.get(tag);
        // The Integer is checked for null before unboxing, because unboxing a missing entry would
        // throw NullPointerException. A found id is returned as is, and it is also a key of
        // INTERNAL_LAYOUT_ID_LOOKUP, so it can be passed straight into getDataBinder.
        return localizedLayoutId == null ? 0 : localizedLayoutId;
    }

    /**
     * Supplies the other mappers that data binding should use alongside this one. Each call builds
     * a new one-element list with a new mapper instance.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single add that follows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The only dependency named is the mapper from the
        // androidx.databinding.library.baseAdapters package, written with its fully qualified name
        // instead of an import.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Name of a BR property id, for data binding's error messages. Ids no layout uses give null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so gaps in the table come back as
        // null. For example, 15 gives "viewModel", 0 gives "_all", and 3, which has no put below,
        // gives null. The first call also triggers InnerBrLookup's static initializer.
        return InnerBrLookup.sKeys.get(localId);
    }

    /** BR ids and their names, one name per id (see BR). */
    private static class InnerBrLookup {
        /**
         * Keys are sparse, between 0 and 219 with gaps, and 143 is only the initial capacity, not
         * a limit. The same name can appear under several ids, for example "viewModel" at 15, 18,
         * 98 and 124 or "adapter" at 62, 63, 80 and 149. A name therefore cannot be turned back
         * into a single id from this table.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(143);

        static {
            // Id 0 is stored under the name "_all", so convertBrIdToString(0) returns "_all" and
            // not null.
            sKeys.put(0, "_all");
            sKeys.put(1, "channelAdapter");
            sKeys.put(2, "branch");
            sKeys.put(6, "ldapMode");
            // Each put pairs a property id with the name that convertBrIdToString returns for it.
            // If a key were put twice, the later name would replace the earlier one.
            sKeys.put(8, "selfPinCodeVerified");
            sKeys.put(9, "state");
            sKeys.put(10, "title");
            sKeys.put(11, "isOfficeEmailIdVerified");
            sKeys.put(13, "loading");
            sKeys.put(14, "employmentAdapter");
            sKeys.put(15, "viewModel");
            sKeys.put(16, "existingBorrowerResultList");
            sKeys.put(17, "lead");
            sKeys.put(18, "viewModel");
            sKeys.put(19, "reference2VerifiedPinCodeValue");
            sKeys.put(22, "isSelfSourcing");
            sKeys.put(23, "reference1FirstName");
            sKeys.put(26, "isCoApplicant");
            sKeys.put(29, "schemeCode");
            sKeys.put(30, "proofOfAddress");
            sKeys.put(31, "activity");
            sKeys.put(32, "residingSinceMonths");
            sKeys.put(33, "employerName");
            sKeys.put(34, "nonLdapMode");
            sKeys.put(37, "breDetails");
            sKeys.put(41, "citizenshipStatus");
            sKeys.put(42, "isMobileNumberVerified");
            sKeys.put(43, "isOfficeUANNumberVerified");
            sKeys.put(45, "loanAmount");
            sKeys.put(46, "ticketRequest");
            sKeys.put(47, "fieldFormatter");
            sKeys.put(48, "historyItems");
            sKeys.put(49, "formValidator");
            sKeys.put(52, "channelType");
            sKeys.put(56, "purposeOfLoan");
            sKeys.put(58, "iconResId");
            sKeys.put(59, "schemeAdapter");
            sKeys.put(61, "landmark");
            sKeys.put(62, "adapter");
            sKeys.put(63, "adapter");
            sKeys.put(64, "otherDocument");
            sKeys.put(65, "fatherOrSpouseFirstName");
            sKeys.put(66, "firstName");
            sKeys.put(67, "message");
            sKeys.put(68, "motherFirstName");
            sKeys.put(72, "leadIDGenerated");
            sKeys.put(73, "salutation");
            sKeys.put(74, "landLineNumber");
            sKeys.put(75, "reference1pincodeValue");
            sKeys.put(76, "panVerified");
            sKeys.put(77, "cityAdapter");
            sKeys.put(80, "adapter");
            sKeys.put(82, "unsecuredExposure");
            sKeys.put(83, "pincodeValue");
            sKeys.put(84, "materialOfWall");
            sKeys.put(85, "industryAdapter");
            sKeys.put(86, "salariedValidators");
            sKeys.put(89, "hasOffer");
            sKeys.put(90, "grossSalary");
            sKeys.put(91, "leadList");
            sKeys.put(92, "purposeOfLoanAdapter");
            sKeys.put(93, "asset");
            sKeys.put(94, "reference1VerifiedPinCodeValue");
            sKeys.put(95, "resendEnabled");
            sKeys.put(98, "viewModel");
            sKeys.put(102, "residenceType");
            sKeys.put(103, "status");
            sKeys.put(105, "mPinVisible");
            sKeys.put(107, "reference2FirstName");
            sKeys.put(108, "loading");
            sKeys.put(109, "programVariant");
            sKeys.put(111, "displayBusinessTurnOver");
            sKeys.put(113, "categories");
            sKeys.put(114, "loading");
            sKeys.put(115, "residingSinceYears");
            sKeys.put(116, "otherIdVerified");
            sKeys.put(117, "city");
            sKeys.put(118, "houseOwnedBy");
            sKeys.put(119, "netSalary");
            sKeys.put(122, "item");
            sKeys.put(123, "cityValue");
            sKeys.put(124, "viewModel");
            sKeys.put(125, "residentialStatus");
            sKeys.put(127, "salariedPinCodeVerified");
            sKeys.put(128, "branchAdapter");
            sKeys.put(129, "inputValidator");
            sKeys.put(133, "loanTrack");
            sKeys.put(136, "monthlyEMIObligation");
            sKeys.put(137, "borrowerType");
            sKeys.put(140, "abcLastSixMonths");
            sKeys.put(141, "leadData");
            sKeys.put(142, "repaymentTrackLoan");
            sKeys.put(143, "listItems");
            sKeys.put(145, "result");
            sKeys.put(147, "form60Verified");
            sKeys.put(149, "adapter");
            sKeys.put(150, "visible");
            sKeys.put(151, "selected");
            sKeys.put(152, "pinCodeVerified");
            sKeys.put(153, "leadId");
            sKeys.put(156, "abbLastThreeMonths");
            sKeys.put(157, "reference2pincodeValue");
            sKeys.put(161, "stdCode");
            sKeys.put(162, "selfEmployedValidators");
            sKeys.put(163, "serviceProvider");
            sKeys.put(164, "formHandler");
            sKeys.put(165, "secondaryHandler");
            sKeys.put(167, "borrowerAdapter");
            sKeys.put(168, "testProgram");
            sKeys.put(169, "offerDetails");
            sKeys.put(172, "schemes");
            sKeys.put(173, "materialOfRoof");
            sKeys.put(175, "roi");
            sKeys.put(176, "industryType");
            sKeys.put(178, "customerDetails");
            sKeys.put(179, "lanDetails");
            sKeys.put(180, "expanded");
            sKeys.put(181, "mPin");
            sKeys.put(183, "annualPAT");
            sKeys.put(184, "breDetails");
            sKeys.put(185, "grossSalaryOrAnnualPAT");
            sKeys.put(186, "programType");
            sKeys.put(187, "address3");
            sKeys.put(189, "lead");
            sKeys.put(190, "employmentType");
            sKeys.put(191, "address2");
            sKeys.put(192, "address1");
            sKeys.put(196, "nameAsPerNSDL");
            sKeys.put(197, "editMode");
            sKeys.put(198, "fromReview");
            sKeys.put(199, "loanTitle");
            sKeys.put(200, "helpSapphire");
            sKeys.put(201, "loginActivity");
            sKeys.put(210, "borrowerSearchViewModel");
            sKeys.put(211, "calculatorResponse");
            sKeys.put(212, "documentTypeAdapter");
            sKeys.put(213, "existingBorrowerResultViewModel");
            sKeys.put(214, "prePostAdapter");
            sKeys.put(215, "completedItems");
            sKeys.put(216, "detailModel");
            sKeys.put(217, "formModel");
            sKeys.put(218, "pendingItems");
            sKeys.put(219, "salesItems");
        }
    }

    /**
     * Holds the tag-to-layout map that getDataBinder's Part methods rely on indirectly. Because it
     * is a nested static class, its map is built only when getLayoutId first reads it, not when
     * LayoutBindingMapper is loaded.
     */
    private static class LayoutTagLookup {

        /**
         * Keys must be exactly the tag literals tested in getDataBinderPart0 and
         * getDataBinderPart1, and values are the R.layout ids registered in
         * INTERNAL_LAYOUT_ID_LOOKUP. With 66 entries, one per layout, a tag accepted by
         * getLayoutId is also the one the matching Part case accepts.
         */
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(66);

        static {
            // Entries follow the same alphabetical order as the LAYOUT_ constants, so the 1st
            // entry corresponds to local number 1 and the 66th to local number 66.
            tagToLayoutId.put("layout/activity_calculator_0", R.layout.activity_calculator);
            tagToLayoutId.put("layout/activity_change_mpin_0", R.layout.activity_change_mpin);
            tagToLayoutId.put("layout/activity_document_upload_0", R.layout.activity_document_upload);
            tagToLayoutId.put("layout/activity_existing_borrower_offer_0", R.layout.activity_existing_borrower_offer);
            tagToLayoutId.put("layout/activity_help_and_support_0", R.layout.activity_help_and_support);
            tagToLayoutId.put("layout/activity_home_0", R.layout.activity_home);
            tagToLayoutId.put("layout/activity_initiate_enach_0", R.layout.activity_initiate_enach);
            tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
            tagToLayoutId.put("layout/activity_my_lead_0", R.layout.activity_my_lead);
            tagToLayoutId.put("layout/activity_new_lead_0", R.layout.activity_new_lead);
            tagToLayoutId.put("layout/activity_non_ldap_change_password_0", R.layout.activity_non_ldap_change_password);
            tagToLayoutId.put("layout/activity_raise_sapphire_ticket_0", R.layout.activity_raise_sapphire_ticket);
            tagToLayoutId.put("layout/activity_reset_password_unlock_id_0", R.layout.activity_reset_password_unlock_id);
            tagToLayoutId.put("layout/activity_search_lead_0", R.layout.activity_search_lead);
            tagToLayoutId.put("layout/activity_view_report_0", R.layout.activity_view_report);
            tagToLayoutId.put("layout/app_bar_new_application_0", R.layout.app_bar_new_application);
            tagToLayoutId.put("layout/asset_row_0", R.layout.asset_row);
            tagToLayoutId.put("layout/bottom_btn_bre_layout_0", R.layout.bottom_btn_bre_layout);
            tagToLayoutId.put("layout/bottom_btn_layout_0", R.layout.bottom_btn_layout);
            tagToLayoutId.put("layout/calculator_bottom_sheet_0", R.layout.calculator_bottom_sheet);
            tagToLayoutId.put("layout/calculator_main_0", R.layout.calculator_main);
            tagToLayoutId.put("layout/dialog_customer_not_interested_0", R.layout.dialog_customer_not_interested);
            tagToLayoutId.put("layout/dialog_fragment_register_mpin_0", R.layout.dialog_fragment_register_mpin);
            tagToLayoutId.put("layout/dialog_lead_id_generated_0", R.layout.dialog_lead_id_generated);
            tagToLayoutId.put("layout/dialog_raise_sapphire_ticket_authentication_0", R.layout.dialog_raise_sapphire_ticket_authentication);
            tagToLayoutId.put("layout/dialog_sse_waiting_0", R.layout.dialog_sse_waiting);
            tagToLayoutId.put("layout/eb_result_view_0", R.layout.eb_result_view);
            tagToLayoutId.put("layout/fragment_additional_info_0", R.layout.fragment_additional_info);
            tagToLayoutId.put("layout/fragment_app_cibile_report_0", R.layout.fragment_app_cibile_report);
            tagToLayoutId.put("layout/fragment_asset_house_0", R.layout.fragment_asset_house);
            tagToLayoutId.put("layout/fragment_basic_info_0", R.layout.fragment_basic_info);
            tagToLayoutId.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
            tagToLayoutId.put("layout/fragment_change_password_channel_id_0", R.layout.fragment_change_password_channel_id);
            // The key keeps the layout's "verify_o_t_p" spelling, matching the literal checked in
            // getDataBinderPart0, so getLayoutId and getDataBinder agree on this layout.
            tagToLayoutId.put("layout/fragment_changes_password_verify_o_t_p_0", R.layout.fragment_changes_password_verify_o_t_p);
            tagToLayoutId.put("layout/fragment_employment_info_0", R.layout.fragment_employment_info);
            tagToLayoutId.put("layout/fragment_existing_borrower_customer_details_0", R.layout.fragment_existing_borrower_customer_details);
            tagToLayoutId.put("layout/fragment_existing_borrower_offer_or_lan_details_0", R.layout.fragment_existing_borrower_offer_or_lan_details);
            tagToLayoutId.put("layout/fragment_existing_borrower_result_0", R.layout.fragment_existing_borrower_result);
            tagToLayoutId.put("layout/fragment_existing_borrower_search_0", R.layout.fragment_existing_borrower_search);
            tagToLayoutId.put("layout/fragment_financial_details_0", R.layout.fragment_financial_details);
            tagToLayoutId.put("layout/fragment_first_bre_0", R.layout.fragment_first_bre);
            tagToLayoutId.put("layout/fragment_lead_0", R.layout.fragment_lead);
            tagToLayoutId.put("layout/fragment_navigation_drawer_0", R.layout.fragment_navigation_drawer);
            tagToLayoutId.put("layout/fragment_otp_dialog_0", R.layout.fragment_otp_dialog);
            tagToLayoutId.put("layout/fragment_perfios_initiate_0", R.layout.fragment_perfios_initiate);
            tagToLayoutId.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
            tagToLayoutId.put("layout/fragment_search_view_0", R.layout.fragment_search_view);
            tagToLayoutId.put("layout/fragment_second_bre_0", R.layout.fragment_second_bre);
            tagToLayoutId.put("layout/fragment_upload_document_0", R.layout.fragment_upload_document);
            tagToLayoutId.put("layout/layout_drawer_footer_0", R.layout.layout_drawer_footer);
            tagToLayoutId.put("layout/layout_drawer_header_0", R.layout.layout_drawer_header);
            tagToLayoutId.put("layout/layout_existing_borrower_customer_info_0", R.layout.layout_existing_borrower_customer_info);
            tagToLayoutId.put("layout/layout_lead_not_found_0", R.layout.layout_lead_not_found);
            tagToLayoutId.put("layout/my_lead_view_0", R.layout.my_lead_view);
            tagToLayoutId.put("layout/row_captured_document_0", R.layout.row_captured_document);
            tagToLayoutId.put("layout/row_document_upload_banking_0", R.layout.row_document_upload_banking);
            tagToLayoutId.put("layout/row_document_upload_itr_0", R.layout.row_document_upload_itr);
            tagToLayoutId.put("layout/row_document_upload_main_0", R.layout.row_document_upload_main);
            tagToLayoutId.put("layout/row_document_upload_normal_0", R.layout.row_document_upload_normal);
            tagToLayoutId.put("layout/row_document_uploaded_list_item_0", R.layout.row_document_uploaded_list_item);
            tagToLayoutId.put("layout/row_drawer_menu_0", R.layout.row_drawer_menu);
            tagToLayoutId.put("layout/row_existing_borrower_offer_0", R.layout.row_existing_borrower_offer);
            tagToLayoutId.put("layout/row_existing_borrower_offer_not_available_0", R.layout.row_existing_borrower_offer_not_available);
            tagToLayoutId.put("layout/row_upload_pending_document_header_0", R.layout.row_upload_pending_document_header);
            tagToLayoutId.put("layout/search_dialog_layout_0", R.layout.search_dialog_layout);
            // The last entry pairs with LAYOUT_URBANROWSPINNERITEM, 66. A layout added elsewhere
            // but not here would make getLayoutId return 0 for its tag.
            tagToLayoutId.put("layout/urban_row_spinner_item_0", R.layout.urban_row_spinner_item);
        }
    }
}
