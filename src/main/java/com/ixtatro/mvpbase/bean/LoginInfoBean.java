/*
 * Holds the signed-in user: id, an int user type, a first-login flag, the password reset time as a
 * string, and name and phone.
 */
package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * The signed-in user as /api/auth/info gives it.
 */
public class LoginInfoBean implements Serializable {
    private String userId;
    private int userType;
    /**
     * Because the field starts with is, the accessors are isFirstLogin and setFirstLogin, so
     * JavaBeans introspection over the accessors sees a property named firstLogin.
     */
    private boolean isFirstLogin;
    /**
     * A string, so no date parsing happens here.
     */
    private String passwdResetTime;
    private String name;
    private String phone;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public String getPasswdResetTime() {
        return passwdResetTime;
    }

    public void setPasswdResetTime(String passwdResetTime) {
        this.passwdResetTime = passwdResetTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
