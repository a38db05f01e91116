/*
 * Runs the sales app's home dashboard. It builds a list of feature cards and sends card taps, menu
 * items and the New Lead button to other screens. It also keeps the local master tables in step
 * with the server. Master data is fetched each time the activity is created, using a per-vertical
 * last-sync time kept in SessionStore; the same fetch runs again from the menu, or when a new lead
 * is started while masters are incomplete. A JSON payload under the "data" extra opens an existing
 * lead by fetching its application and handing it to NewLeadActivity.
 */
package com.cyberix.gelsalesapp.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyberix.corelibrarypl.source.constants.AppConstants
import com.cyberix.corelibrarypl.source.utils.JsonUtils
import com.cyberix.corelibrarypl.source.model.SessionData
import com.cyberix.gelsalesapp.AppApplication
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.databinding.HomeBinding
import com.cyberix.gelsalesapp.constants.ApiAction
import com.cyberix.gelsalesapp.constants.LoginMode
import com.cyberix.gelsalesapp.constants.OperationType
import com.cyberix.gelsalesapp.constants.VerticalType
import com.cyberix.gelsalesapp.custom_views.CustomToast
import com.cyberix.gelsalesapp.database.Repository
import com.cyberix.gelsalesapp.network.ApiClient
import com.cyberix.gelsalesapp.util.AnalyticsTracker
import com.cyberix.gelsalesapp.util.AppConstants as GelAppConstants
import com.cyberix.gelsalesapp.util.AppUtils
import com.cyberix.gelsalesapp.util.SalesAppController
import com.cyberix.gelsalesapp.util.SessionStore
import com.cyberix.gelsalesapp.util.UserType
import com.cyberix.gelsalesapp.ui.adapter.DashboardAdapter
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback
import com.cyberix.gelsalesapp.ui.callbacks.AlertDialogListener
import com.cyberix.gelsalesapp.ui.callbacks.SearchLeadListener
import com.cyberix.gelsalesapp.ui.base.BaseActivity
import com.cyberix.gelsalesapp.ui.dialogs.AppAlertDialog
import com.cyberix.gelsalesapp.ui.dialogs.ChangeMPinDialogFragment
import com.cyberix.gelsalesapp.ui.fragments.SearchViewFragment
import com.cyberix.gelsalesapp.ui.model.DashboardGridModel
import com.cyberix.gelsalesapp.ui.model.MasterResponse
import com.cyberix.gelsalesapp.ui.model.SSEResponse
import com.cyberix.gelsalesapp.ui.model.SearchLeadResponse
import com.cyberix.gelsalesapp.ui.model.StandardResponse
import com.google.gson.Gson

import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap

import org.json.JSONObject

/**
 * Serves as the dashboard adapter's item listener and the search fragment's listener; of the
 * search callbacks, only onLeadError does any work.
 */
class HomeActivity : BaseActivity(), DashboardAdapter.DashboardItemListener, SearchLeadListener {

    /**
     * Session data parsed from the SECRET_MODEL extra in onCreate; it stays null when that extra
     * is absent.
     */
    private var secretModel: SessionData? = null
    /**
     * Created in onCreate before the first fetchMasterData call, whose success callback writes to
     * it and whose validators read it; being lateinit, any use before that throws.
     */
    private lateinit var repository: Repository

    /**
     * Opens a lead from a pushed payload. It fetches the application through MY_LEAD_DATA_FETCH,
     * keyed by appId, then starts NewLeadActivity with the response data. When leadId is present,
     * a stored resume time may block the open first.
     */
    private fun handleSseLead(data: SSEResponse) {

        if (data.leadId != null) {

            // Lead resume is blocked until the stored time has passed
            val resumeTimer = SessionStore.getLong(data.leadId!!, 0L)

            // 0 is the default for a lead with no stored time, so only a positive value can block.
            // Example: with a stored 5000 and a current time of 4000, the toast shows and the
            // method returns before any network call; at 6000 the fetch goes ahead.
            if (resumeTimer > 0L) {

                val calendar = Calendar.getInstance()

                if (calendar.timeInMillis < resumeTimer) {
                    CustomToast.message(this, getString(R.string.cibil_down_msg))
                    return

                }
            }


            // LinkedHashMap keeps the request fields in insertion order. appId must be non-null,
            // or the !! throws before any call is made.
            val jsonMap = LinkedHashMap<String, String>()
            jsonMap["actionName"] = ApiAction.MY_LEAD_DATA_FETCH.actionName
            jsonMap["userType"] = UserType.APPLICANT.getUserType()
            jsonMap["id"] = data.appId!!
            jsonMap["userName"] = SessionStore.getString("pl_user_id").toString()

            val requestJson = Gson().toJson(jsonMap)
            val apiClientInstance: ApiClient = ApiClient.getInstance()
            apiClientInstance.callApi(
                this,
                requestJson,
                ApiAction.MY_LEAD_DATA_FETCH.actionName,
                OperationType.CUSTOMER_JOURNEY.operationName,
                "EmploymentInfo",
                true,
                object : ApiCallback {
                    // Starts the lead screen only on success. The response data is passed as a
                    // string, together with the lead id and the current vertical.
                    override fun onAPISuccess(standardResponse: StandardResponse) {
                        val intent = Intent(this@HomeActivity, NewLeadActivity::class.java)
                        intent.putExtra("applicationModel", standardResponse.data.toString())
                        intent.putExtra("leadId", data.leadId)
                        intent.putExtra("appVertical", appVertical)
                        SalesAppController.getOurInstance()
                            .startActivityOrShowRootWarning(this@HomeActivity, intent, true)
                    }

                    override fun onAPIFailure(error: String, errorCode: Int) {
                    }
                })

        } else {
            // The request is the same as in the branch above; only the leadId extra differs, set
            // to an empty string here, and no resume-time check applies.
            val jsonMap = LinkedHashMap<String, String>()
            jsonMap["actionName"] = ApiAction.MY_LEAD_DATA_FETCH.actionName
            jsonMap["userType"] = UserType.APPLICANT.getUserType()
            jsonMap["id"] = data.appId!!
            jsonMap["userName"] = SessionStore.getString("pl_user_id").toString()

            val requestJson = Gson().toJson(jsonMap)
            val apiClientInstance: ApiClient = ApiClient.getInstance()
            apiClientInstance.callApi(
                this,
                requestJson,
                ApiAction.MY_LEAD_DATA_FETCH.actionName,
                OperationType.CUSTOMER_JOURNEY.operationName,
                "EmploymentInfo",
                true,
                object : ApiCallback {
                    override fun onAPISuccess(standardResponse: StandardResponse) {
                        val intent = Intent(this@HomeActivity, NewLeadActivity::class.java)
                        intent.putExtra("applicationModel", standardResponse.data.toString())
                        intent.putExtra("leadId", "")
                        intent.putExtra("appVertical", appVertical)
                        SalesAppController.getOurInstance()
                            .startActivityOrShowRootWarning(this@HomeActivity, intent, true)
                    }

                    override fun onAPIFailure(error: String, errorCode: Int) {
                    }
                })
        }

    }


    /**
     * Vertical read from SessionStore in onCreate. It suffixes the master sync key, fills the
     * toolbar label and switches on the GEL-only master checks. It stays empty until onCreate sets
     * it.
     */
    private var appVertical: String = ""

    /**
     * Requests master data from the server and replaces the local master tables with the result.
     * With isUserTriggered false, the stored sync time is sent as lastSyncTime; with true, that
     * field is left out and a toast shows the server's description on success.
     */
    private fun fetchMasterData(isUserTriggered: Boolean) {

        val jsonMap = LinkedHashMap<String, String?>()
        jsonMap["actionName"] = ApiAction.MASTER_FETCH.actionName
        // The key is per vertical, so each vertical keeps its own sync time. Example: vertical X
        // gives prodNonLdapmaster_updateX.
        val masterUpdateKey = "prodNonLdapmaster_update" + appVertical
        if (!isUserTriggered)
            jsonMap["lastSyncTime"] = SessionStore.getString(masterUpdateKey)
        jsonMap["userName"] = SessionStore.getString("pl_user_id")
        val requestJson = JsonUtils.toJson(jsonMap)

        val apiClientInstance = ApiClient.getInstance()
        apiClientInstance.callApi(
            this,
            requestJson,
            ApiAction.MASTER_FETCH.actionName,
            OperationType.CUSTOMER_JOURNEY.operationName,
            "Dashboard",
            true,
            object : ApiCallback {
                override fun onAPISuccess(standardResponse: StandardResponse) {
                    // The response date is stored before any parsing, so the next automatic fetch
                    // sends it as lastSyncTime even if parsing below throws.
                    SessionStore.putString(
                        masterUpdateKey,
                        standardResponse.date.toString()
                    )
                    val response = JsonUtils.fromJson(
                        standardResponse.data.toString(),
                        MasterResponse::class.java
                    )
                    if (response.masterKeys != null) {
                        val jo = JSONObject(response.masterKeys.toString())
                        val masterKeys = AppUtils.parseMasterKeys(jo)
                        // Keys are cleared and refilled only when parsing yields at least one
                        // entry; a missing or empty section leaves the existing rows untouched.
                        // Delete runs before insert, so no rows from the previous sync remain.
                        if (masterKeys.size > 0) {
                            repository.deleteAllKey()
                            repository.insertMasterKey(*masterKeys.toTypedArray())
                        }
                    }
                    if (response.masterData != null) {
                        val jo = JSONObject(response.masterData.toString())
                        val masterList = AppUtils.parseMasterData(jo)
                        // Master data rows follow the same rule: they are replaced as a whole only
                        // when the parse is non-empty.
                        if (masterList.size > 0) {
                            repository.deleteAllData()
                            repository.insert(*masterList.toTypedArray())
                        }
                    }
                    // Automatic fetches from onCreate and continueToNewLead stay silent.
                    if (isUserTriggered)
                        CustomToast.message(
                            applicationContext,
                            standardResponse.description
                        )
                }

                override fun onAPIFailure(error: String, errorCode: Int) {
                }
            })
    }

    /**
     * These views are looked up in onCreate; the !! uses there assume the layout contains these
     * ids.
     */
    private var tvToolbar: TextView? = null
    private var tvToolbarVerticalType: TextView? = null
    private var toolbar: Toolbar? = null
    /**
     * Card list handed to DashboardAdapter. onItemClick matches cards by title text against string
     * resources, so a card whose title has no branch there does nothing.
     */
    private var arrayListDashboard: ArrayList<DashboardGridModel>? = null
    private var mTitle: CharSequence? = null
    private var mBinding: HomeBinding? = null

    /**
     * Makes the toolbar the action bar. This must run before setTitle, which dereferences
     * supportActionBar with !!.
     */
    private fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Saves the title in mTitle and pushes it to the action bar; it throws if called before
     * setupToolbar.
     */
    override fun setTitle(title: CharSequence) {
        mTitle = title
        supportActionBar!!.title = mTitle
    }

    /**
     * Gate for the New Lead button. If there are no master rows, or a required list is empty, it
     * starts a background sync instead of navigating, and nothing opens once the sync ends. With a
     * count of 0, the || short-circuits, so the validator and its toast are skipped.
     */
    private fun continueToNewLead() {
        if (repository.masterListCount == 0 || !validateMasterLists()) {
            fetchMasterData(false)
        } else {
            val intent = Intent(this, NewLeadActivity::class.java)
            intent.putExtra("appVertical", appVertical)
            SalesAppController.getOurInstance()
                .startActivityOrShowRootWarning(this, intent, false)
        }
    }

    /**
     * Checks the required master lists in a fixed order. The when stops at the first empty list,
     * so only that one is named. Example: gender filled and employmentType empty gives the
     * master_type_empty_error text, then "Employment Type", then the type_empty text. The last
     * seven checks apply only when appVertical equals the GEL type, and the final two read single
     * key values rather than lists.
     */
    private fun validateMasterLists(): Boolean {
        var msg = ""
        when {
            repository.getMasterList("gender").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Gender"
            repository.getMasterList("employmentType").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Employment Type"
            repository.getMasterList("maritalStatus").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Marrital Status"
            repository.getMasterList("form60Documents").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Form60"
            repository.getMasterList("residenceType").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Residence"
            repository.getMasterList("organization").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Organization"
            repository.getMasterList("qualification").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Qualification"
            repository.getMasterList("designation").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Designation"
            repository.getMasterList("natureOfBusiness").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Nature Of Business"
            repository.getMasterList("coapplicantType").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Coapplicant Type"
            repository.getMasterList("preferredLanguage").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Preferred Language"
            repository.getMasterList("preferredMailingAddress").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Preferred MailingAddress"
            repository.getMasterList("industry").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Industry Type"
            repository.getMasterList("purposeOfLoan").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Purpose Of Loan"
            repository.getMasterList("electricityBillMaster").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Electricity Bill"
            repository.getMasterList("pngIdMaster").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "PNG Id"
            appVertical == VerticalType.GEL.getType() &&
                    repository.getMasterList("emi_tenure_scheme_mapping").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "EMI Tenure"
            appVertical == VerticalType.GEL.getType() &&
                    repository.getMasterList("residentialStatus").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Residential Status"
            appVertical == VerticalType.GEL.getType() &&
                    repository.getMasterList("citizenShip").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "CitizenShip"
            appVertical == VerticalType.GEL.getType() &&
                    repository.getMasterList("wallMaterial").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Wall Material"
            appVertical == VerticalType.GEL.getType() &&
                    repository.getMasterList("roofMaterial").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Roof Material"
            appVertical == VerticalType.GEL.getType() &&
                    repository.getMasterKeyValue("number_rooms").isNullOrEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Number of Rooms"
            appVertical == VerticalType.GEL.getType() &&
                    repository.getMasterKeyValue("number_dependent").isNullOrEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Number of Dependent"
        }
        // A non-empty msg means a check failed; the toast is the only feedback the user gets.
        if (msg.isNotEmpty()) {
            CustomToast.message(this, msg + getString(R.string.type_empty))
            return false
        }
        return true
    }

    /**
     * Checks the masters the disbursal calculator needs, with the same first-failure rule and
     * message format as validateMasterLists; emi_tenure_scheme_mapping is required only for GEL.
     */
    private fun validateSchemeMasters(): Boolean {
        var msg = ""
        when {
            repository.getMasterList("schemeCode").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Scheme Code"
            repository.getMasterList("enachDueDate").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Enach Due Date"
            repository.getMasterList("insuranceRequired").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "Insurance Required By "
            appVertical == VerticalType.GEL.getType() &&
                    repository.getMasterList("emi_tenure_scheme_mapping").isEmpty() ->
                msg = getString(R.string.master_type_empty_error) + "EMI Tenure"
        }
        if (msg.isNotEmpty()) {
            CustomToast.message(this, msg + getString(R.string.type_empty))
            return false
        }
        return true
    }

    /**
     * Routes a tapped card by comparing its title text with string resources; a title with no
     * matching branch does nothing. The calculator opens only when validateSchemeMasters passes.
     */
    override fun onItemClick(data: String) {
        when {
            data == getString(R.string.my_leads) -> SalesAppController.getOurInstance().startActivity(
                this,
                MyLeadActivity::class.java,
                false
            )
            data == getString(R.string.document_check_list) -> SalesAppController.getOurInstance()
                .startActivity(
                    this,
                    DocumentUploadActivity::class.java,
                    false
                )
            data == getString(R.string.initiate_enach) -> SalesAppController.getOurInstance()
                .startActivity(
                    this,
                    InitiateEnachActivity::class.java,
                    false
                )
            // The e-consent card opens the same InitiateEnachActivity as e-NACH; the only
            // difference is the isForEConcern extra set to true.
            data == getString(R.string.initiate_econcern) -> {
                val intent = Intent(applicationContext, InitiateEnachActivity::class.java)
                intent.putExtra("isForEConcern", true)
                SalesAppController.getOurInstance()
                    .startActivityOrShowRootWarning(
                        this,
                        intent,
                        false
                    )
            }
            data == getString(R.string.disbursal_calculator) -> {
                if (!validateSchemeMasters()) return
                SalesAppController.getOurInstance()
                    .startActivity(
                        this,
                        CalculatorActivity::class.java,
                        false
                    )
            }
            data == getString(R.string.dashboard_eb_offers_menu_title) -> {
                SalesAppController.getOurInstance()
                    .startActivity(
                        this,
                        ExistingBorrowerOfferActivity::class.java,
                        false
                    )
            }
        }
    }

    /**
     * Found in onCreate from the layout; onLeadError dereferences it with !!.
     */
    private var searchViewFragment: SearchViewFragment? = null

    override fun onLeadSearched(id: String, data: SearchLeadResponse) {

    }

    override fun onLeadFieldChanged(id: String, value: String) {

    }

    /**
     * Opens SearchLeadActivity with the searched id under searchLeadId, then clears the search
     * field.
     */
    override fun onLeadError(id: String) {
        val intent = Intent(this, SearchLeadActivity::class.java)
        intent.putExtra(GelAppConstants.INSTANCE.searchLeadId, id)
        SalesAppController.getOurInstance()
            .startActivityOrShowRootWarning(
                this,
                intent,
                false
            )
        searchViewFragment!!.clearSearch()
    }

    override fun onLeadCleared() {

    }

    /**
     * Public entry point for a payload in the data extra. It parses the payload as SSEResponse and
     * passes it to handleSseLead; an intent without the extra, or a parse that returns null, does
     * nothing.
     */
    fun handleIntentData(intent1: Intent?) {
        if (intent1 != null && intent1.hasExtra("data")) {
            val data: SSEResponse =
                JsonUtils.fromJson(intent1.getStringExtra("data"), SSEResponse::class.java) ?: return
            handleSseLead(data)
        }
    }

    /**
     * Informational dialog with one OK button and no listener, so dismissing it has no further
     * effect.
     */
    fun showAnotherUserAlert() {
        AppAlertDialog.getSfAlertDialog().showDialogWithResources(
            this,
            R.string.app_name,
            R.string.another_users_lead_resume_alert_message,
            R.string.ok,
            0,
            0,
            null
        )
    }

    /**
     * Back does not leave the screen directly: it asks for confirmation first. Only a yes closes
     * this activity and the ones below it in the task through finishAffinity; a no leaves
     * everything in place.
     */
    public override fun onBackPressed() {
        AppAlertDialog.getSfAlertDialog().showDialogWithResources(
            this,
            R.string.app_label,
            R.string.logout_msg,
            R.string.yes,
            R.string.no,
            0,
            object : AlertDialogListener {
                override fun getAlertDialogAction(
                    choice: Boolean,
                    abId: Int
                ) {
                    if (choice)
                        finishAffinity()
                }
            })
    }

    /**
     * Setup order matters. The repository must exist and appVertical must be read before
     * fetchMasterData, because the sync key and the callback use both. Cards are built before the
     * adapter is attached. Any payload in the launch intent is handled last, once views and
     * listeners are ready.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<HomeBinding>(this, R.layout.activity_home)
        if (intent.hasExtra("SECRET_MODEL")) {
            val i = intent.extras
            secretModel =
                JsonUtils.fromJson(i!!.getString("SECRET_MODEL"), SessionData::class.java)
        }
        repository = Repository(application)
        toolbar = findViewById(R.id.toolbar)
        tvToolbar = findViewById(R.id.txtToolbar)
        tvToolbarVerticalType = findViewById(R.id.txtVertical)
        // The toolbar's own title is blanked; txtToolbar shows the screen title and txtVertical
        // the vertical.
        toolbar!!.title = ""
        tvToolbar!!.text = getString(R.string.title_activity_home)
        appVertical = SessionStore.getString("verticalValue").toString()
        tvToolbarVerticalType!!.text = appVertical
        toolbar!!.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        fetchMasterData(false)
        searchViewFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentSearchView) as SearchViewFragment
        searchViewFragment!!.setDoNotCallApi(true)
        arrayListDashboard = ArrayList()
        // Card order is My Leads, Document Check List and Existing Borrower Offers, then e-NACH
        // and e-consent when their conditions hold, and the calculator last.
        arrayListDashboard!!.add(
            DashboardGridModel(
                getString(R.string.my_leads),
                R.drawable.ic_my_lead
            )
        )
        arrayListDashboard!!.add(
            DashboardGridModel(
                getString(R.string.document_check_list),
                R.drawable.ic_scan_document
            )
        )
        // "Existing Borrower Offers" card - always visible
        arrayListDashboard!!.add(
            DashboardGridModel(
                getString(R.string.dashboard_eb_offers_menu_title),
                R.drawable.ic_scan_document
            )
        )
        // Both extra cards need an LDAP login type, compared ignoring case, plus their own session
        // flag, each defaulting to false; other login types never see them.
        if (LoginMode.LDAP.getValue().equals(SessionStore.getString(AppConstants.USER_TYPE), ignoreCase = true)) {
            if (SessionStore.getBoolean("enach_flag", false))
                arrayListDashboard!!.add(
                    DashboardGridModel(
                        getString(R.string.initiate_enach),
                        R.drawable.ic_e_nach
                    )
                )
            if (SessionStore.getBoolean("econsent_flag", false))
                arrayListDashboard!!.add(
                    DashboardGridModel(
                        getString(R.string.initiate_econcern),
                        R.drawable.ic_econ
                    )
                )
        }
        arrayListDashboard!!.add(
            DashboardGridModel(
                getString(R.string.disbursal_calculator),
                R.drawable.ic_calculator
            )
        )
        val adapter = DashboardAdapter(this, arrayListDashboard!!, this)
        mBinding!!.rvDashboard.adapter = adapter
        // Cards are shown in a vertical list that is not reversed.
        mBinding!!.rvDashboard.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Runs after the toolbar fields are set; it looks the toolbar up again and makes it the
        // action bar.
        setupToolbar()
        mBinding!!.btnNewLead.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                continueToNewLead()
            }
        })
        AppUtils.hideKeyboard(this)
        handleIntentData(intent)
    }

    // Display the menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menuoptions, menu)
        // NON_LDAP users do not get the change-mPin item; the comparison ignores case.
        if (SessionStore.getString(AppConstants.USER_TYPE).equals(LoginMode.NON_LDAP.getValue(), ignoreCase = true)) {
            val item = menu.findItem(R.id.action_change_mPin)
            item.isVisible = false
        }
        return true
    }

    // Handle the menu item
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item, handled or not, still reaches super, and its result is what gets returned.
        when (item.itemId) {
            R.id.action_master_sync -> {
                // User-triggered sync: no lastSyncTime is sent, and the server's description is
                // shown on success.
                fetchMasterData(true)
            }
            R.id.action_change_mPin -> {
                val dialog = ChangeMPinDialogFragment.companion.newInstance()
                dialog.show(supportFragmentManager, "ChangeMPinDialogFragment")
            }
            R.id.action_help -> {
                val intent = Intent(applicationContext, HelpAndSupportActivity::class.java)
                intent.putExtra("isLoginActivity", false)
                SalesAppController.getOurInstance()
                    .startActivityOrShowRootWarning(
                        this,
                        intent,
                        false
                    )
            }

            R.id.action_settings -> {
                // The settings item calls finishAllAndStartLogin; no settings screen is opened
                // here.
                SalesAppController.getOurInstance().finishAllAndStartLogin(this)
            }

        }

        return super.onOptionsItemSelected(item)
    }




    override fun onResume() {
        super.onResume()
        // Logs the screen as Dashboard each time the activity comes to the foreground.
        AnalyticsTracker.startScreen(this, "Dashboard")
    }

    override fun onStart() {
        super.onStart()
        val application = AppApplication.getInstance()
        // Passes this activity to the application object on every start, not only on first
        // creation.
        application.setFragmentActivity(this)
    }

}
