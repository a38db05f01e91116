/*
 * Lets a user capture document photos for a looked-up lead and upload them as one PDF per document
 * type. A lead arrives either from intent extras or from search callbacks, and showSearchedLead
 * resets the adapter for it. Picking a type in the adapter leads to onWatermarkApplied, which
 * launches either an external scanner app or LongImageCameraActivity with request code 1234.
 * onActivityResult hands the returned photos to the adapter, grouped by type name. On upload, each
 * group is turned into a PDF under the app's private directory and sent through DocumentPresenter,
 * which answers through onUploadResult or onUploadError.
 */
package com.cyberix.gelsalesapp.ui

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.cyberix.corelibrarypl.source.device.DeviceIdProvider
import com.cyberix.corelibrarypl.source.utils.JsonUtils
import com.cyberix.corelibrarypl.source.utils.ProgressDialog2
import com.cyberix.corelibrarypl.source.utils.ResponseCipher
import com.cyberix.corelibrarypl.source.document_upload.DocumentContract
import com.cyberix.corelibrarypl.source.document_upload.DocumentFileReader
import com.cyberix.corelibrarypl.source.document_upload.DocumentPresenter
import com.cyberix.corelibrarypl.source.document_upload.DocumentRemoteSource
import com.cyberix.corelibrarypl.source.document_upload.UploadResult
import com.cyberix.corelibrarypl.source.document_upload.api.UploadsImServiceFactory
import com.cyberix.corelibrarypl.source.document_upload.camera.LongImageCameraActivity
import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager
import com.cyberix.corelibrarypl.source.logging.ToastUtils
import com.cyberix.corelibrarypl.source.model.NetworkUtils
import com.cyberix.gelsalesapp.AppApplication
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.constants.ApiAction
import com.cyberix.gelsalesapp.custom_views.CustomToast
import com.cyberix.gelsalesapp.database.MasterData
import com.cyberix.gelsalesapp.database.Repository
import com.cyberix.gelsalesapp.databinding.ActivityDocumentUploadBinding
import com.cyberix.gelsalesapp.util.AnalyticsTracker
import com.cyberix.gelsalesapp.util.AppLogger
import com.cyberix.gelsalesapp.util.AppUtils
import com.cyberix.gelsalesapp.util.DocumentPreviewUtils
import com.cyberix.gelsalesapp.util.ImagesToPdf
import com.cyberix.gelsalesapp.util.PermissionHelper
import com.cyberix.gelsalesapp.util.SalesAppController
import com.cyberix.gelsalesapp.util.SessionStore
import com.cyberix.gelsalesapp.ui.adapter.DocumentAdapter
import com.cyberix.gelsalesapp.ui.adapter.PrePostDocumentTypeAdapter
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter
import com.cyberix.gelsalesapp.ui.base.BaseActivity
import com.cyberix.gelsalesapp.ui.callbacks.AlertDialogListener
import com.cyberix.gelsalesapp.ui.callbacks.DocumentActionListener
import com.cyberix.gelsalesapp.ui.callbacks.PairCallback
import com.cyberix.gelsalesapp.ui.callbacks.SearchLeadListener
import com.cyberix.gelsalesapp.ui.dialogs.AppAlertDialog
import com.cyberix.gelsalesapp.ui.model.ImageWatermarkModel
import com.cyberix.gelsalesapp.ui.model.SearchLeadResponse
import com.cyberix.gelsalesapp.ui.model.SpinnerModel
import com.cyberix.gelsalesapp.ui.model.UrbanSearchLead
import com.cyberix.gelsalesapp.ui.model.document.DocumentWatermark
import com.cyberix.gelsalesapp.ui.model.document.UploadDocumentResponse
import com.cyberix.gelsalesapp.ui.model.document.UploadedDocument
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays

/**
 * Acts as the view for several parties: button clicks, the presenter's upload callbacks, the
 * adapter's document actions and the lead search callbacks all land here and share the fields
 * below.
 */
class DocumentUploadActivity :
    BaseActivity(),
    View.OnClickListener,
    DocumentContract.Callback,
    DocumentActionListener,
    SearchLeadListener {

    private lateinit var viewBinding: ActivityDocumentUploadBinding
    private lateinit var presenter: DocumentPresenter

    /**
     * Set in onWatermarkApplied and read without null checks in prepareImageFiles and
     * onActivityResult, so a type must be chosen before a capture result arrives.
     */
    private var spinnerModelSelectedDocument: DocumentWatermark? = null
    /**
     * Lead id used both as a path segment under the private directory and as a watermark value;
     * set from the search text or the LEAD_ID extra.
     */
    private var strLeadId: String? = null
    /**
     * Created on the first upload tap and appended with each type name on every tap.
     */
    private var documentNameList: ArrayList<String>? = null
    private var capturedDocumentsAdapter: DocumentAdapter? = null
    /**
     * Last lead shown; its leadName is required, with !!, when building the watermark.
     */
    private var searchedLead: UrbanSearchLead? = null
    private lateinit var repository: Repository
    /**
     * Shared debounce timestamp: onClick and onDocumentsUpdated both read and write it, so a tap
     * on either within 1000 ms of an accepted tap on the other is dropped.
     */
    private var mLastClickTime: Long = 0
    private var checkLeadStatus = false
    private var strStatusCode: String? = null

    /**
     * Watermark label-to-value pairs keyed by localized string resources; a LinkedHashMap keeps
     * insertion order, and entries are overwritten on each capture request rather than cleared.
     */
    private val watermarkMap = LinkedHashMap<String, String>()
    /**
     * Decided anew on each capture request in onWatermarkApplied; onActivityResult reads it to
     * choose how to read the result, so it must still describe the app that was just launched.
     */
    private var flagIsFDSAppInstalled = false
    /**
     * Cleared before launching the external scanner and rebuilt by prepareImageFiles from the
     * files on disk.
     */
    private var imageUriList = ArrayList<Uri>()
    /**
     * The code of each document type photographed, by its name (the name the adapter groups the
     * photos under), so that each type's PDF is named from its own type.
     */
    private val documentCodes = HashMap<String, String>()

    companion object {

        // Tag used for analytics timers and exception logging.
        private const val kCLASS_NAME = "ScanAdditionalDocuments"

    }

    /**
     * Shows querried lead information.
     *
     * @param strTextToSearch Search text.
     * @param searchedLead    Querried lead info.
     */
    private fun showSearchedLead(strTextToSearch: String?, searchedLead: UrbanSearchLead?) {
        // A lead is present: record its status, switch to the main view and reset the captured
        // photos so nothing from a previous lead carries over.
        if (searchedLead != null) {
            strStatusCode = searchedLead.statusCode
            val appController = SalesAppController.getOurInstance()
            appController.showMainView(viewBinding.svMain, viewBinding.llLeadNotFound.llInitialLabel)
            this.searchedLead = searchedLead
            // The lead id is taken from the search text passed in, not from the lead object.
            strLeadId = strTextToSearch
            capturedDocumentsAdapter?.apply {
                clearDocuments()
                setLeadInfo(strTextToSearch, searchedLead.leadName)
                viewBinding.initialLabelLayout?.let {
                    it.visibility = View.GONE
                }
            }
        } else {
            // No lead, as sent by onLeadFieldChanged: show the retry/initial view with the upload
            // drawable and label.
            val appController = SalesAppController.getOurInstance()
            appController.showRetryView(
                    viewBinding.svMain,
                    viewBinding.llLeadNotFound.llInitialLabel,
                    viewBinding.llLeadNotFound.ivRetryIcon,
                    viewBinding.llLeadNotFound.tvRetry,
                    viewBinding.llLeadNotFound.tvRetrySubLabel,
                    viewBinding.llLeadNotFound.btnRetry,
                    R.drawable.document_upload,
                    R.string.upload_document_initial_label,
                    0,
                    0)
        }
    }

    /**
     * Returns file URIs for every non-PDF file in directoryName, but only if the private root
     * directory already has at least one entry. For example, "PAN_L1_1.jpg" is kept and "PAN.pdf"
     * is skipped.
     */
    private fun loadImageUris(directoryName: String?): ArrayList<Uri> {
        val images = ArrayList<Uri>()
        var f: File
        val cw = ContextWrapper(this)
        val directory = cw.getDir("FullertonPLSales", Context.MODE_PRIVATE)
        var files = directory.listFiles()
        if (files.isNotEmpty()) {
            // copy all file into List
            val fileDirectory = File(directoryName!!)
            files = fileDirectory.listFiles()
            for (file in files) {
                f = file
                val c = f.path
                // The extension is taken from the last dot; a name with no dot makes substring(-1)
                // throw, which prepareImageFiles catches and logs.
                val i = c.lastIndexOf(".")
                val t = c.substring(i)
                if (!".pdf"
                                .equals(other = t, ignoreCase = true)) {
                    images.add(Uri.fromFile(f))
                }
            }
        }
        return images
    }


    /**
     * Builds the document adapter and its three spinner adapters; it reads master data from
     * repository, so onCreate must create repository first.
     */
    private fun setupAdapters() {
        // Set the adapter to the list view.
        capturedDocumentsAdapter = DocumentAdapter(
                this,
                this).also { adapter ->
            viewBinding.rvUploadedDocumentList.adapter = adapter

            //Id -1 for Select Document Type
            //Id 1 for Pre Approval Document
            //Id 2 for Post Approval Document
            val spinnerModelList: ArrayList<SpinnerModel> = ArrayList()
            // Position 0 is the "select" placeholder with id -1; ids 1 and 2 stand for pre- and
            // post-approval.
            val spinnerModel = SpinnerModel().apply {
                code = "0"
                id = -1
                name = getString(R.string.select_document_type)
            }
            spinnerModelList.add(spinnerModel)

            val spinnerModel1 = SpinnerModel().apply {
                code = "pre"
                id = 1
                name = getString(R.string.pre_approval_docs)
            }
            spinnerModelList.add(spinnerModel1)

            val spinnerModel2 = SpinnerModel().apply {
                code = "post"
                id = 2
                name = getString(R.string.post_approval_docs)
            }
            spinnerModelList.add(spinnerModel2)

            val mSpinnerAdapterForSelectDocType = SpinnerModelAdapter(baseContext, spinnerModelList)
            adapter.setDocumentTypeSpinnerAdapter(mSpinnerAdapterForSelectDocType)

            // One placeholder object is placed at index 0 of both the pre and the post list.
            val documentWatermarkSelectDocType = DocumentWatermark().apply {
                code = "post"
                id = -1
                name = getString(R.string.select_document)
            }

            // Pre-approval types come from the "preApprovalDocument" master list and are marked
            // for watermarking; post-approval types are not. The flag later sets isFlagIsWatermark
            // or the isWaterMark extra.
            val masterDataListPre: List<MasterData> = repository.getMasterList("preApprovalDocument")
            val documentWatermarkPreApprovalDocuments = ArrayList<DocumentWatermark>()

            if (masterDataListPre.isNotEmpty()) {
                for (masterData in masterDataListPre) {
                    val documentWatermark = DocumentWatermark()
                    documentWatermark.code = masterData.code
                    documentWatermark.name = masterData.value
                    documentWatermark.id = masterData.id
                    documentWatermark.toBeWaterMarked = "true"
                    documentWatermarkPreApprovalDocuments.add(documentWatermark)
                }
            }

            // Inserted after the loop at index 0, so the placeholder still comes first; the post
            // list inserts it before its loop with the same outcome.
            documentWatermarkPreApprovalDocuments.add(0, documentWatermarkSelectDocType)


            val masterDataListPost: List<MasterData> = repository.getMasterList("postApprovalDocument")
            val documentWatermarkPostApprovalDocuments = ArrayList<DocumentWatermark>()
            documentWatermarkPostApprovalDocuments.add(0, documentWatermarkSelectDocType)
            if (masterDataListPost.isNotEmpty()) {
                for (masterData in masterDataListPost) {
                    val documentWatermark = DocumentWatermark()
                    documentWatermark.code = masterData.code
                    documentWatermark.name = masterData.value
                    documentWatermark.id = masterData.id
                    documentWatermark.toBeWaterMarked = "false"
                    documentWatermarkPostApprovalDocuments.add(documentWatermark)
                }
            }

            val mPreSendSpinnerAdapter = PrePostDocumentTypeAdapter(baseContext, documentWatermarkPreApprovalDocuments)
            adapter.setPreSendSpinnerAdapter(mPreSendSpinnerAdapter)

            val mPostSendSpinnerAdapter = PrePostDocumentTypeAdapter(baseContext, documentWatermarkPostApprovalDocuments)
            adapter.setPostSendSpinnerAdapter(mPostSendSpinnerAdapter)
        }
    }

    /**
     * The lead is shown only if LEAD_DATA is present and parses; LEAD_ID may be absent, leaving
     * strLeadId null.
     */
    private fun readIntentExtras() {
        intent?.let {
            checkLeadStatus = it.getBooleanExtra("flagISFromSearchLead", false)
            if (it.hasExtra("LEAD_DATA")) {
                strLeadId = it.getStringExtra("LEAD_ID")
                val urbanSearchLead = JsonUtils.fromJson(it.getStringExtra("LEAD_DATA"), UrbanSearchLead::class.java)
                if (urbanSearchLead != null) {
                    showSearchedLead(strLeadId, urbanSearchLead)
                }
            }
        }
    }

    /**
     * Wires the content resolver reader and the remote upload service into the presenter; the
     * service base URL comes from the gateway.baseUrl system property, with a built-in default.
     */
    private fun initPresenter() {
        val contentResolver = applicationContext.contentResolver
        val fileReader = DocumentFileReader(contentResolver)
        val service = UploadsImServiceFactory.create(System.getProperty("gateway.baseUrl", "https://gateway.example/common_gateway/api/common/gateway/"))
        val remoteSource = DocumentRemoteSource(service)
        presenter = DocumentPresenter(
                this,
                fileReader,
                remoteSource,
                this)
    }

    private fun setupClickListeners() {
        viewBinding.btnUpload.setOnClickListener(this)
        viewBinding.llLeadNotFound.btnRetry.setOnClickListener(this)
    }

    private fun setupToolbar() {
        setSupportActionBar(viewBinding.toolbar as Toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        val label_versionValue = findViewById<TextView>(R.id.txtVertical)
        // txtVertical must exist in the layout because of !!; it shows the session's
        // verticalValue, which is also sent as the activity id on upload.
        label_versionValue!!.setText(SessionStore.getString("verticalValue").toString())
    }

    /**
     * Builds one PDF per captured document type and submits the whole list. It stops with a
     * warning toast if the adapter is missing or holds no types, and with a network toast if the
     * device is offline.
     */
    private fun uploadDocuments() {

        // The early returns inside let and run leave uploadDocuments itself, so no PDF or request
        // is made.
        val documentTypeList = capturedDocumentsAdapter?.let {
            if (it.documentTypeList != null && it.documentTypeList.size > 0) {
                it.documentTypeList
            } else {
                CustomToast.message(applicationContext, getString(R.string.capture_image_warning_message))
                return
            }
        } ?: run {
            CustomToast.message(applicationContext, getString(R.string.capture_image_warning_message))
            return
        }
        val activity = this@DocumentUploadActivity

        val isNetworkAvailable = NetworkUtils.isNetworkAvailable(applicationContext)

        if (isNetworkAvailable) {
            val imageWithJsonList: MutableList<Any> = ArrayList()

            if (documentTypeList != null) {
                for (user in documentTypeList) {
                    val uploadedDocumentArrayList: ArrayList<UploadedDocument>? = user.uploadedDocumentArrayList
                    if (uploadedDocumentArrayList != null) {
                        // Each document type gets its own list of URIs and its own PDF.
                        val glideImageURIs: MutableList<Uri> = ArrayList()
                        // The code stored by onWatermarkApplied under this type's name; if none
                        // was stored, string concatenation puts "null" into the path.
                        val documentCode = documentCodes[user.userName]
                        for (document in uploadedDocumentArrayList) {
                            glideImageURIs.add(document.uri)
                        }

                        // Create the directory Folder
                        val directory = ContextWrapper(applicationContext).getDir("FullertonPLSales", Context.MODE_PRIVATE)

                        // Create a path where the generated PDF will be placed
                        val uploadFilePath = (directory.toString() + "/" + strLeadId
                                + "/" + documentCode + "/" + getString(R.string.applicant)) +
                                File.separator + documentCode + ".pdf"
                        // Types with no photos add nothing to the upload list.
                        if (glideImageURIs.size > 0) {
                            val pdfImageList = ImagesToPdf.getInstance().saveImagesToPdf(uploadFilePath, glideImageURIs)
                            imageWithJsonList.add(pdfImageList)
                        }
                    }
                }
            }

            // The timer and progress dialog started here are ended or hidden in onUploadResult or
            // onUploadError.
            AnalyticsTracker.startTimer(activity, kCLASS_NAME, ApiAction.DOC_CHECKLIST.actionName)
            AnalyticsTracker.setTag(activity, ApiAction.DOC_CHECKLIST.actionName)
            ProgressDialog2.show(activity)

            // A missing gateway session shows the session-expired dialog instead of submitting.
            GatewayManager.session?.let {
                val activityId = SessionStore.getString("verticalValue").toString()
                val sessionId = it.keyId

                // The submission is asynchronous; the presenter reports back through
                // onUploadResult or onUploadError.
                presenter.submitDocuments(
                        imageWithJsonList,
                        "22",
                        activityId,
                        sessionId,
                        strLeadId,
                        System.getProperty("gateway.baseUrl", "https://gateway.example/common_gateway/api/common/gateway/"),
                        ApiAction.DOC_CHECKLIST.actionName)
            } ?: run {
                SalesAppController.getOurInstance().showSessionExpiredDialog(activity, getString(R.string.session_expired), false)
            }
        } else {
            ToastUtils.show(applicationContext, getString(R.string.network_error))
        }
    }

    /**
     * Moves newly scanned photos from the scanner's storage folder into <private
     * dir>/<leadId>/<code>/<applicant>. imageUriList ends up holding the photos already in that
     * folder plus the newly moved ones. Any exception is logged and swallowed, leaving
     * imageUriList as built so far.
     */
    private fun prepareImageFiles() {

        try {
            // Create the directory Folder
            val directory = ContextWrapper(applicationContext).getDir("FullertonPLSales", Context.MODE_PRIVATE)
            val fileDirectoryName = directory.toString() + "/" + strLeadId + "/" +
                    spinnerModelSelectedDocument!!.code + "/" + getString(R.string.applicant)


            val file = File(fileDirectoryName)
            if (!file.exists()) {
                file.mkdirs() // Create folder
            }

            val fileDirectoryName0 = directory.toString() + "/" + strLeadId + "/" + spinnerModelSelectedDocument!!.code + "/" +
                    getString(R.string.applicant)

            // Load image List
            imageUriList = loadImageUris(fileDirectoryName0)

            val targetFilePath = DocumentPreviewUtils.getStoragePath(applicationContext)
            // Create Image folder
            val storagePath = File(targetFilePath)
            if (!storagePath.exists()) {
                storagePath.mkdirs()
            }
            val files = storagePath.listFiles()

            if (files.isNotEmpty()) {
                val cacheImagePath = storagePath.absolutePath
                val fileDirectory = File(cacheImagePath)
                val files1: Array<File>? = fileDirectory.listFiles()
                if (files1 != null && files1.size != 0) {
                    // Sorted by lastModified ascending so photos are moved and listed in capture
                    // order.
                    Arrays.sort(files1, Comparator<File> { first, second -> first.lastModified().compareTo(second.lastModified()) })
                }
                for (sourceFile in files1!!) {

                    // Name is <code>_<leadId>_<millis>.jpg, for example
                    // "PAN_L1_1700000000000.jpg"; a name already taken moves on by one millisecond.
                    var stamp = System.currentTimeMillis()
                    var fileName: String
                    // Each name is <code>_<leadId>_<millis>.jpg; if, say, ..._1700000000000.jpg
                    // exists, the loop tries ..._1700000000001.jpg, and so on until a free name is
                    // found.
                    do {
                        fileName = fileDirectoryName0 + "/" + spinnerModelSelectedDocument!!.code + "_" + strLeadId + "_" + stamp++ + ".jpg"
                    } while (File(fileName).exists())
                    val imageFileChoose: File?

                    val inputStream: InputStream = FileInputStream(DocumentPreviewUtils.getStoragePath(applicationContext) + File.separator + sourceFile.name)
                    val outputStream: OutputStream = FileOutputStream(fileName)

                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    val buf = ByteArray(1024)
                    var bytesRead: Int
                    while (inputStream.read(buf).also { bytesRead = it } != -1) {
                        outputStream.write(buf, 0, bytesRead)
                    }
                    inputStream.close()
                    outputStream.flush()
                    outputStream.close()
                    imageFileChoose = File(fileName)
                    imageUriList.add(Uri.fromFile(imageFileChoose))
                    // The source is removed after copying so the next scan does not import it
                    // again.
                    if (sourceFile.exists()) {
                        sourceFile.delete()
                    }

                }

                val fileDirectoryName1 = directory.toString() + "/" + strLeadId + "/" +
                        spinnerModelSelectedDocument!!.code + "/" + getString(R.string.applicant)

                val file1 = File(fileDirectoryName1)
                if (!file1.exists()) {
                    file1.mkdirs() // Create folder
                }
                // Shows the folder's readable size followed by "/ 100 MB".
                viewBinding.tvSize.text = AppUtils.getReadableSize(file1) + "/ 100 MB"
            }
        } catch (ex: Exception) {
            AppLogger.logException(kCLASS_NAME, ex)
        }
    }

    /**
     * Handles the presenter's response. HTTP 200 means the body is decrypted with the session
     * secret key and parsed, and the inner statusCode then decides the outcome. An outer or inner
     * 401 or 402 shows the session-expired dialog. Anything else shows a toast. A null result does
     * nothing.
     */
    override fun onUploadResult(result: UploadResult?) {
        val activity = this@DocumentUploadActivity
        AnalyticsTracker.endTimer(activity, kCLASS_NAME, ApiAction.DOC_CHECKLIST.actionName)
        if (result != null) {
            ProgressDialog2.hide()
            if (result.code == 200) {
                GatewayManager.session?.let { session ->
                    val encryptedString = result.body.toString()
                    val secretKey = session.secretKey
                    val decryptedResponse = ResponseCipher.decrypt(encryptedString, secretKey)
                    val uploadDocumentResponse = JsonUtils.fromJson(decryptedResponse, UploadDocumentResponse::class.java)

                    if (uploadDocumentResponse != null) {
                        AnalyticsTracker.setLongTag(activity, ApiAction.DOC_CHECKLIST.actionName, "${uploadDocumentResponse.statusCode}" + "-" + uploadDocumentResponse.description)

                        // Success clears the adapter and deletes the whole private directory,
                        // including folders of other leads, before showing the dialog.
                        if (uploadDocumentResponse.statusCode == 200) {
                            capturedDocumentsAdapter!!.clearDocuments()

                            // Create the directory Folder
                            val directory = ContextWrapper(activity).getDir("FullertonPLSales", Context.MODE_PRIVATE)
                            AppUtils.deleteRecursively(directory)

                            AppAlertDialog.getSfAlertDialog().showDialogWithResources(
                                    activity,
                                    R.string.app_label,
                                    R.string.document_upload_success_message,
                                    R.string.ok,
                                    0,
                                    0,
                                    object : AlertDialogListener {
                                        // The screen closes only when the positive button is
                                        // pressed.
                                        override fun getAlertDialogAction(isPositive: Boolean, option: Int) {
                                            if (isPositive) {
                                                finish()
                                            }
                                        }
                                    }
                            )
                        } else if (uploadDocumentResponse.statusCode == 402 || uploadDocumentResponse.statusCode == 401) {
                            val appController = SalesAppController.getOurInstance()
                            // The server description is shown if present, otherwise the generic
                            // session-expired text.
                            val message = if (uploadDocumentResponse.description.isNullOrEmpty()) getString(R.string.session_expired) else uploadDocumentResponse.description
                            appController.showSessionExpiredDialog(this@DocumentUploadActivity, message, false)
                        } else {
                            TextUtils.isEmpty(result.message)

                            CustomToast.message(applicationContext, uploadDocumentResponse.description)
                        }
                    } else {
                        CustomToast.message(applicationContext, getString(R.string.technical_issue))
                    }
                } ?: run {
                    SalesAppController.getOurInstance().showSessionExpiredDialog(activity, getString(R.string.session_expired), false)
                }
            } else if (result.code == 402 || result.code == 401) {
                val appController = SalesAppController.getOurInstance()
                // Same fallback as the inner 401/402 case, but it uses the transport-level
                // message.
                val message = if (result.message.isNullOrEmpty()) getString(R.string.session_expired) else result.message
                appController.showSessionExpiredDialog(this, message, false)
            } else {
                CustomToast.message(applicationContext, getString(R.string.technical_issue))
            }
        }
    }


    /**
     * Called by the adapter when a document type is picked for capture. A null type only shows a
     * validation toast. Otherwise it records the type, asks for camera permission with request
     * code 1 and, in the callback, fills the watermark map and launches one of the two capture
     * screens.
     */
    override fun onWatermarkApplied(spinnerModelSelectedDocumentType: DocumentWatermark?, position: Int) {
        val spinnerModel: DocumentWatermark = spinnerModelSelectedDocumentType ?: run {
            CustomToast.message(this@DocumentUploadActivity, R.string.select_document_type_validation_message)
            return
        }
        spinnerModelSelectedDocument = spinnerModel
        // Remembers the code under the type's display name so uploadDocuments can name each type's
        // folder and PDF.
        documentCodes[spinnerModel.name] = spinnerModel.code
        val permissionHelper = PermissionHelper.getInstance()
        permissionHelper.requestCameraPermissions(this@DocumentUploadActivity, 1, object : PairCallback {
            override fun onValuesChanged(permissionRequestCode: Int, permissionResultCode: Int) {
                // Only the request code is checked; the permission result code is not looked at
                // here.
                if (permissionRequestCode == 1) {
                    val strCurrentDate = AppUtils.getCurrentDateTime()

                    val urbanUserId = SessionStore.getString("urban_user_id")

                    // These !! calls require a lead to have been shown first, so strLeadId,
                    // searchedLead and its leadName must all be set.
                    watermarkMap[getString(R.string.doc_lad_id)] = strLeadId!!
                    watermarkMap[getString(R.string.doc_document_ype)] = spinnerModel.name
                    watermarkMap[getString(R.string.doc_customer_name)] = searchedLead!!.leadName!!
                    // The uploaded-by entry is added only when a user id is stored in the session.
                    if (!TextUtils.isEmpty(urbanUserId)) {
                        watermarkMap[getString(R.string.doc_uploaded_by)] = urbanUserId!!
                    }
                    watermarkMap[getString(R.string.doc_application_type)] = getString(R.string.doc_applicant)
                    watermarkMap[getString(R.string.doc_date)] = strCurrentDate

                    val FDS_PACKAGE_NAME = getString(R.string.fds_package_name)
                    // Recorded in the field so onActivityResult reads the right result format.
                    flagIsFDSAppInstalled = AppUtils.isPackageInstalled(FDS_PACKAGE_NAME, applicationContext)

                    if (flagIsFDSAppInstalled) {

                        val imageWatermarkModel = ImageWatermarkModel().apply {
                            imageDirectory = DocumentPreviewUtils.getStoragePath(applicationContext)

                            // Passes how many photos this type already has, found by a
                            // case-insensitive name match, together with a maximum of 10; with no
                            // type list the count is 0.
                            val adapter = capturedDocumentsAdapter!!
                            if (adapter.documentTypeList != null) {
                                for (userDoc in capturedDocumentsAdapter!!.documentTypeList) {
                                    if (userDoc.userName.equals(spinnerModel.name, ignoreCase = true)) {
                                        currentDocCount = userDoc.uploadedDocumentArrayList.size
                                    }
                                }
                            } else {
                                currentDocCount = 0
                            }

                            maxCount = 10
                            isFlagImageImportFromGallary = true
                            // True only for types whose toBeWaterMarked is "true", which
                            // setupAdapters sets for pre-approval documents.
                            isFlagIsWatermark = "true".equals(spinnerModel.toBeWaterMarked, ignoreCase = true)
                            watermarkMap = this@DocumentUploadActivity.watermarkMap
                        }

                        // The model is turned into JSON and encrypted with the device id as the
                        // key before being sent as the "watermark" extra.
                        val jsonData = JsonUtils.toJson(imageWatermarkModel)
                        val encryptedDataStr = ResponseCipher.encrypt(jsonData, DeviceIdProvider.getDeviceId(this@DocumentUploadActivity))
                        val intent = Intent(Intent.ACTION_MAIN)
                        intent.component = ComponentName(getString(R.string.fds_package_name), "com.cyberix.ficcdocscanner.camscanner.advanced_camscanner.ChooseActivity")
                        intent.flags = 0
                        intent.putExtra("watermark", encryptedDataStr)
                        // Cleared so prepareImageFiles rebuilds the list from disk when the result
                        // comes back.
                        imageUriList.clear()
                        // Request code 1234 is what onActivityResult matches.
                        SalesAppController.getOurInstance().startIntentForResult(this@DocumentUploadActivity, null, intent, 1234)

                    } else {
                        if (!TextUtils.isEmpty(urbanUserId)) {
                            watermarkMap[getString(R.string.doc_uploaded_by)] = urbanUserId!!
                        }
                        watermarkMap[getString(R.string.doc_application_type)] = getString(R.string.doc_applicant)
                        watermarkMap[getString(R.string.doc_date)] = strCurrentDate

                        // The in-app camera gets the type, the 10-photo limit, the lead id, the
                        // private directory name and the watermark map directly as extras.
                        val intent = Intent(this@DocumentUploadActivity, LongImageCameraActivity::class.java)
                        intent.putExtra("type", spinnerModel.code)
                        intent.putExtra("type_name", spinnerModel.name)
                        intent.putExtra("applicants", getString(R.string.applicant))
                        intent.putExtra("totalCount", 10)
                        intent.putExtra("lead_id", strLeadId)
                        intent.putExtra("isWaterMark", "true".equals(spinnerModel.toBeWaterMarked, ignoreCase = true))
                        // The type id is sent as both positions; the camera returns them in its
                        // result bundle and they are forwarded to addDocuments.
                        intent.putExtra("documentPosition", spinnerModel.id)
                        intent.putExtra("userPosition", spinnerModel.id)
                        intent.putExtra("DirectoryName", "FullertonPLSales")
                        intent.putExtra("watermark", watermarkMap)
                        startActivityForResult(intent, 1234)
                    }
                }
            }
        })
    }

    /**
     * Only the first entry of the response list is used, and it must be an UrbanSearchLead.
     */
    override fun onLeadSearched(strLeadId: String, searchedLead: SearchLeadResponse) {
        val searchedUrbanLead: UrbanSearchLead = searchedLead.list[0] as UrbanSearchLead
        showSearchedLead(strLeadId, searchedUrbanLead)
    }

    override fun onLeadFieldChanged(strLeadId: String, strErrorDescription: String) {
        showSearchedLead(strLeadId, null)
    }

    override fun onLeadError(strTextToSearch: String) = Unit

    /**
     * Removes captured photos and shows the initial view; strLeadId and searchedLead keep their
     * previous values.
     */
    override fun onLeadCleared() {
        capturedDocumentsAdapter?.let {
            it.clearDocuments()
        }

        val appController = SalesAppController.getOurInstance()
        appController.showRetryView(
                viewBinding.svMain,
                viewBinding.llLeadNotFound.llInitialLabel,
                viewBinding.llLeadNotFound.ivRetryIcon,
                viewBinding.llLeadNotFound.tvRetry,
                viewBinding.llLeadNotFound.tvRetrySubLabel,
                viewBinding.llLeadNotFound.btnRetry,
                R.drawable.document_upload,
                R.string.upload_document_initial_label,
                0,
                0)
    }

    /**
     * Opens the preview for a type's photos, ignoring calls within 1000 ms of the last accepted
     * tap.
     */
    override fun onDocumentsUpdated(uploadedDocumentArrayList: ArrayList<UploadedDocument>) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime - mLastClickTime < 1000) {
            return
        }
        DocumentPreviewUtils.showDocumentPreview(this@DocumentUploadActivity, uploadedDocumentArrayList)
        mLastClickTime = SystemClock.elapsedRealtime()
    }

    /**
     * The presenter decides when the upload button is usable.
     */
    override fun onUploadStateChanged(enabled: Boolean) {
        viewBinding.btnUpload.isEnabled = enabled
    }

    /**
     * Ends the timer started in uploadDocuments and logs the message shown, falling back to the
     * technical-issue text when errorText is null or empty.
     */
    override fun onUploadError(errorText: String?) {
        ProgressDialog2.hide()
        val cleanError = if (errorText.isNullOrEmpty()) getString(R.string.technical_issue) else errorText
        val activity = this@DocumentUploadActivity
        AnalyticsTracker.endTimer(activity, kCLASS_NAME, ApiAction.DOC_CHECKLIST.actionName)
        AnalyticsTracker.setLongTag(activity, ApiAction.DOC_CHECKLIST.actionName, cleanError)
        CustomToast.message(activity, cleanError)
    }

    /**
     * The function is executed when startActivityForResult is executed
     *
     * @param requestCode OnActivityResult requestCode
     * @param resultCode  OnActivityResult resultCode
     * @param data        Captured Image data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Camera Callback Capture Image
        if (flagIsFDSAppInstalled) {
            // The returned intent must be non-null, but the photos themselves are read from the
            // scanner's storage folder by prepareImageFiles.
            if (requestCode == 1234 && data != null) {
                prepareImageFiles()
                val documentType = spinnerModelSelectedDocument!!.name
                AnalyticsTracker.resumeRecording(applicationContext, "DocumentUpload")
                capturedDocumentsAdapter?.let { adapter ->
                    if (imageUriList.isNotEmpty()) {
                        // The type id is used for both positions, matching the extras sent to the
                        // in-app camera.
                        adapter.addDocuments(documentType, imageUriList, spinnerModelSelectedDocument!!.id.toInt(), spinnerModelSelectedDocument!!.id.toInt())
                    }
                }
                AnalyticsTracker.recordTag(applicationContext, "FDS", getString(R.string.capture_using_fds))
            }
        } else {
            if (requestCode == 1234 && data != null) {
                // The in-app camera returns its URIs under "totalImageCount" along with the type
                // name and positions it was given.
                val bundle = data.extras ?: return
                @Suppress("DEPRECATION")
                val uriArrayList = bundle.getParcelableArrayList<Uri>("totalImageCount")
                val documentType = bundle.getString("type_name")
                capturedDocumentsAdapter?.let {
                    it.addDocuments(documentType, uriArrayList, bundle.getInt("documentPosition"), bundle.getInt("userPosition"))
                }
                AnalyticsTracker.recordTag(applicationContext, "FDS", getString(R.string.capture_without_fds))
            }
        }
    }

    /**
     * Debounced: with taps at 0 ms and 600 ms the second is dropped, and a tap at 1200 ms is
     * accepted.
     */
    override fun onClick(view: View) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        val id = view.id
        when (id) {
            viewBinding.btnUpload.id -> {
                // The name list is created lazily on the first upload tap.
                documentNameList ?: run {
                    documentNameList = ArrayList()
                }

                capturedDocumentsAdapter!!.let {
                    if (it.documentTypeList != null && it.documentTypeList.size > 0) {
                        for (user in it.documentTypeList) {
                            documentNameList!!.add(user.userName)
                        }
                    }
                }

                uploadDocuments()
            }
        }
    }

    /**
     * Order matters: repository must exist before setupAdapters reads master data, and
     * readIntentExtras must run after setupAdapters because showSearchedLead works on the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_document_upload) as ActivityDocumentUploadBinding

        // Initialize Presenter
        initPresenter()

        // Setup Toolbar
        setupToolbar()

        repository = Repository(application)

        // Setup Adapters
        setupAdapters()

        // Read Intent Extras
        readIntentExtras()

        // Set Click Listeners
        setupClickListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_logout, menu)
        return true
    }

    /**
     * Deletes the whole private directory, so photos captured but not uploaded are lost when the
     * screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Create the directory Folder
        val directory = ContextWrapper(this).getDir("FullertonPLSales", Context.MODE_PRIVATE)
        AppUtils.deleteRecursively(directory)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.menu_logout) {
            SalesAppController.getOurInstance().confirmLogout(this)
        } else if (item.itemId == android.R.id.home) {
            finish()
        }
        // The superclass still receives every item, including logout and home.
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        val instance = AppApplication.getInstance()
        // Registers this screen as the application's current activity each time it becomes
        // visible.
        instance.fragmentActivity = this
    }

}
