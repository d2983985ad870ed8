/*
 * Reply holding a single LawDetailInfo, read from the JSON data key, on top of the BaseResponse
 * envelope.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.response.ext;

import com.google.gson.annotations.SerializedName;
import com.beldalia.lawsandregulations.mvvm.model.LawDetailInfo;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.BaseResponse;

public class GetLawDetailResponse extends BaseResponse {


    @SerializedName("data")
    private LawDetailInfo data;

    public LawDetailInfo getData(){
        return data;
    }

}
