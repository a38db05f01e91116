/*
 * Holds contact details for three numbered support levels, plus a digital-support contact name, an
 * email and a phone number. Everything is stored as plain strings behind getters and setters, with
 * no formatting or validation.
 */
package com.cyberix.gelsalesapp.ui.model;

public class HelpSapphire {
    /**
     * One name and one phone per level, for levels 1 to 3. There is no check that a level's name
     * and phone are both set, so either may be null on its own.
     */
    private String level1Name;
    private String level1Phone;
    private String level2Name;
    private String level2Phone;
    private String level3Name;
    private String level3Phone;
    /**
     * These three fields sit apart from the numbered levels and are not tied to any level.
     */
    private String digitalSupportName;
    private String email;
    private String phoneNumber;

    public String getLevel1Name() {
        return level1Name;
    }

    public String getLevel1Phone() {
        return level1Phone;
    }

    public String getLevel2Name() {
        return level2Name;
    }

    public String getLevel2Phone() {
        return level2Phone;
    }

    public String getLevel3Name() {
        return level3Name;
    }

    public String getLevel3Phone() {
        return level3Phone;
    }

    public String getDigitalSupportName() {
        return digitalSupportName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Setters store the value as given, including null or an empty string.
     */
    public void setLevel1Name(String level1Name) {
        this.level1Name = level1Name;
    }

    public void setLevel1Phone(String level1Phone) {
        this.level1Phone = level1Phone;
    }

    public void setLevel2Name(String level2Name) {
        this.level2Name = level2Name;
    }

    public void setLevel2Phone(String level2Phone) {
        this.level2Phone = level2Phone;
    }

    public void setLevel3Name(String level3Name) {
        this.level3Name = level3Name;
    }

    public void setLevel3Phone(String level3Phone) {
        this.level3Phone = level3Phone;
    }

    public void setDigitalSupportName(String digitalSupportName) {
        this.digitalSupportName = digitalSupportName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
