/*
 * Lets the user fill in and submit a support ticket for a category picked from a spinner, using
 * categories and an auth token passed in as JSON through the launching intent. onCreate binds the
 * layout, creates a blank request and a FormValidator, parses the intent extra, then fills the
 * spinner. The submit button runs validateFields and, only if it passes, sendTicketRequest. The
 * bound request object collects the form input, and sendTicketRequest adds the token, the stored
 * user id and the selected category ids before posting it as JSON; a success response is shown in
 * a dialog that leads to HomeActivity.
 */
package com.cyberix.gelsalesapp.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cyberix.corelibrarypl.source.utils.JsonUtils
import com.cyberix.gelsalesapp.AppApplication
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.constants.ApiAction
import com.cyberix.gelsalesapp.constants.OperationType
import com.cyberix.gelsalesapp.databinding.RaiseTicketBindingBase
import com.cyberix.gelsalesapp.network.ApiClient
import com.cyberix.gelsalesapp.validation.FormValidator
import com.cyberix.gelsalesapp.ui.adapter.CategoryAdapter
import com.cyberix.gelsalesapp.ui.base.BaseActivity
import com.cyberix.gelsalesapp.ui.callbacks.AlertDialogListener
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback
import com.cyberix.gelsalesapp.ui.dialogs.AppAlertDialog
import com.cyberix.gelsalesapp.ui.model.SapphireRaiseTicketReq
import com.cyberix.gelsalesapp.ui.model.SapphireSubCategoryModel
import com.cyberix.gelsalesapp.ui.model.SapphireTicketAuthenticationRes
import com.cyberix.gelsalesapp.ui.model.StandardResponse
import com.cyberix.gelsalesapp.util.AppUtils
import com.cyberix.gelsalesapp.util.ObjectCache
import com.cyberix.gelsalesapp.util.SalesAppController
import com.cyberix.gelsalesapp.util.SessionStore
import com.cyberix.gelsalesapp.util.SpinnerRegistry
import com.cyberix.gelsalesapp.util.SpinnerValidator
import com.google.gson.Gson

class RaiseSapphireTicketActivity : BaseActivity(), FormValidator.ValidationListener {

  private lateinit var dataBinding: RaiseTicketBindingBase
  /**
   * Parsed from the intent extra in onCreate; onLeadCleared and sendTicketRequest both dereference
   * it with !!, so both expect the extra to have been present.
   */
  private var sapphireTicketAuthenticationRes: SapphireTicketAuthenticationRes? = null
  private lateinit var validator: FormValidator

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_raise_sapphire_ticket)
    // Data binding fills this object from the form fields, and sendTicketRequest later reads it
    // back and completes it.
    dataBinding.ticketRequest = SapphireRaiseTicketReq()
    validator = FormValidator(dataBinding)
    dataBinding.setTicketHandler(validator)
    validator.setValidationListener(this)
    dataBinding.categories = ArrayList()
    if (intent != null) {
      if (intent.extras != null && intent.hasExtra("sapphire ticket categories")) {
        sapphireTicketAuthenticationRes =
          JsonUtils.fromJson(intent.extras!!.getString("sapphire ticket categories"),
            SapphireTicketAuthenticationRes::class.java)
      }
    }

    // Must run after the extra is parsed, because it reads the subcategories from the parsed
    // response.
    onLeadCleared()
    dataBinding.submitButton.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        if (validateFields())
          sendTicketRequest()
      }
    })
  }

  override fun onValidationSuccess() {
  }

  override fun onValidationFailed() {
  }

  /**
   * set up the toolbar and the category spinner data in adapter
   */
  private fun onLeadCleared() {

    setSupportActionBar(dataBinding.toolbar)
    if (supportActionBar != null) {
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
      supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    // Empties the shared SpinnerRegistry list before this screen's adapter is bound.
    SpinnerRegistry.allSpinnerList.clear()
    val arrayListSub =
      ArrayList<SapphireSubCategoryModel>(sapphireTicketAuthenticationRes!!.subCategories)
    // Copying into a new list leaves the parsed response's list unchanged. Inserting an empty
    // model at index 0 means, for example, that 3 subcategories give 4 spinner rows, with a blank
    // row first.
    arrayListSub.add(0, SapphireSubCategoryModel())
    dataBinding.setAdapter(CategoryAdapter(arrayListSub, applicationContext))
  }

  /**
   * check validation for multiple validators like text,number,alphanumeric and spinners
   *
   * @return boolean
   */
  private fun validateFields(): Boolean {
    // Removes errors left from an earlier attempt before the fields are checked again.
    validator.clearErrors()
    val controller: SalesAppController = SalesAppController.getOurInstance()
    val spinnerValidator = SpinnerValidator()
    // Runs on every attempt, even when the text fields already fail, so the category highlighting
    // is always refreshed.
    val retValue = controller.highlightValidation(applicationContext, dataBinding.categories)
    val list = mutableListOf(
      dataBinding.titleField,
      dataBinding.descriptionField,
      dataBinding.referenceMobileField)
    // If either the three text fields or the category check fails, the controller re-runs field
    // validation on the same list, and false is returned so no request is sent.
    if (!validator.isValid(list) || !retValue) {
      controller.validateFields(list, spinnerValidator, validator)
      return false
    }
    // Reached only on success, so the queue is kept after a failed attempt.
    ObjectCache.queue.clear()
    return true
  }

  /**
   * post data from using api
   */
  private fun sendTicketRequest() {
    dataBinding.ticketRequest!!.authToken = sapphireTicketAuthenticationRes!!.authToken
    dataBinding.ticketRequest!!.username = SessionStore.getString("pl_user_id")
    // The cast holds because the adapter list is built only from SapphireSubCategoryModel items,
    // including the blank first row.
    val subCategoryModel =
      dataBinding.incidentCategorySpinner.selectedItem as SapphireSubCategoryModel
    dataBinding.ticketRequest!!.categoryId = subCategoryModel.categoryId
    dataBinding.ticketRequest!!.subCategoryId = subCategoryModel.subcategoryId
    val json = Gson().toJson(dataBinding.ticketRequest)

    ApiClient.getInstance().callApi(this, json, ApiAction.SAPPHIRE_HELP_POST_LOGIN.actionName,
    OperationType.SAPPHIRE_HELP_POST_LOGIN.operationName, "RaiseSapphireTicket", true, object : ApiCallback {
      // A failed call does nothing here, so the user stays on the filled-in form.
      override fun onAPIFailure(error: String, errorType: Int) {
      }

      override fun onAPISuccess(standardResponse: StandardResponse) {
        AppAlertDialog.getSfAlertDialog().showDialog(this@RaiseSapphireTicketActivity,
          getString(R.string.app_label),
          standardResponse.description, getString(R.string.ok), "", 0,
          object : AlertDialogListener {
            // Both dialog buttons take the same action and open HomeActivity, passing true.
            override fun getAlertDialogAction(isPositive: Boolean, pos: Int) {
              SalesAppController.getOurInstance().startActivity(this@RaiseSapphireTicketActivity,
                HomeActivity::class.java, true)
            }
          })
      }
    })
  }



  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Handle action bar item clicks here. The action bar will
    // automatically handle clicks on the Home/Up button, so long
    // as you specify a parent activity in AndroidManifest.xml.
    val id = item.itemId
    // The Up button hides the keyboard and closes the screen, and the item is still passed to the
    // superclass.
    if (id == android.R.id.home) {
      AppUtils.hideKeyboard(this)
      finish()
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onStart() {
    super.onStart()
    val mAppApplication = AppApplication.getInstance()
    // Records this activity as the application's current one each time it becomes visible.
    mAppApplication.fragmentActivity = this
  }
}
