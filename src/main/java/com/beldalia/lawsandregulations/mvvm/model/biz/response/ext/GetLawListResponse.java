/*
 * Reply whose data key is an array of LawInfo entries; getLawList and getTagList both return it.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.response.ext;

import com.google.gson.annotations.SerializedName;
import com.beldalia.lawsandregulations.mvvm.model.LawInfo;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.BaseResponse;

import java.util.List;

public class GetLawListResponse extends BaseResponse {

    @SerializedName("data")
    private List<LawInfo> data;

    public List<LawInfo> getData() {
        return data;
    }

    /**
     * Wraps BaseResponse.toString, so a log line shows api, function and status, then the list.
     */
    @Override
    public String toString() {
        return "GetLawListResponse{" +
                super.toString()+
                ",data=" + data +
                "} ";
    }
}
