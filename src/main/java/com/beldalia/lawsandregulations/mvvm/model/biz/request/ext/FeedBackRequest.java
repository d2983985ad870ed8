/*
 * Wraps the feedback text and contact details, fixed at construction, as the law_feedback request.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.request.ext;

import android.util.Base64;

import com.beldalia.lawsandregulations.mvvm.model.biz.request.BaseRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackRequest extends BaseRequest{
    private String intro;
    private String contact;

    public FeedBackRequest(String intro, String contact) {
        this.intro = intro;
        this.contact = contact;
    }

    @Override
    public String getApi() {
        return "law";
    }

    @Override
    public String getFun() {
        return "law_feedback";
    }

    @Override
    public String getData() {
        return buildPayload(intro, contact);
    }

    private String buildPayload(String introStr, String contact) {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        // The type array always lists intro and contact. A null value still drops its key from the
        // object, because JSONObject.put removes a name mapped to null.
        array.put("intro").put("contact");

        try {
            object.put("type", array).put("intro", introStr).put("contact", contact);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT wraps long output across lines and ends it with a newline.
        return  Base64.encodeToString(object.toString().getBytes(), Base64.DEFAULT);
    }
}
