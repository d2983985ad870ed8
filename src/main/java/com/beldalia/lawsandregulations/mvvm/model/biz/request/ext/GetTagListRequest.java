/*
 * Builds the tags_get_list request for one page of a tag, reading the category code and tag id
 * from a Cate. The type array always lists cate, tid and p. When collect is set, collect, login
 * and token are added to the object but not to the type list. getData Base64-encodes the JSON
 * string.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.request.ext;

import android.util.Base64;

import com.beldalia.lawsandregulations.mvvm.model.biz.request.BaseRequest;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTagListRequest extends BaseRequest {

    private boolean collect;
    private Cate cate;
    private int page;
    private String login;
    private String token;

    public GetTagListRequest(Cate cate, int page, String login, String token, boolean collect) {
        this.cate = cate;
        this.page = page;
        this.login = login;
        this.token = token;
        this.collect = collect;
    }

    @Override
    public String getApi() {
        return "law";
    }

    @Override
    public String getFun() {
        return "tags_get_list";
    }

    @Override
    public String getData() {
        return  Base64.encodeToString(buildPayload().getBytes(), Base64.DEFAULT);
    }


    private String buildPayload() {
        JSONArray array = new JSONArray();
        array.put("cate").put("tid").put("p");
        JSONObject object = new JSONObject();
        try {
            object.put("type", array);
            // cate must be non-null, since getCode and getcId are read from it only when getData
            // is called.
            object.put("cate", cate.getCode());
            object.put("tid", cate.getcId());
            object.put("p", page);
            if(collect) {
                object.put("collect", 1);
                object.put("login", login);
                object.put("token", token);
            }

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
