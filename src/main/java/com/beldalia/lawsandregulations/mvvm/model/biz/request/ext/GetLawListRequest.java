/*
 * Builds the law_get_list request from optional filters set through the full constructor or the
 * setters. buildPayload adds each filter to both the type array and the object only when it is
 * present: non-null cate, category and operate, a non-zero page, a non-empty key, and the collect
 * and base flags. The JSON string is logged with the token masked, and getData then Base64-encodes
 * it.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.request.ext;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.beldalia.lawsandregulations.mvvm.model.biz.request.BaseRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetLawListRequest extends BaseRequest{

    private boolean collect;
    private String login;
    private String token;
    private String cate;
    private String category;
    private String operate;
    private int page;
    private String key;
    private boolean base;

    public GetLawListRequest() {

    }

    public GetLawListRequest(boolean collect, String login, String token, String cate, String category, String operate, int page, String key, boolean base) {
        this.collect = collect;
        this.login = login;
        this.token = token;
        this.cate = cate;
        this.category = category;
        this.operate = operate;
        this.page = page;
        this.key = key;
        this.base = base;
    }

    @Override
    public String getApi() {
        return "law";
    }

    @Override
    public String getFun() {
        return "law_get_list";
    }

    @Override
    public String getData() {
        return Base64.encodeToString(buildPayload().getBytes(), Base64.DEFAULT);
    }

    private String buildPayload() {
        JSONObject object = new JSONObject();

        JSONArray array = new JSONArray();
        if(cate != null) array.put("cate");
        if(category != null) array.put("category");
        // operate is sent under the wire name use, and key under t_maxmum. The type array uses the
        // same names as the object keys.
        if(operate != null) array.put("use");
        // Page 0 counts as absent, so no p key is sent for it.
        if(page !=0 ) array.put("p");
        if(collect)  {
            array.put("login").put("token");
            array.put("collect");
        }
        if(!TextUtils.isEmpty(key)) {array.put("t_maxmum");}
        if(base) array.put("base");

        try {
            object.put("type", array);
            if(collect)  {
                object.put("login", login);
                object.put("token", token);
                // collect is sent here as the string "1", while base below is sent as the number
                // 1.
                object.put("collect", "1");
            }

            if(cate!= null) object.put("cate", cate);
            if(category!=null) {
                JSONArray categoryArray = new JSONArray();
                // category is a comma-separated string sent as a JSON array, so "3,7" becomes
                // ["3","7"]. Spaces are kept because split does not trim, and trailing empty parts
                // such as in "3,7," are dropped.
                String[] categories = category.split(",");
                for (String s : categories) {
                    categoryArray.put(s);
                }
               object.put("category", categoryArray);
            }
            if(operate!=null) object.put("use", operate);
            if(page!=0) object.put("p", page);
            if(!TextUtils.isEmpty(key)) object.put("t_maxmum", key);
            if(base) object.put("base", 1);

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        // mask the token before logging the payload
        String logged = object.toString();
        // Masking runs only when collect is set, which is the only case where the token is put
        // into the object.
        if (collect && !TextUtils.isEmpty(token)) {
            logged = logged.replace(JSONObject.quote(token), "\"***\"");
        }
        Log.d("makeData: %s", logged);
        // The unmasked string is returned, so the encoded data still carries the real token.
        return object.toString();
    }

    @Override
    public String toString() {
        return "GetLawListRequest{" +
                "collect=" + collect +
                ", login='" + login + '\'' +
                ", token='" + token + '\'' +
                ", cate='" + cate + '\'' +
                ", category='" + category + '\'' +
                ", operate='" + operate + '\'' +
                ", page=" + page +
                ", key='" + key + '\'' +
                ", base=" + base +
                '}';
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
