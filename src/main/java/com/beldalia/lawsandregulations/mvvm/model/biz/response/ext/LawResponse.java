/*
 * Standalone reply for collecting a law. It repeats api, function and status itself instead of
 * extending BaseResponse, and carries data and error as plain strings.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.response.ext;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LawResponse implements Serializable{

    @SerializedName("api")
    private String api;

    @SerializedName("function")
    private String function;

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private String data;

    @SerializedName("error")
    private String error;


    public String getApi() {
        return api;
    }

    public String getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public String getFunction() {
        return function;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Includes the error value, so a failed collect shows it in logs next to the status.
     */
    @Override
    public String toString() {
        return "api:"+getApi()+",func:"+getFunction()+";status:"+getStatus()+";data:"+getData()+";error:"+getError();
    }
}
