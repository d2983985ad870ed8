/*
 * Builds the law_collect request for a logged-in user, carrying login, token, an operate value and
 * an optional law id. getData returns null when login is empty, so callers must handle a missing
 * payload. Otherwise the JSON is logged through Timber with the token masked, then Base64-encoded.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.request.ext;

import android.text.TextUtils;
import android.util.Base64;

import com.beldalia.lawsandregulations.mvvm.model.biz.request.BaseRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class GetCollectRequest extends BaseRequest{

    private String login;
    private String token;
    private String operate;
    private String lawId;

    public GetCollectRequest(String login, String token, String operate, String lawId) {
        this.login = login;
        this.token = token;
        this.operate = operate;
        this.lawId = lawId;
    }

    @Override
    public String getApi() {
        return "law";
    }

    @Override
    public String getFun() {
        return "law_collect";
    }

    @Override
    public String getData() {
        return buildPayload(login, token, operate, lawId);
    }

    private String buildPayload(String login, String token, String operate, String lawId) {
        String data = null;
        if(TextUtils.isEmpty(login)) {
            return null;
        }
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        // The type array lists only login and token, even though operate and law_id may also be
        // sent.
        array.put("login").put("token");

        try {
            object.put("type", array);
            object.put("token", token);
            object.put("login", login);
            object.put("operate", operate);
            if(!TextUtils.isEmpty(lawId))
                object.put("law_id", lawId);
            // mask the token before logging the payload
            String logged = object.toString();
            if (!TextUtils.isEmpty(token)) {
                // JSONObject.quote renders the token exactly as it appears in the serialized JSON,
                // quotes and escapes included. That lets the replace find the value and swap it
                // for "***".
                logged = logged.replace(JSONObject.quote(token), "\"***\"");
            }
            Timber.tag("Tag").d("makeData: " + logged);
            data = Base64.encodeToString(object.toString().getBytes(), Base64.DEFAULT);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
}
