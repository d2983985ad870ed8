/*
 * Extends the law summary with ten detail fields, mapped to JSON keys such as maintext and
 * post_date through Gson's SerializedName, and carries them through Android parcels. Equality and
 * hashing add only four of the ten extra fields to those of the parent.
 */
package com.beldalia.lawsandregulations.mvvm.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LawDetailInfo extends LawInfo {
    @SerializedName("http")
    private String http;
    @SerializedName("maintext")
    private String mainText;
    @SerializedName("post_date")
    private String postDate;
    @SerializedName("edit_date")
    private String editDate;
    @SerializedName("base")
    private String base;
    @SerializedName("pharmzcfg")
    private String pharmZcfg;
    @SerializedName("pagecurrent")
    private String pageCurrent;
    @SerializedName("state")
    private String state;
    @SerializedName("login_id")
    private String loginId;
    @SerializedName("ip_address")
    private String ipAddress;
    /**
     * Required by Parcelable, so that a parcel written from a LawDetailInfo is read back as one.
     */
    public static final Creator<LawDetailInfo> CREATOR = new Creator<LawDetailInfo>() {
        @Override
        public LawDetailInfo createFromParcel(Parcel source) {
            return new LawDetailInfo(source);
        }

        @Override
        public LawDetailInfo[] newArray(int size) {
            return new LawDetailInfo[size];
        }
    };

    /**
     * The parent reads its eight fields first. These ten then follow in the exact order
     * writeToParcel writes them, so any change must be made in both places.
     */
    private LawDetailInfo(Parcel in) {
        super(in);
        http = in.readString();
        mainText = in.readString();
        postDate = in.readString();
        editDate = in.readString();
        base = in.readString();
        pharmZcfg = in.readString();
        pageCurrent = in.readString();
        state = in.readString();
        loginId = in.readString();
        ipAddress = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LawDetailInfo)) return false;
        if (!super.equals(o)) return false;
        LawDetailInfo that = (LawDetailInfo) o;
        // Only http, mainText, postDate and editDate are compared here; base, pharmZcfg,
        // pageCurrent, state, loginId and ipAddress do not affect equality.
        return Objects.equals(getHttp(), that.getHttp())
                && Objects.equals(getMainText(), that.getMainText())
                && Objects.equals(getPostDate(), that.getPostDate())
                && Objects.equals(getEditDate(), that.getEditDate());
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields plus the parent hash, matching equals so that equal objects
        // hash alike.
        return Objects.hash(super.hashCode(), getHttp(), getMainText(), getPostDate(), getEditDate());
    }

    public String getEditDate() {
        return editDate;
    }

    public String getHttp() {
        return http;
    }

    public String getMainText() {
        return mainText;
    }

    public String getPostDate() {
        return postDate;
    }

    /**
     * mainText is the only field in this class with a setter.
     */
    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    @Override
    public String toString() {
        return "LawDetailInfo{" +
                "http='" + http + '\'' +
                ", maintext='" + mainText + '\'' +
                ", post_date='" + postDate + '\'' +
                ", edit_date='" + editDate + '\'' +
                "} " + super.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields are written first, matching the order in which the parcel constructor
        // reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(http);
        dest.writeString(mainText);
        dest.writeString(postDate);
        dest.writeString(editDate);
        dest.writeString(base);
        dest.writeString(pharmZcfg);
        dest.writeString(pageCurrent);
        dest.writeString(state);
        dest.writeString(loginId);
        dest.writeString(ipAddress);
    }
}
