/*
 * Holds stateless helpers used across the app: date text, folder size and deletion, notification
 * text built from a server-sent callback, spinner lists built from master data, JSON parsing into
 * master data and keys, keyboard and focus handling, date picker limits and PIN checks. No state
 * is kept between calls; each function works only on its arguments, the system services reached
 * through them and the build flavor. parseMasterData yields the MasterData items that
 * toSpinnerModels maps into spinner items. Both spinner builders put an id -1 placeholder first.
 * getReadableSize relies on the private getDirectorySize walk.
 */
package com.cyberix.gelsalesapp.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.ScrollView
import com.cyberix.gelsalesapp.BuildConfig
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.constants.CallbackStatus
import com.cyberix.gelsalesapp.constants.RequestAction
import com.cyberix.gelsalesapp.database.MasterData
import com.cyberix.gelsalesapp.database.MasterKey
import com.cyberix.gelsalesapp.notification.NotificationContent
import com.cyberix.gelsalesapp.ui.model.SSEResponse
import com.cyberix.gelsalesapp.ui.model.SpinnerModel
import com.cyberix.gelsalesapp.util.AppLogger.logException
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.pow
import org.json.JSONException
import org.json.JSONObject

object AppUtils {

  @JvmStatic
  fun getCurrentDateTime(): String {
    val cal = Calendar.getInstance()
    // The pattern gives a two-digit day, a three-letter month, a four-digit year, a 12-hour clock
    // with minutes and an AM/PM marker. The month name and marker follow the device's default
    // locale, and a new formatter is built on every call.
    return SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(cal.time)
  }

  /**
   * Sums file lengths depth-first, recursing into every subdirectory; directory entries themselves
   * add nothing, so an empty folder counts as 0. The argument must be a readable directory,
   * because listFiles() returns null otherwise and the !! then throws.
   */
  private fun getDirectorySize(dir: File): Long {
    var size: Long = 0
    if (dir.listFiles()!!.isNotEmpty()) {
      for (file in dir.listFiles()!!) {
        size += if (file.isFile) file.length() else getDirectorySize(file)
      }
    }
    return size
  }

  /**
   * Returns null only when response is null; otherwise it always returns an object, whose title
   * and message stay unset for an in-progress status or an unrecognised request type. The choice
   * runs in four steps: callback status (success, in progress, anything else), request type,
   * whether leadId is null or empty, then withinLeadJourney. Message strings are formatted with
   * the customer name, and with the lead id when one is present.
   */
  fun buildNotification(
      context: Context, withinLeadJourney: Boolean, response: SSEResponse?): NotificationContent? {
    var smartNotification: NotificationContent? = null
    if (response != null) {
      smartNotification = NotificationContent()
      val requestType = response.requestType
      val leadId = response.leadId
      // Both status and request type compare case-insensitively, so "success" and "SUCCESS" match
      // alike. Any status that is neither the success nor the in-progress value falls to the error
      // branch at the end.
      if (CallbackStatus.SUCCESS.callBackResponseStatus.equals(
          response.callBackResponseStatus, ignoreCase = true)) {
        if (RequestAction.LEAD_CREATION.requestAction.equals(requestType, ignoreCase = true)) {
          smartNotification.title = context.getString(R.string.lead_created)
          if (withinLeadJourney) {
            smartNotification.message =
                context.getString(
                    R.string.lead_creation_message_within_lead_journey, response.customerName)
          } else {
            smartNotification.message =
                context.getString(
                    R.string.lead_creation_message_outside_lead_journey, response.customerName)
          }
        } else if (RequestAction.CO_APP_LEAD_CREATION.requestAction.equals(
            requestType, ignoreCase = true)) {
          smartNotification.title = context.getString(R.string.co_applicant_lead_created)
          if (withinLeadJourney) {
            smartNotification.message =
                context.getString(
                    R.string.co_applicant_lead_creation_message_within_lead_journey,
                    response.customerName)
          } else {
            smartNotification.message =
                context.getString(
                    R.string.lead_creation_message_outside_lead_journey, response.customerName)
          }
        } else if (RequestAction.BRE1.requestAction.equals(requestType, ignoreCase = true) ||
            "BRE1".equals(requestType, ignoreCase = true)) {
          smartNotification.title = context.getString(R.string.bre1_received)
          // A null or empty lead id picks the "without_lead_id" strings, which take only the
          // customer name; otherwise the strings take the name and then the lead id as a second
          // format argument.
          if (leadId.isNullOrEmpty()) {
            if (withinLeadJourney) {
              smartNotification.message =
                  context.getString(
                      R.string.bre1_message_within_lead_journey_without_lead_id,
                      response.customerName)
            } else {
              smartNotification.message =
                  context.getString(
                      R.string.bre1_message_outside_lead_journey_without_lead_id,
                      response.customerName)
            }
          } else {
            if (withinLeadJourney) {
              smartNotification.message =
                  context.getString(
                      R.string.bre1_message_within_lead_journey,
                      response.customerName,
                      response.leadId)
            } else {
              smartNotification.message =
                  context.getString(
                      R.string.bre1_message_outside_lead_journey,
                      response.customerName,
                      response.leadId)
            }
          }
        } else if (RequestAction.BRE2.requestAction.equals(requestType, ignoreCase = true) ||
            "BRE2".equals(requestType, ignoreCase = true)) {
          smartNotification.title = context.getString(R.string.bre2_received)
          if (leadId.isNullOrEmpty()) {
            if (withinLeadJourney) {
              smartNotification.message =
                  context.getString(
                      R.string.bre2_message_within_lead_journey_without_lead_id,
                      response.customerName)
            } else {
              smartNotification.message =
                  context.getString(
                      R.string.bre2_message_outside_lead_journey_without_lead_id,
                      response.customerName)
            }
          } else {
            if (withinLeadJourney) {
              smartNotification.message =
                  context.getString(
                      R.string.bre2_message_within_lead_journey,
                      response.customerName,
                      response.leadId)
            } else {
              smartNotification.message =
                  context.getString(
                      R.string.bre2_message_outside_lead_journey,
                      response.customerName,
                      response.leadId)
            }
          }
        } else if (RequestAction.PERFIOS.requestAction.equals(requestType, ignoreCase = true)) {
          smartNotification.title = context.getString(R.string.perfios_completed_title)
          if (leadId.isNullOrEmpty()) {
            if (withinLeadJourney) {
              smartNotification.message =
                  context.getString(
                      R.string.perfios_message_within_lead_journey_without_lead_id,
                      response.customerName)
            } else {
              smartNotification.message =
                  context.getString(
                      R.string.perfios_message_outside_lead_journey_without_lead_id,
                      response.customerName)
            }
          } else {
            if (withinLeadJourney) {
              smartNotification.message =
                  context.getString(
                      R.string.perfios_message_within_lead_journey,
                      response.customerName,
                      response.leadId)
            } else {
              smartNotification.message =
                  context.getString(
                      R.string.perfios_message_outside_lead_journey,
                      response.customerName,
                      response.leadId)
            }
          }
        }
      } else if (CallbackStatus.IN_PROGRESS.callBackResponseStatus.equals(
          response.callBackResponseStatus, ignoreCase = true)) {
        // In-progress callbacks get no title or message
      } else { // treat the rest as error
        if (RequestAction.LEAD_CREATION.requestAction.equals(requestType, ignoreCase = true)) {
          smartNotification.title = context.getString(R.string.lead_creation_error)
          if (withinLeadJourney) {
            smartNotification.message =
                context.getString(
                    R.string.lead_creation_error_message_within_lead_journey, response.customerName)
          } else {
            smartNotification.message =
                context.getString(
                    R.string.lead_creation_error_message_outside_lead_journey, response.customerName)
          }
        } else if (RequestAction.CO_APP_LEAD_CREATION.requestAction.equals(
            requestType, ignoreCase = true)) {
          smartNotification.title = context.getString(R.string.co_applicant_lead_creation_error)
          if (withinLeadJourney) {
            smartNotification.message =
                context.getString(
                    R.string.co_applicant_lead_creation_error_message_within_lead_journey,
                    response.customerName)
          } else {
            smartNotification.message =
                context.getString(
                    R.string.lead_creation_error_message_outside_lead_journey, response.customerName)
          }
        } else if (RequestAction.BRE1.requestAction.equals(requestType, ignoreCase = true) ||
            "BRE1".equals(requestType, ignoreCase = true)) {
          // Both branches here set the same BRE1 error title; only the message differs by whether
          // a lead id is present.
          if (leadId.isNullOrEmpty()) {
            smartNotification.title = context.getString(R.string.bre1_error)
            if (withinLeadJourney) {
              smartNotification.message =
                  context.getString(
                      R.string.bre1_error_message_within_lead_journey_without_lead_id,
                      response.customerName)
            } else {
              smartNotification.message =
                  context.getString(
                      R.string.bre1_error_message_outside_lead_journey_without_lead_id,
                      response.customerName)
            }
          } else {
            smartNotification.title = context.getString(R.string.bre1_error)
            if (withinLeadJourney) {
              smartNotification.message =
                  context.getString(
                      R.string.bre1_error_message_within_lead_journey,
                      response.customerName,
                      response.leadId)
            } else {
              smartNotification.message =
                  context.getString(
                      R.string.bre1_error_message_outside_lead_journey,
                      response.customerName,
                      response.leadId)
            }
          }
        } else if (RequestAction.BRE2.requestAction.equals(requestType, ignoreCase = true) ||
            "BRE2".equals(requestType, ignoreCase = true)) {
          smartNotification.title = context.getString(R.string.bre2_error)
          if (leadId.isNullOrEmpty()) {
            if (withinLeadJourney) {
              smartNotification.message =
                  context.getString(
                      R.string.bre2_error_message_within_lead_journey_without_lead_id,
                      response.customerName)
            } else {
              smartNotification.message =
                  context.getString(
                      R.string.bre2_error_message_outside_lead_journey_without_lead_id,
                      response.customerName)
            }
          } else {
            if (withinLeadJourney) {
              smartNotification.message =
                  context.getString(
                      R.string.bre2_error_message_within_lead_journey,
                      response.customerName,
                      response.leadId)
            } else {
              smartNotification.message =
                  context.getString(
                      R.string.bre2_error_message_outside_lead_journey,
                      response.customerName,
                      response.leadId)
            }
          }
        } else if (RequestAction.PERFIOS.requestAction.equals(requestType, ignoreCase = true)) {
          smartNotification.title = context.getString(R.string.perfios_error)
          if (leadId.isNullOrEmpty()) {
            if (withinLeadJourney) {
              smartNotification.message =
                  context.getString(
                      R.string.perfios_error_message_within_lead_journey_without_lead_id,
                      response.customerName)
            } else {
              smartNotification.message =
                  context.getString(
                      R.string.perfios_error_message_outside_lead_journey_without_lead_id,
                      response.customerName)
            }
          } else {
            if (withinLeadJourney) {
              smartNotification.message =
                  context.getString(
                      R.string.perfios_error_message_within_lead_journey,
                      response.customerName,
                      response.leadId)
            } else {
              smartNotification.message =
                  context.getString(
                      R.string.perfios_error_message_outside_lead_journey,
                      response.customerName,
                      response.leadId)
            }
          }
        }
      }
    }
    return smartNotification
  }

  /**
   * Builds a new list and leaves modelLists unchanged. Example: with displayName "Select" and
   * input [Select, A, B], the result is [placeholder Select (id -1, code "0"), A, B]. Callers can
   * detect "nothing chosen" by id -1 or code "0".
   */
  fun withDefaultSpinnerItem(
      displayName: String,
      modelLists: ArrayList<SpinnerModel>
  ): ArrayList<SpinnerModel> {
    val defaultItem = SpinnerModel()
    defaultItem.id = -1
    defaultItem.name = displayName
    defaultItem.code = "0"
    val spinnerModels = ArrayList<SpinnerModel>()
    for (model in modelLists) {
      // An item whose name equals displayName is left out of the result; the placeholder added
      // first below takes its place.
      if (model.name != displayName) {
        spinnerModels.add(model)
      }
    }
    // Inserting at index 0 after filtering keeps the placeholder first whatever order the input
    // had.
    spinnerModels.add(0, defaultItem)
    // Add an empty trailing item for the automation flavor
    if (BuildConfig.FLAVOR.equals("automation", ignoreCase = true) &&
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      spinnerModels.add(SpinnerModel())
    }
    return spinnerModels
  }

  /**
   * Maps each MasterData's id, value and code onto a SpinnerModel in input order. An item that
   * throws while being mapped is logged and skipped, and the rest still go in. The placeholder
   * always ends up at index 0.
   */
  fun toSpinnerModels(displayName: String, masterDataList: List<MasterData>):
      ArrayList<SpinnerModel> {
    val spinnerModels = ArrayList<SpinnerModel>()
    for (i in masterDataList.indices) {
      try {
        val data = masterDataList[i]
        val model = SpinnerModel()
        model.id = data.id
        model.name = data.value
        model.code = data.code
        spinnerModels.add(model)
      } catch (e: Exception) {
        logException("AppUtils", e)
      }
    }
    val defaultItem = SpinnerModel()
    defaultItem.id = -1
    defaultItem.name = displayName
    defaultItem.code = "0"
    spinnerModels.add(0, defaultItem)
    // Add an empty trailing item for the automation flavor
    if (BuildConfig.FLAVOR.equals("automation", ignoreCase = true) &&
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // With no item skipped, the list here holds size + 1 entries, so index size + 1 is its end;
      // for 3 items the list has 4 entries and the empty item goes in at index 4.
      spinnerModels.add(masterDataList.size + 1, SpinnerModel())
    }
    return spinnerModels
  }

  /**
   * Expects every top-level key to map to an array of objects carrying id, code and name. Each
   * item becomes a MasterData tagged with the key as masterType, and the result keeps the
   * JSONObject's key iteration order.
   */
  fun parseMasterData(dataObject: JSONObject): ArrayList<MasterData> {
    val selectionLists: ArrayList<MasterData> = ArrayList()
    val selectionKeys = dataObject.keys()
    var key: String
    while (selectionKeys.hasNext()) {
      key = selectionKeys.next().toString()
      // A JSONException stops only the current key: items of that key already added stay in the
      // list, the rest of its array is dropped, and the loop moves on to the next key.
      try {
        val selectionData = dataObject.getJSONArray(key)
        val size = selectionData.length()
        for (i in 0 until size) {
          val selectionDataObject = selectionData.getJSONObject(i)
          val data = MasterData()
          data.masterType = key
          // "name" in the JSON is stored as MasterData.value, which toSpinnerModels later reads
          // back as the spinner item's name.
          data.id = selectionDataObject.getLong("id")
          data.code = selectionDataObject.getString("code")
          data.value = selectionDataObject.getString("name")
          selectionLists.add(data)
        }
      } catch (e: JSONException) {
        logException("AppUtils", e)
      }
    }
    return selectionLists
  }

  /**
   * Does nothing when the activity is null, when no view has focus, or when the focused view has
   * no window token (not attached to a window).
   */
  fun hideKeyboard(activity: Activity?) {
    if (null != activity) {
      val imm = (activity.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
      val currentFocus = activity.currentFocus
      if (null != currentFocus) {
        val windowToken = currentFocus.windowToken
        if (null != windowToken) {
          // Flags 0 hides the soft keyboard regardless of how it was opened.
          imm.hideSoftInputFromWindow(windowToken, 0)
        }
      }
    }
  }

  /*
  * Requests focus in touch mode, then clears it and requests focus again.
  * */
  fun resetFocus(view: View) {
    // If the view cannot take focus in touch mode, focus is left as it is; the clear and the
    // second request run only after that first request succeeds.
    if (view.requestFocusFromTouch()) {
      view.clearFocus()
      view.requestFocus()
    }
  }

  /**
   * maxYearsBack sets the latest date and minYearsBack the earliest, both measured back from
   * today. Example: minYearsBack 60 and maxYearsBack 18 allow dates from today's day and month 60
   * years ago to the same day 18 years ago. minYearsBack must be the larger value, or the earliest
   * date lands after the latest.
   */
  fun setDatePickerRange(datePickerDialog: DatePicker, maxYearsBack: Int, minYearsBack: Int) {
    val todayCalendar = Calendar.getInstance()
    val minCalendar = Calendar.getInstance()
    val maxCalendar = Calendar.getInstance()
    val todayYear = todayCalendar[Calendar.YEAR]
    val todayMonth = todayCalendar[Calendar.MONTH]
    val todayDay = todayCalendar[Calendar.DAY_OF_MONTH]
    // Each calendar starts from the current moment, so only the year really changes and the time
    // of day stays as it is now.
    minCalendar[Calendar.MONTH] = todayMonth
    minCalendar[Calendar.DAY_OF_MONTH] = todayDay
    minCalendar[Calendar.YEAR] = todayYear - minYearsBack
    // Setting minDate before maxDate means the picker checks each limit against the other in that
    // order.
    datePickerDialog.minDate = minCalendar.timeInMillis
    maxCalendar[Calendar.MONTH] = todayMonth
    maxCalendar[Calendar.DAY_OF_MONTH] = todayDay
    maxCalendar[Calendar.YEAR] = todayYear - maxYearsBack
    datePickerDialog.maxDate = maxCalendar.timeInMillis

    // The max date is applied a second time from a fresh calendar
    val maxTempCalendar = Calendar.getInstance()
    maxTempCalendar[Calendar.MONTH] = todayMonth
    maxTempCalendar[Calendar.DAY_OF_MONTH] = todayDay
    maxTempCalendar[Calendar.YEAR] = todayYear - maxYearsBack
    datePickerDialog.maxDate = maxTempCalendar.timeInMillis
  }

  /**
   * Installs the listener on the given scroll view; it replaces any touch listener the view
   * already had.
   */
  @SuppressLint("ClickableViewAccessibility")
  fun setScrollFocusListener(scrollView: ScrollView) {
    scrollView.setOnTouchListener(ScrollTouchListener(scrollView))
  }

  @SuppressLint("ClickableViewAccessibility")
  private class ScrollTouchListener(private val scrollView: ScrollView) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
      when (motionEvent.action) {
        MotionEvent.ACTION_DOWN -> {}
        MotionEvent.ACTION_UP -> {}
        MotionEvent.ACTION_MOVE -> {}
        MotionEvent.ACTION_SCROLL -> {}
        MotionEvent.ACTION_CANCEL -> scrollView.requestFocus()
        MotionEvent.ACTION_OUTSIDE -> {}
        else -> {}
      }
      // Returning false leaves the event unconsumed, so the ScrollView still handles the touch and
      // scrolls as usual.
      return false
    }
  }

  /**
   * Deletes children depth-first before the directory itself, since File.delete fails on a
   * directory that still has entries. It stops at the first failure and returns false, leaving
   * whatever was not yet deleted.
   */
  fun deleteRecursively(fileOrDirectory: File?): Boolean {
    if (fileOrDirectory != null && fileOrDirectory.isDirectory) for (child in fileOrDirectory.list()!!)
        if (!deleteRecursively(File(fileOrDirectory, child))) return false
    // The argument must be non-null: a null skips the loop and then throws here. For a plain file
    // the loop is skipped and the file is simply deleted.
    return fileOrDirectory!!.delete()
  }

  /**
  Returns `true` unless each digit of the pin is one more than the previous one*/
  fun isNotSequentialPin(pin: String): Boolean {
    // Splitting on an empty regex gives a leading empty piece and then one piece per character;
    // "1234" becomes ["", "1", "2", "3", "4", ""], and the trailing empty piece is dropped, so
    // digits[1] is the first digit.
    val digits = pin.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    // The pin must have at least one character and contain only digits; otherwise this indexing or
    // toInt() throws.
    var preDigit = digits[1].toInt()
    // Trace: for "1234" the expected value walks 1, 2, 3, 4 and every digit matches, so false. For
    // "1243" the 4 meets an expected 3, so true. For "890" the 0 meets an expected 10, so there is
    // no wrap-around. A descending pin such as "4321" and a single digit such as "7" give true and
    // false.
    for (digit in digits) {
      if (digit.isNotEmpty()) { // skips the empty pieces produced by splitting on an empty regex
        val d = digit.toInt()
        if (preDigit != d) return true
        else preDigit++
      }
    }
    return false
  }

  /**
   * A package the platform hides from this app also throws NameNotFoundException, so it reports
   * false as well. GET_ACTIVITIES asks for activity details, but the result is never read; only
   * the exception matters.
   */
  fun isPackageInstalled(packageName: String, context: Context): Boolean {
    val pm = context.packageManager
    try {
      pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
    } catch (e: PackageManager.NameNotFoundException) {
      return false
    }
    return true
  }

  /**
   * Picks the unit as the whole part of log base 1024 of the byte count. Example: 1536 bytes gives
   * log10(1536)/log10(1024) ≈ 1.06, so group 1, 1536 / 1024 = 1.5, shown as "1.5 KB"; 500 bytes
   * gives group 0 and "500 B".
   */
  fun getReadableSize(dir: File?): String {
    // dir must be non-null; the !! throws otherwise, and getDirectorySize also needs a readable
    // directory.
    val size = getDirectorySize(dir!!)
    // An empty folder returns a bare "0" with no unit.
    if (size <= 0) return "0"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
    // The pattern keeps at most one decimal place and uses grouping separators, both following the
    // default locale.
    return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())).toString() +
        " " +
        units[digitGroups]
  }

  /**
   * Turns each top-level key into a MasterKey holding the key and its value read as a string, in
   * the JSONObject's iteration order. A key whose value cannot be read is logged and skipped, and
   * the other keys continue.
   */
  fun parseMasterKeys(dataObject: JSONObject): ArrayList<MasterKey> {
    val masterKeys: ArrayList<MasterKey> = ArrayList()
    val iterator = dataObject.keys()
    var key: String
    while (iterator.hasNext()) {
      key = iterator.next().toString()
      try {
        val masterKey = MasterKey()
        masterKey.key = key
        masterKey.value = dataObject.getString(key)
        masterKeys.add(masterKey)
      } catch (e: JSONException) {
        logException("AppUtils::getMasterKeyModel", e)
      }
    }
    return masterKeys
  }

  /**
  Returns `false` if all digits of the pin are the same
  For example:
  111, 2222 => false
  23, 567, 1121 => true*/
  fun isNotRepeatedPin(pin: String): Boolean {
    // Uses the same split as isNotSequentialPin, so the pin must be non-empty and all digits, and
    // digits[1] is its first digit.
    val digits = pin.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    var preDigit = digits[1].toInt()
    // Every digit is compared with the first one, which never changes; the first difference
    // returns true at once. The first digit compares with itself, so a single-digit pin gives
    // false.
    for (digit in digits) {
      if (digit.isNotEmpty()) { // skips the empty pieces produced by splitting on an empty regex
        val d = digit.toInt()
        if (preDigit != d) return true
      }
    }
    return false
  }
}
