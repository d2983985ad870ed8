/*
 * Holds a login and a passwd. Both are set only by the constructor and exposed through getters,
 * and neither is checked for null.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.request.ext;

import java.io.Serializable;

public class LoginRequest implements Serializable {
    private String login;
    private String passwd;

    public LoginRequest(String login, String passwd) {
        this.login = login;
        this.passwd = passwd;
    }

    public String getLogin() {
        return login;
    }

    public String getPasswd() {
        return passwd;
    }
}
