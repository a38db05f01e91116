/*
 * Asks the user why the customer is not interested and sends that reason to the server as the
 * lead's new BRE2 status. The application id comes in through the fragment arguments and is read
 * in onCreate, before the view and its buttons exist. Submit checks the typed reason and then
 * posts the request. On success, the server's message is shown in an alert, and its button closes
 * the host activity.
 */
package com.cyberix.gelsalesapp.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.constants.ApiAction
import com.cyberix.gelsalesapp.constants.LeadStatus
import com.cyberix.gelsalesapp.constants.OperationType
import com.cyberix.gelsalesapp.custom_views.CustomToast
import com.cyberix.gelsalesapp.databinding.DialogCustomerNotInterestedBinding
import com.cyberix.gelsalesapp.network.ApiClient
import com.cyberix.gelsalesapp.ui.callbacks.AlertDialogListener
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback
import com.cyberix.gelsalesapp.ui.model.StandardResponse
import com.cyberix.gelsalesapp.util.SalesAppController
import com.cyberix.gelsalesapp.util.SessionStore
import org.json.JSONObject

class CustomerNotInterestedDialog : DialogFragment() {
     /**
      * Assigned in onCreateView, so reading it before the view is created throws.
      */
     lateinit var viewBinding: DialogCustomerNotInterestedBinding
    private var appId: String? = null

    companion object {

        /**
         * The id is stored under the key "id", the same key onCreate reads back. Passing it
         * through arguments lets it survive when the system re-creates the fragment.
         */
        fun newInstance(id: String?): CustomerNotInterestedDialog {
            val instance = CustomerNotInterestedDialog()
            val args = Bundle()
            args.putString("id", id)
            instance.arguments = args
            return instance
        }
    }

    /**
     * The request carries the action name, appId, the customer-not-interested status, the trimmed
     * reason as remark, and the user id saved in SessionStore under "pl_user_id". This JSON string
     * is passed through addChannelUserParameters before ApiClient sends it.
     */
    private fun updateBre2Status(reason: String) {
        val request = JSONObject()
        request.put("actionName", ApiAction.UPDATE_BRE2_STATUS.actionName)
        request.put("id", appId)
        request.put("breTwoStatus", LeadStatus.CUSTOMER_NOT_INTERESTED.status)
        request.put("remark", reason)
        request.put("userName",SessionStore.getString("pl_user_id"))
        ApiClient.getInstance()
            .callApi(
                activity,
                SalesAppController.getOurInstance()
                    .addChannelUserParameters(
                        context!!,
                        request.toString()
                    ),
                ApiAction.UPDATE_BRE2_STATUS.actionName,
                OperationType.CUSTOMER_JOURNEY.operationName,
                "AdditionalInfo",
                true, object : ApiCallback {
                    override fun onAPISuccess(standardResponse: StandardResponse) {
                        // The server's description is shown with only an OK button and actionId 0,
                        // because the null negative text adds no second button.
                        AppAlertDialog.getSfAlertDialog().showDialog(
                            context,
                            getString(R.string.app_name),
                            standardResponse.description,
                            getString(R.string.ok),
                            null,
                            0,
                            object:AlertDialogListener{
                                // Whichever button is tapped, the host activity is finished, which
                                // also removes this dialog with it.
                                override fun getAlertDialogAction(isPositiveClicked: Boolean, actionId: Int) {
                                    activity!!.finish()
                                }

                            }
                        )
                    }

                    // Nothing is done here on failure, so this dialog stays open with the typed
                    // reason and the user can submit again or cancel.
                    override fun onAPIFailure(error: String, apiActionName: Int) {

                    }
                }) }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.dialog_customer_not_interested, container, false
            )
        viewBinding.btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Trimming first means a reason made only of spaces counts as empty and shows the
                // toast instead of sending a request.
                val reason = viewBinding.etCustomerNotInterestedReason.text.toString().trim()

                if (reason.isEmpty()) {
                    CustomToast.message(context!!, R.string.enter_reason_message)
                } else {
                    updateBre2Status(reason)
                }
            }
        })

        viewBinding.btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Cancel only closes the dialog and sends nothing.
                dismiss()
            }
        })
        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps are ignored, so the dialog closes only through Cancel or
        // when the activity finishes.
        isCancelable = false

        // Arguments are missing only when the fragment was built without newInstance, and then
        // appId stays null.
        if (arguments != null) {
            appId = arguments!!.getString("id")
        }
    }
}
