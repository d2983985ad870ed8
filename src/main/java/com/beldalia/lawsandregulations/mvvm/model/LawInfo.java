/*
 * Summary of one law entry. It has eight string fields, mapped to JSON keys through Gson's
 * SerializedName and written to Android parcels. LawDetailInfo builds on it: the protected parcel
 * constructor and writeToParcel both handle these fields first, so a subclass appends its own
 * fields after them.
 */
package com.beldalia.lawsandregulations.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LawInfo implements Parcelable {
    @SerializedName("id")
    private String lawId;
    /**
     * tid and lid have no getters and are left out of hashCode, although equals compares them.
     */
    @SerializedName("tid")
    private String tid;
    @SerializedName("lid")
    private String lid;
    @SerializedName("cate")
    private String cate;
    @SerializedName("category")
    private String category;
    @SerializedName("title")
    private String title;
    @SerializedName("subhead")
    private String subhead;
    @SerializedName("post_time")
    private String postTime;

    /**
     * Rebuilds a plain LawInfo from a parcel; subclasses supply their own CREATOR.
     */
    public static final Creator<LawInfo> CREATOR = new Creator<LawInfo>() {
        @Override
        public LawInfo createFromParcel(Parcel source) {
            return new LawInfo(source);
        }

        @Override
        public LawInfo[] newArray(int size) {
            return new LawInfo[size];
        }
    };

    /**
     * Protected so that LawDetailInfo can read these eight values before its own. The read order
     * must match writeToParcel.
     */
    protected LawInfo(Parcel in) {
        lawId = in.readString();
        tid = in.readString();
        lid = in.readString();
        cate = in.readString();
        category = in.readString();
        title = in.readString();
        subhead = in.readString();
        postTime = in.readString();
    }

    public String getCate() {
        return cate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LawInfo)) return false;
        LawInfo info = (LawInfo) o;
        // All eight fields take part, and each is compared null-safely with Objects.equals.
        return Objects.equals(getLawId(), info.getLawId())
                && Objects.equals(tid, info.tid)
                && Objects.equals(lid, info.lid)
                && Objects.equals(getCate(), info.getCate())
                && Objects.equals(getCategory(), info.getCategory())
                && Objects.equals(getTitle(), info.getTitle())
                && Objects.equals(getSubhead(), info.getSubhead())
                && Objects.equals(postTime, info.postTime);
    }

    public String getLawId() {
        return lawId;
    }

    @Override
    public int hashCode() {
        // Leaves out tid and lid. This still fits equals, because objects equal on all eight
        // fields also match on these six, but entries that differ only in tid or lid share a hash.
        return Objects.hash(getLawId(), getCate(), getCategory(), getTitle(), getSubhead(), postTime);
    }

    public String getSubhead() {
        return subhead;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "LawInfo{" +
                "id='" + lawId + '\'' +
                ", tid='" + tid + '\'' +
                ", lid='" + lid + '\'' +
                ", cate='" + cate + '\'' +
                ", category='" + category + '\'' +
                ", title='" + title + '\'' +
                ", subhead='" + subhead + '\'' +
                ", post_time='" + postTime + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lawId);
        dest.writeString(tid);
        dest.writeString(lid);
        dest.writeString(cate);
        dest.writeString(category);
        dest.writeString(title);
        dest.writeString(subhead);
        dest.writeString(postTime);
    }
}
