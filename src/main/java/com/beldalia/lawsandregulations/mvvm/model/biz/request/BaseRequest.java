/*
 * Defines the api, function and data values every request supplies, and joins them into a
 * query-string style text.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.request;

import java.io.Serializable;

public abstract class BaseRequest implements Serializable {
    public abstract String getApi();
    public abstract String getFun();
    public abstract String getData();

    @Override
    public String toString() {
        return "api=" + getApi() +"&fun=" + getFun() + "&data=" + getData();
    }
}
