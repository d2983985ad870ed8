/*
 * Builds the law_get_detail request for one law by id, passing login and token along. getData
 * yields null for an empty id, and otherwise the Base64 of the JSON payload.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.request.ext;

import android.text.TextUtils;
import android.util.Base64;

import com.beldalia.lawsandregulations.mvvm.model.biz.request.BaseRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描    述：法规详情
 */
public class GetLawDetailRequest extends BaseRequest {

    private String id;
    private String login;
    private String token;

    public GetLawDetailRequest(String lawId, String login, String token) {
        this.id = lawId;
        this.login = login;
        this.token = token;
    }

    @Override
    public String getApi() {
        return "law";
    }

    @Override
    public String getFun() {
        return "law_get_detail";
    }

    @Override
    public String getData() {
        return buildPayload(id, login, token);
    }

    private String buildPayload(String detailId, String login, String token) {
        if(TextUtils.isEmpty(detailId)) {
            return null;
        }
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        // Only id is listed in type, though login and token are put as well. A null login or token
        // is left out of the object, because JSONObject.put removes a name mapped to null.
        array.put("id");
        String data = null;
        try {
            object.put("type", array);
            object.put("id", detailId);
            object.put("login", login);
            object.put("token", token);
            // If a JSONException is caught before this point, data stays null and null is
            // returned.
            data = Base64.encodeToString(object.toString().getBytes(), Base64.DEFAULT);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
}
