/*
 * Reply to a feedback submission: the BaseResponse envelope plus a data object with no fields.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.response.ext;

import com.google.gson.annotations.SerializedName;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.BaseResponse;

import java.util.Objects;

public class FeedBackResponse extends BaseResponse {
    @SerializedName("data")
    private FeedBackData data;

    /**
     * Equality ignores the inherited envelope and looks only at data. FeedBackData does not
     * override equals, so two replies match only when both data are null or both are the same
     * object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedBackResponse)) return false;
        FeedBackResponse that = (FeedBackResponse) o;
        return Objects.equals(getData(), that.getData());
    }

    @Override
    public int hashCode() {

        return Objects.hash(getData());
    }

    private class FeedBackData{

    }

    public FeedBackData getData(){
        return data;
    }
}
