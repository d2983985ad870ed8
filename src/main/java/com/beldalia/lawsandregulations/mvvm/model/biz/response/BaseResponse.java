/*
 * Common reply envelope that Gson fills from the JSON keys api, status, text, code and function;
 * response classes extend it and add their own data field.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse implements Serializable{
    @SerializedName("api")
    private String api;
    @SerializedName("status")
    private String status;

    @SerializedName("text")
    private String text;

    @SerializedName("code")
    private String code;

    @SerializedName("function")
    private String function;

    public String getApi() {
        return api;
    }

    public String getCode() {
        return code;
    }

    public String getFunction() {
        return function;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Prints only api, function and status; GetLawListResponse and GetTotherResponse embed this
     * string in their own toString.
     */
    @Override
    public String toString() {
        return "api:"+getApi()+", function:"+getFunction()+",status:"+getStatus();
    }
}
