/*
 * Holds one response's worth of billing, consumer, distributor, subsidy and bank fields as plain
 * strings, with a getter and setter for each field and no other logic. The fields come in two
 * independent sets, one in mixed or capitalised style and one in lower snake_case. Several fields
 * in the two sets look alike but are separate, so a value written through one set is never visible
 * through the other. No value is parsed, trimmed or validated. Amounts and dates stay in the
 * string form they were given, and any field never set reads back as null.
 */
package com.cyberix.gelsalesapp.ui.model;

public class Form60APIResponse {
    /**
     * First field set, written in mixed or capitalised style. It covers customer and bill details,
     * consumer and distributor details, refill and subsidy counts, and bank and identity numbers.
     * Counts and amounts are held as strings, so a caller must parse them and handle null or
     * non-numeric text itself.
     */
    private String Customer_Name;
    private String Customer_Address;
    private String Email;
    private String Bill_No;
    private String Bill_Date;
    private String Bill_Amount;
    private String Due_Date;
    private String ConsumerName;
    private String ConsumerNo;
    private String ConsumerContact;
    private String ConsumerEmail;
    private String ConsumerAddress;
    private String DistributorName;
    private String DistributorCode;
    private String DistributorAddress;
    private String LastBookingDate;
    private String TotalRefillConsumed;
    private String SubsidizedRefillConsumed;
    private String GivenUpSubsidy;
    private String ApproximateSubsidyAvailed;
    private String BankAccountNo;
    private String BankName;
    private String IFSCCode;
    private String AadhaarNo;

    /**
     * Second field set, in lower snake_case. Java names are case-sensitive, so bill_no, bill_date
     * and bill_amount here are distinct from Bill_No, Bill_Date and Bill_Amount above, each with
     * its own accessors.
     */
    private String bill_no;
    private String bill_date;
    private String bill_amount;
    private String bill_due_date;
    private String total_amount;
    private String amount_payable;
    private String bill_issue_date;
    private String consumer_name;
    private String consumer_number;
    private String address;
    private String pin;
    private String email_address;
    private String status;
    private String mobile;
    private String mobile_number;

    /**
     * Getters for the first set return the stored reference unchanged, or null when the field was
     * never set.
     */
    public String getCustomer_Name() {
        return Customer_Name;
    }

    public String getCustomer_Address() {
        return Customer_Address;
    }

    public String getEmail() {
        return Email;
    }

    public String getBill_No() {
        return Bill_No;
    }

    public String getBill_Date() {
        return Bill_Date;
    }

    public String getBill_Amount() {
        return Bill_Amount;
    }

    public String getDue_Date() {
        return Due_Date;
    }

    public String getConsumerName() {
        return ConsumerName;
    }

    public String getConsumerNo() {
        return ConsumerNo;
    }

    public String getConsumerContact() {
        return ConsumerContact;
    }

    public String getConsumerEmail() {
        return ConsumerEmail;
    }

    public String getConsumerAddress() {
        return ConsumerAddress;
    }

    public String getDistributorName() {
        return DistributorName;
    }

    public String getDistributorCode() {
        return DistributorCode;
    }

    public String getDistributorAddress() {
        return DistributorAddress;
    }

    public String getLastBookingDate() {
        return LastBookingDate;
    }

    public String getTotalRefillConsumed() {
        return TotalRefillConsumed;
    }

    public String getSubsidizedRefillConsumed() {
        return SubsidizedRefillConsumed;
    }

    public String getGivenUpSubsidy() {
        return GivenUpSubsidy;
    }

    public String getApproximateSubsidyAvailed() {
        return ApproximateSubsidyAvailed;
    }

    public String getBankAccountNo() {
        return BankAccountNo;
    }

    public String getBankName() {
        return BankName;
    }

    public String getIFSCCode() {
        return IFSCCode;
    }

    public String getAadhaarNo() {
        return AadhaarNo;
    }

    /**
     * Setters for the first set assign the parameter as given, including null, with no checks. The
     * parameters differ from the fields only by the case of the first letter, so the bare field
     * name on the left already refers to the field.
     */
    public void setCustomer_Name(String customer_Name) {
        Customer_Name = customer_Name;
    }

    public void setCustomer_Address(String customer_Address) {
        Customer_Address = customer_Address;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * Writes only Bill_No. A later getBill_no() call still returns the separate bill_no field, for
     * example null if only setBill_No("123") was called.
     */
    public void setBill_No(String bill_No) {
        Bill_No = bill_No;
    }

    public void setBill_Date(String bill_Date) {
        Bill_Date = bill_Date;
    }

    public void setBill_Amount(String bill_Amount) {
        Bill_Amount = bill_Amount;
    }

    public void setDue_Date(String due_Date) {
        Due_Date = due_Date;
    }

    public void setConsumerName(String consumerName) {
        ConsumerName = consumerName;
    }

    public void setConsumerNo(String consumerNo) {
        ConsumerNo = consumerNo;
    }

    public void setConsumerContact(String consumerContact) {
        ConsumerContact = consumerContact;
    }

    public void setConsumerEmail(String consumerEmail) {
        ConsumerEmail = consumerEmail;
    }

    public void setConsumerAddress(String consumerAddress) {
        ConsumerAddress = consumerAddress;
    }

    public void setDistributorName(String distributorName) {
        DistributorName = distributorName;
    }

    public void setDistributorCode(String distributorCode) {
        DistributorCode = distributorCode;
    }

    public void setDistributorAddress(String distributorAddress) {
        DistributorAddress = distributorAddress;
    }

    public void setLastBookingDate(String lastBookingDate) {
        LastBookingDate = lastBookingDate;
    }

    public void setTotalRefillConsumed(String totalRefillConsumed) {
        TotalRefillConsumed = totalRefillConsumed;
    }

    public void setSubsidizedRefillConsumed(String subsidizedRefillConsumed) {
        SubsidizedRefillConsumed = subsidizedRefillConsumed;
    }

    public void setGivenUpSubsidy(String givenUpSubsidy) {
        GivenUpSubsidy = givenUpSubsidy;
    }

    public void setApproximateSubsidyAvailed(String approximateSubsidyAvailed) {
        ApproximateSubsidyAvailed = approximateSubsidyAvailed;
    }

    public void setBankAccountNo(String bankAccountNo) {
        BankAccountNo = bankAccountNo;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    /**
     * The parameter has exactly the field's name here, so this. is required. A bare IFSCCode =
     * IFSCCode would assign the parameter to itself and leave the field null.
     */
    public void setIFSCCode(String IFSCCode) {
        this.IFSCCode = IFSCCode;
    }

    public void setAadhaarNo(String aadhaarNo) {
        AadhaarNo = aadhaarNo;
    }

    /**
     * Getters for the snake_case set. They are kept apart from the first set's getters only by
     * letter case, for example getBill_no versus getBill_No.
     */
    public String getBill_no() {
        return bill_no;
    }

    public String getBill_date() {
        return bill_date;
    }

    public String getBill_amount() {
        return bill_amount;
    }

    public String getBill_due_date() {
        return bill_due_date;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getAmount_payable() {
        return amount_payable;
    }

    public String getBill_issue_date() {
        return bill_issue_date;
    }

    public String getConsumer_name() {
        return consumer_name;
    }

    public String getConsumer_number() {
        return consumer_number;
    }

    public String getAddress() {
        return address;
    }

    public String getPin() {
        return pin;
    }

    public String getEmail_address() {
        return email_address;
    }

    public String getStatus() {
        return status;
    }

    /**
     * mobile and mobile_number are two separate fields with no link between them, so setting one
     * leaves the other unchanged.
     */
    public String getMobile() {
        return mobile;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    /**
     * Setters for the snake_case set use this. because each parameter has the same name as its
     * field.
     */
    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public void setBill_date(String bill_date) {
        this.bill_date = bill_date;
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
    }

    public void setBill_due_date(String bill_due_date) {
        this.bill_due_date = bill_due_date;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setAmount_payable(String amount_payable) {
        this.amount_payable = amount_payable;
    }

    public void setBill_issue_date(String bill_issue_date) {
        this.bill_issue_date = bill_issue_date;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumer_name = consumer_name;
    }

    public void setConsumer_number(String consumer_number) {
        this.consumer_number = consumer_number;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }
}
