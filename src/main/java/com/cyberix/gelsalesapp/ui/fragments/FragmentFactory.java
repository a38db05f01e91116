package com.cyberix.gelsalesapp.ui.fragments;

import androidx.fragment.app.Fragment;

import com.cyberix.gelsalesapp.constants.ScreenAction;
import com.cyberix.gelsalesapp.util.UserType;

/**
 * Creates the step fragments of the new-lead wizard (NewLeadActivity), one per ScreenAction.
 */
public final class FragmentFactory {

    /**
     * Static factory only; never instantiated.
     */
    private FragmentFactory() {
    }

    /**
     * The financial-details step opened again from the final BRE to recheck eligibility
     * (isReCheck true), or in its normal place (false).
     */
    public static Fragment create(boolean isReCheck) {
        // Also reached from the switch below with false, for the step's normal place in the
        // wizard.
        return FinancialDetailsFragment.newInstance(isReCheck);
    }

    /**
     * The fragment of screenAction; userType ("APP", "COAPP_1", "COAPP_2") picks whose personal or
     * employment details the co-applicant steps show.
     */
    public static Fragment create(ScreenAction screenAction, String userType) {
        // A null screenAction makes this switch throw NullPointerException.
        switch (screenAction) {
            case BASIC_INFO:
                return BasicInfoFragment.newInstance();
            case PERSONAL_INFO:
                // The applicant's own steps always use the applicant user type, whatever userType
                // was passed.
                return PersonalInfoFragment.newInstance(UserType.APPLICANT.getUserType());
            case EMPLOYMENT_INFO:
                return EmploymentInfoFragment.newInstance(UserType.APPLICANT.getUserType());
            case CO_APPLICANT_PERSONAL_INFO:
                // Only the co-applicant steps take the passed userType.
                return PersonalInfoFragment.newInstance(userType);
            case CO_APPLICANT_EMPLOYMENT_INFO:
                return EmploymentInfoFragment.newInstance(userType);
            case ASSET_HOUSE:
                return AssetHouseFragment.newInstance();
            case BRE1:
                return FirstBreFragment.newInstance();
            case UPLOAD_DOCUMENT:
                return UploadDocumentFragment.newInstance();
            case INITIATE_PERFIOS:
                return PerfiosFragment.newInstance();
            case FINANCIAL_DETAILS:
                return create(false);
            case BRE2:
                return SecondBreFragment.Companion.newInstance();
            case ADDITIONAL_INFO:
                return AdditionalInfoFragment.newInstance();
            default:
                // Any screen action not listed here is rejected, with its name as the message.
                throw new IllegalArgumentException(screenAction.name());
        }
    }
}
