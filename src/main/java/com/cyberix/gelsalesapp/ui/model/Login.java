/*
 * Holds one sign-in attempt's username and password, together with fields that are filled in later
 * through setters: an auth type, a user type, the user's data and three boolean flags. No field is
 * validated or derived from another.
 */
package com.cyberix.gelsalesapp.ui.model;

public class Login {

    private UserData userData;
    private String userName, password, authType;
    private SpinnerModel userType;
    private boolean isMpinPresent, enach_flag,econsent_flag;

    /**
     * The only constructor requires a username and password. authType, userType and userData stay
     * null, and all three flags stay false, until their setters are called.
     */
    public Login(String strUserName, String strPassword) {
        this.userName = strUserName;
        this.password = strPassword;
    }

    public UserData getUserData() {
        return userData;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getAuthType() {
        return authType;
    }

    public SpinnerModel getUserType() {
        return userType;
    }

    public boolean isMpinPresent() {
        return isMpinPresent;
    }

    public boolean isEnach_flag() {
        return enach_flag;
    }

    public boolean isEconsent_flag() {
        return econsent_flag;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public void setUserType(SpinnerModel userType) {
        this.userType = userType;
    }

    /**
     * The field is isMpinPresent while its setter is setMpinPresent, and the getter reuses the
     * field name isMpinPresent().
     */
    public void setMpinPresent(boolean mpinPresent) {
        isMpinPresent = mpinPresent;
    }

    public void setEnach_flag(boolean enach_flag) {
        this.enach_flag = enach_flag;
    }

    public void setEconsent_flag(boolean econsent_flag) {
        this.econsent_flag = econsent_flag;
    }
}
