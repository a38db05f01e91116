/*
 * Plain result holder for a disbursal calculation. It covers the net disbursement amount, net
 * charges, fee and charge components, IRR, EMI and EMI start date. Nothing is computed, validated
 * or formatted here.
 */
package com.cyberix.gelsalesapp.ui.model;

public class DisbursalCalculatorResponse {
    /**
     * Each of the eight fields is a String with a matching getter and setter. Numeric values stay
     * as text, so comparing or adding them, for example two EMI values, requires parsing by the
     * caller.
     */
    private String
            netDisbursmentAmount,
            netCharges,
            ruralProcessingFee,
            kotakInsuranceCharges,
            indianHealthOrganizaton,
            irr, emi, emiStartDate;

    public String getNetCharges() {

        return netCharges;
    }

    public String getNetDisbursmentAmount() {

        return netDisbursmentAmount;
    }

    public void setNetDisbursmentAmount(String netDisbursmentAmount) {

        this.netDisbursmentAmount = netDisbursmentAmount;
    }

    public void setNetCharges(String netCharges) {

        this.netCharges = netCharges;
    }

    public String getRuralProcessingFee() {

        return ruralProcessingFee;
    }

    public void setRuralProcessingFee(String ruralProcessingFee) {

        this.ruralProcessingFee = ruralProcessingFee;
    }

    public String getKotakInsuranceCharges() {

        return kotakInsuranceCharges;
    }

    public void setKotakInsuranceCharges(String kotakInsuranceCharges) {

        this.kotakInsuranceCharges = kotakInsuranceCharges;
    }

    public String getIndianHealthOrganizaton() {

        return indianHealthOrganizaton;
    }

    public void setIndianHealthOrganizaton(String indianHealthOrganizaton) {

        this.indianHealthOrganizaton = indianHealthOrganizaton;
    }

    public String getIrr() {

        return irr;
    }

    public void setIrr(String irr) {

        this.irr = irr;
    }

    public String getEmi() {

        return emi;
    }

    public void setEmi(String emi) {

        this.emi = emi;
    }

    public String getEmiStartDate() {

        return emiStartDate;
    }

    public void setEmiStartDate(String emiStartDate) {

        this.emiStartDate = emiStartDate;
    }

}
