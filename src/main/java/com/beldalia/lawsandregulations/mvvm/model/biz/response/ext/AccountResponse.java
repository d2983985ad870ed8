/*
 * Gson fills these fields from the JSON keys named in @SerializedName, so renaming a Java field
 * does not change the key it reads. There are no setters, so values come only from parsing.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.response.ext;

import com.google.gson.annotations.SerializedName;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.BaseResponse;

public class AccountResponse extends BaseResponse {

    @SerializedName("state")
    private String state;

    @SerializedName("token")
    private String token;

    @SerializedName("message")
    private String message;

    public String getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public String getMessage() {
        return message;
    }
}
