/*
 * Singleton that fetches ViewModels scoped to an activity and pushes model data into them.
 * ViewModelProviders returns the same instance for the same activity and class, or for the same
 * key, so a setter called here and a getter called later from another fragment of that activity
 * reach one shared ViewModel. The getters catch every exception and return null, while the setters
 * let exceptions propagate. Keyed calls keep a separate instance for each key string, so
 * setEmploymentDetails and setPersonalDetails must use the same key that the reader later passes
 * to getKeyedViewModel.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.cyberix.gelsalesapp.ui.model.AdditionalInfoModel;
import com.cyberix.gelsalesapp.ui.model.AssetDetailsModel;
import com.cyberix.gelsalesapp.ui.model.BasicInfoModel;
import com.cyberix.gelsalesapp.ui.model.CityBranchResponse;
import com.cyberix.gelsalesapp.ui.model.EmploymentDetailsModel;
import com.cyberix.gelsalesapp.ui.model.FinancialDetailsModel;
import com.cyberix.gelsalesapp.ui.model.PersonalDetailsModel;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.viewmodel.AdditionalInfoViewModel;
import com.cyberix.gelsalesapp.viewmodel.AssetDetailsViewModel;
import com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel;
import com.cyberix.gelsalesapp.viewmodel.EmploymentDetailsViewModel;
import com.cyberix.gelsalesapp.viewmodel.FinancialDetailsViewModel;
import com.cyberix.gelsalesapp.viewmodel.LoanSelectionViewModel;
import com.cyberix.gelsalesapp.viewmodel.PersonalDetailsViewModel;

import java.util.ArrayList;

public final class ViewModelHelper {

    /**
     * Static field to create a singleton class
     */
    public final static ViewModelHelper INSTANCE = new ViewModelHelper();

    /**
     * Private constructor to prevent instantiation
     */
    private ViewModelHelper() {
    }

    /**
     * Returns the activity-scoped instance of the class, creating it on the first request; a
     * failure yields null rather than an exception, so callers need a null check.
     */
    public final <T extends ViewModel> T getViewModel(AppCompatActivity activity, Class<T> genericObject) {
        T viewModel = null;
        try {
            viewModel = ViewModelProviders.of(activity).get(genericObject);
        } catch (Exception ignored) {
        }
        return (T) viewModel;
    }

    /**
     * Performs the same lookup for a FragmentActivity; an AppCompatActivity argument resolves to
     * the more specific overload above, which gives an identical result.
     */
    public final <T extends ViewModel> T getViewModel(FragmentActivity fragmentActivity, Class<T> genericObject) {
        T viewModel = null;
        try {
            viewModel = ViewModelProviders.of(fragmentActivity).get(genericObject);
        } catch (Exception ignored) {
        }
        return (T) viewModel;
    }

    /**
     * Performs a key-scoped lookup: the same activity and class with keys "a" and "b" yield two
     * independent instances. Like the other getters, it returns null on failure.
     */
    public final <T extends ViewModel> T getKeyedViewModel(FragmentActivity fragmentActivity, Class<T> genericObject, String key) {
        T viewModel = null;
        try {
            viewModel = ViewModelProviders.of(fragmentActivity).get(key, genericObject);
        } catch (Exception ignored) {
        }
        return (T) viewModel;
    }


    // Setters for the View model
    public final void setAdditionalInfo(@NonNull AdditionalInfoModel additionalInfoModel, @NonNull FragmentActivity activity) {
        // Each setter fetches the activity-scoped ViewModel, creating it if needed, and hands it
        // the model; unlike the getters, it does not catch an exception from the lookup.
        AdditionalInfoViewModel additionalInfoViewModel =
                ViewModelProviders.of(activity).get(AdditionalInfoViewModel.class);
        additionalInfoViewModel.setAdditionalInfoMode(additionalInfoModel);
    }

    public final void setAssetDetails(@NonNull AssetDetailsModel assetDetailsModel, @NonNull FragmentActivity activity) {
        AssetDetailsViewModel assetDetailsViewModel =
                ViewModelProviders.of(activity).get(AssetDetailsViewModel.class);
        assetDetailsViewModel.setAssetDetailsMode(assetDetailsModel);
    }

    public final void setBasicInfo(@NonNull BasicInfoModel basicInfoModel, @NonNull FragmentActivity activity) {
        BasicInfoViewModel basicInfoViewModel =
                ViewModelProviders.of(activity).get(BasicInfoViewModel.class);
        basicInfoViewModel.setBasicInfoMode(basicInfoModel);
    }

    public final void setEmploymentDetails(@NonNull EmploymentDetailsModel employmentDetailsModel, @NonNull FragmentActivity activity, @NonNull String key) {
        // Uses a keyed lookup, so only readers that fetch with the same key through
        // getKeyedViewModel see this data.
        EmploymentDetailsViewModel employmentDetailsViewModel =
                ViewModelProviders.of(activity).get(key, EmploymentDetailsViewModel.class);
        employmentDetailsViewModel.replaceEmploymentDetailsMode(employmentDetailsModel);
    }

    public final void setFinancialDetails(@NonNull FinancialDetailsModel additionalInfoModel, @NonNull FragmentActivity activity) {
        FinancialDetailsViewModel financialDetailsViewModel =
                ViewModelProviders.of(activity).get(FinancialDetailsViewModel.class);
        financialDetailsViewModel.setFinancialDetailsMode(additionalInfoModel);
    }

    public final void setPersonalDetails(@NonNull PersonalDetailsModel personalDetailsModel, @NonNull FragmentActivity activity, @NonNull String key) {
        // Also keyed, so a key that differs from the reader's stores the data in a separate
        // instance the reader never sees.
        PersonalDetailsViewModel personalDetailsViewModel =
                ViewModelProviders.of(activity).get(key, PersonalDetailsViewModel.class);
        personalDetailsViewModel.setPersonalInfoMode(personalDetailsModel);
    }

    /**
     * Every setter from here on writes to the activity's single unkeyed LoanSelectionViewModel, so
     * city branches, program variants and scheme codes all go to one shared object.
     */
    public final void setCityBranches(@NonNull String key, @NonNull ArrayList<CityBranchResponse> value, @NonNull FragmentActivity activity) {
        LoanSelectionViewModel cityBranchViewModel =
                ViewModelProviders.of(activity).get(LoanSelectionViewModel.class);
        // Stores the list under a key, unlike setCityBranchList, which passes a single list
        // without a key.
        cityBranchViewModel.putCityBranchEntry(key, value);
    }
    public final void setCityBranchList(@NonNull ArrayList<CityBranchResponse> cityBranchResponse , @NonNull FragmentActivity activity) {
        LoanSelectionViewModel cityBranchViewModel =
                ViewModelProviders.of(activity).get(LoanSelectionViewModel.class);
        cityBranchViewModel.setCityBranchDataResponse(cityBranchResponse);
    }
    /**
     * Stores scheme code lists by key here, while setSchemeCodes below passes one list without a
     * key.
     */
    public final void setSpinnerValues(@NonNull String key, @NonNull ArrayList<SpinnerModel> value, @NonNull FragmentActivity activity) {
        LoanSelectionViewModel cityBranchViewModel =
                ViewModelProviders.of(activity).get(LoanSelectionViewModel.class);
        cityBranchViewModel.putSchemeCodeEntry(key, value);
    }


    /**
     * Program variants use the same CityBranchResponse element type as city branches but go to a
     * separate ViewModel setter.
     */
    public final void setProgramVariants(@NonNull ArrayList<CityBranchResponse> programVariantResponse, @NonNull FragmentActivity activity) {
        LoanSelectionViewModel loanSelectionViewModel =
                ViewModelProviders.of(activity).get(LoanSelectionViewModel.class);
        loanSelectionViewModel.setProgramTypeDataResponse(programVariantResponse);
    }

    /**
     * Passes the keyed list to putProgramTypeVariantEntry rather than putCityBranchEntry, so this
     * setter and setCityBranches reach different ViewModel methods.
     */
    public final void setCityBranchesByKey(@NonNull String key, @NonNull ArrayList<CityBranchResponse> value, @NonNull FragmentActivity activity) {
        LoanSelectionViewModel loanSelectionViewModel =
                ViewModelProviders.of(activity).get(LoanSelectionViewModel.class);
        loanSelectionViewModel.putProgramTypeVariantEntry(key, value);
    }

/**
 * Unkeyed counterpart of setSpinnerValues that passes the whole scheme code list to
 * updateSchemeCodeList.
 */
public final void setSchemeCodes(@NonNull ArrayList<SpinnerModel> schemeCodeList, @NonNull FragmentActivity activity) {
    LoanSelectionViewModel loanSelectionViewModel =
            ViewModelProviders.of(activity).get(LoanSelectionViewModel.class);
    loanSelectionViewModel.updateSchemeCodeList(schemeCodeList);
}
}
