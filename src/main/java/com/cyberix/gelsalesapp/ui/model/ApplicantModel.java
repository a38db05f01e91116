/*
 * A Gson-mapped container for the applicant's three sections: basic info, personal details and
 * employment details. The JSON keys differ from the Java field names. ApplicationModel creates one
 * instance when it is built.
 */
package com.cyberix.gelsalesapp.ui.model;

import com.google.gson.annotations.SerializedName;

public class ApplicantModel {

    @SerializedName("basicInfo")
    private BasicInfoModel applicantBasicInfoModel;
    @SerializedName("personalInfo")
    private PersonalDetailsModel applicantPersonalDetailsModel;
    @SerializedName("employmentInfo")
    private EmploymentDetailsModel applicantEmploymentDetailsModel;

    public BasicInfoModel getApplicantBasicInfoModel() {
        return applicantBasicInfoModel;
    }

    public void setApplicantBasicInfoModel(BasicInfoModel applicantBasicInfoModel) {
        this.applicantBasicInfoModel = applicantBasicInfoModel;
    }

    public PersonalDetailsModel getApplicantPersonalDetailsModel() {
        return applicantPersonalDetailsModel;
    }

    public void setApplicantPersonalDetailsModel(PersonalDetailsModel applicantPersonalDetailsModel) {
        this.applicantPersonalDetailsModel = applicantPersonalDetailsModel;
    }

    public EmploymentDetailsModel getApplicantEmploymentDetailsModel() {
        return applicantEmploymentDetailsModel;
    }

    public void setApplicantEmploymentDetailsModel(EmploymentDetailsModel applicantEmploymentDetailsModel) {
        this.applicantEmploymentDetailsModel = applicantEmploymentDetailsModel;
    }
}
