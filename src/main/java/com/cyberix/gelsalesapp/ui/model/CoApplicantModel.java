/*
 * Holds one co-applicant's lead id and user type, plus nested personal and employment detail
 * models. Gson reads the nested models from the JSON keys "personalInfo" and "employmentInfo", not
 * from the longer field names.
 */
package com.cyberix.gelsalesapp.ui.model;

import com.google.gson.annotations.SerializedName;

public class CoApplicantModel {

    private String coAppLeadId;
    private String userType;

    /**
     * Renaming this field leaves the JSON mapping intact, but changing the annotation's key
     * changes which JSON key is read.
     */
    @SerializedName("personalInfo")

    private PersonalDetailsModel coApplicantPersonalInfo;


    /**
     * Same rule as personalInfo: the annotation, not the field name, decides the key.
     */
    @SerializedName("employmentInfo")

    private EmploymentDetailsModel coApplicantEmploymentInfo;

    public String getCoAppLeadId() {

        return coAppLeadId;
    }

    public EmploymentDetailsModel getCoApplicantEmploymentInfo() {

        return coApplicantEmploymentInfo;
    }

    public PersonalDetailsModel getCoApplicantPersonalInfo() {

        return coApplicantPersonalInfo;
    }

    public String getUserType() {

        return userType;
    }

    public void setCoAppLeadId(String coAppLeadId) {

        this.coAppLeadId = coAppLeadId;
    }

    public void setCoApplicantEmploymentInfo(EmploymentDetailsModel coApplicantEmploymentInfo) {

        this.coApplicantEmploymentInfo = coApplicantEmploymentInfo;
    }

    public void setCoApplicantPersonalInfo(PersonalDetailsModel coApplicantPersonalInfo) {

        this.coApplicantPersonalInfo = coApplicantPersonalInfo;
    }

    public void setUserType(String userType) {

        this.userType = userType;
    }

}
