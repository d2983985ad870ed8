/*
 * Holds login, passwd, mpasswd and mobileCaptcha exactly as given to the constructor, which is the
 * only place they are set. Nothing here compares passwd with mpasswd or checks any field for null
 * or empty, so callers must do that before building the request.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.request.ext;

import java.io.Serializable;

public class GetRegisterRequest implements Serializable {
    private String login;
    private String passwd;
    private String mpasswd;
    private String mobileCaptcha;

    public GetRegisterRequest(String login, String passwd, String mpasswd, String mobileCaptcha) {
        this.login = login;
        this.passwd = passwd;
        this.mpasswd = mpasswd;
        this.mobileCaptcha = mobileCaptcha;
    }

    public String getLogin() {
        return login;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getMpasswd() {
        return mpasswd;
    }

    public String getMobileCaptcha() {
        return mobileCaptcha;
    }
}
