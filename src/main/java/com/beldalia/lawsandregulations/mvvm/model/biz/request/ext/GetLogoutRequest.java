/*
 * Pairs a login with a token. Both are set only by the constructor and exposed through getters,
 * and nothing here checks either of them for null.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.request.ext;

import java.io.Serializable;

public class GetLogoutRequest implements Serializable {
    private String login;
    private String token;

    public GetLogoutRequest(String login, String token) {
        this.login = login;
        this.token = token;
    }

    public String getLogin() {
        return login;
    }

    public String getToken() {
        return token;
    }
}
