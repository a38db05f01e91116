/*
 * Callbacks between a form and its host: showing dialogs, saving, deleting, loading and resetting
 * values by key, and reporting page, tab, section, position and index changes. The host also
 * supplies context such as the customer name, program id, branch code, address type, and the
 * current user and document positions. Borrower lists are returned as MasterData, filtered by
 * program code and optionally by a key as well.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

import com.cyberix.gelsalesapp.database.MasterData;
import com.cyberix.gelsalesapp.constants.RequestAction;

import java.util.List;

public interface FormCallbacks {

    void showFormDialog(androidx.fragment.app.Fragment dialog, String tag, int key, boolean showAsFull);

    void onSave(RequestAction requestAction);

    void onSelect(CallbackMarker callbackMarker);

    void onKeyValue(String key, String value);

    void saveValue(String key, String value, RequestAction requestAction);

    List<MasterData> loadBorrowersByKey(String key, String programCode);

    List<MasterData> loadBorrowers(String programCode);

    void onDelete(RequestAction requestAction);

    void onLoad(String key);

    void onPageSelected(int position);

    void onTabSelected(int position);

    void onSectionChanged(int position);

    void onPositionChanged(int position);

    void onIndexChanged(int position);

    String getCustomerName();

    Integer getProgramId();

    String getBranchCode();

    String getAddressType();

    int getUserPosition();

    int getDocumentPosition();

    void onReset();

    void onRefresh();
}
