/*
 * Builds the law_cate_list request from an optional list name, code and name. When all three are
 * empty, getData sends an encoded empty JSON object. Otherwise it lists the present keys in a type
 * array and adds each value. The list value tags also brings in a fixed limit and state.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.request.ext;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.beldalia.lawsandregulations.mvvm.model.biz.request.BaseRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCateRequest extends BaseRequest{
    private String list;
    private String code;
    private String name;

    public GetCateRequest(String list, String code, String name) {
        this.list = list;
        this.code = code;
        this.name = name;
    }

    @Override
    public String getApi() {
        return "law";
    }

    @Override
    public String getFun() {
        return "law_cate_list";
    }

    @Override
    public String getData() {
        return  buildPayload(list, code, name);
    }

    private String buildPayload(String makeListStr, String makeCode, String makeName) {
        JSONObject object = new JSONObject();
        // With nothing to filter on, the type array is skipped and the Base64 of {} is sent.
        if (TextUtils.isEmpty(makeListStr) && TextUtils.isEmpty(makeCode) && TextUtils.isEmpty(makeName)) {
            return Base64.encodeToString(object.toString().getBytes(), Base64.DEFAULT);

        }
        JSONArray array = new JSONArray();
        if (!TextUtils.isEmpty(makeListStr)) { array.put("list"); }
        // For example, list tags with no code or name gives type [list, limit, state], plus list
        // tags, limit 10 and state 1.
        if (TextUtils.equals(makeListStr, "tags")) {
            array.put("limit");
            array.put("state");
        }
        if (!TextUtils.isEmpty(code)) { array.put("code"); }
        if (!TextUtils.isEmpty(name)) { array.put("name"); }

        try {
            // The type array is attached only when the list field is non-null, so a request that
            // carries only a code or a name has no type key.
            if(list != null) {
                object.put("type", array);
            }

            if (!TextUtils.isEmpty(makeListStr)) {
                object.put("list", makeListStr);
            }

            if (TextUtils.equals(makeListStr, "tags")) {
                object.put("limit", 10);
                object.put("state", 1);
            }
            if (!TextUtils.isEmpty(makeCode)) { object.put("code", makeCode); }
            if (!TextUtils.isEmpty(makeName)) { object.put("name", makeName); }

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("GetCateRequest", "makeDate: " + object.toString());
        return  Base64.encodeToString(object.toString().getBytes(), Base64.DEFAULT);
    }
}
