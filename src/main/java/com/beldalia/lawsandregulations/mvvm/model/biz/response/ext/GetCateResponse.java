/*
 * Reply whose JSON data array becomes a list of Cate records.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.response.ext;

import com.google.gson.annotations.SerializedName;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.BaseResponse;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;

import java.util.List;

public class GetCateResponse extends BaseResponse{

    @SerializedName("data")
    private List<Cate> data;

    /**
     * Shows only the list, each element printed by Cate.toString; the envelope fields are left
     * out.
     */
    @Override
    public String toString() {
        return String.format("data:%s", data);
    }

    public List<Cate> getData(){
        return data;
    }
}
