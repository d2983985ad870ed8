/*
 * Builds the law_get_tother request once setTrade and setCateId have been called. getData
 * assembles a JSON object whose type array lists the keys present, then Base64-encodes it. The
 * category id goes under cate or under category depending on cateMode.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.request;

import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTotherRequest extends BaseRequest {
    public enum CateMode{
        CATE, CATEGORY
    }
    private String trade;
    private String login;
    private String token;
    private String cateId;
    private CateMode cateMode;
    private boolean loggedIn;
    @Override
    public String getApi() {
        return "law";
    }

    @Override
    public String getFun() {
        return "law_get_tother";
    }

    @Override
    public String getData() {
        return buildPayload();
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setCateMode(CateMode cateMode) {
        this.cateMode = cateMode;
    }

    private String buildPayload() {
        // Both ids are required: an empty or null trade or cateId throws NullPointerException when
        // getData runs, not when the value is set.
        if (TextUtils.isEmpty(trade)) throw new NullPointerException("trade should not be null");
        if (TextUtils.isEmpty(cateId)) throw new NullPointerException("cateId should not be null");

        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        array.put("trade");
        // Any mode other than CATE, including a null cateMode that was never set, picks the key
        // category. The same test further down must stay in step with this one so that the type
        // array matches the keys actually put.
        if (cateMode == CateMode.CATE) {
            array.put("cate");
        } else {
            array.put("category");
        }
        if (loggedIn) {
            array.put("login").put("token");
            array.put("collect");
        }

        try {
            object.put("type", array);
            object.put("trade", trade);
            if (cateMode == CateMode.CATE) {
                object.put("cate", cateId);
            } else {
                object.put("category", cateId);
            }
            if (loggedIn) {
                object.put("login", login);
                object.put("token", token);
                object.put("collect", 1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(object.toString().getBytes(), Base64.DEFAULT);
    }
}
