/*
 * Holds a mobile value and a from value. Both are set only in the constructor and exposed through
 * getters, and the class is Serializable as a whole.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.request.ext;

import java.io.Serializable;

public class GetAuthCodeRequest implements Serializable {
    private String mobile;
    private String from;

    public GetAuthCodeRequest(String mobile, String from) {
        this.mobile = mobile;
        this.from = from;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFrom() {
        return from;
    }
}
