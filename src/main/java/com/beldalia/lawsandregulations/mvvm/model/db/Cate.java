/*
 * Category record used three ways: Gson parses it from server replies, LitePal stores it as a
 * table row through DataSupport, and Parcelable lets it travel between Android components.
 * CateQueries reads these rows back by filtering on the cate column and on code prefixes. equals
 * and hashCode cover all eight mapped fields. The Parcel constructor and writeToParcel must keep
 * the same field order.
 */
package com.beldalia.lawsandregulations.mvvm.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.litepal.crud.DataSupport;

public class Cate extends DataSupport implements Parcelable {
    /**
     * The server's id key lands in cId, while the int id below is the field LitePal keys rows on.
     */
    @SerializedName("id")
    private String cId;
    /**
     * Filled from the JSON key a; it stays 0 when that key is missing.
     */
    @SerializedName("a")
    private int id;
    @SerializedName("cate")
    private String cate;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("state")
    private String state;
    @SerializedName("post_time")
    private String post_time;
    @SerializedName("post_date")
    private String post_date;

    /**
     * Gson and LitePal use this constructor to create instances before filling their fields.
     */
    public Cate() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, cId, cate, code, name,
     * state, post_time, post_date. Swapping any two reads would put values into the wrong fields.
     */
    public Cate(Parcel parcel) {
        id = parcel.readInt();
        cId = parcel.readString();
        cate = parcel.readString();
        code = parcel.readString();
        name = parcel.readString();
        state = parcel.readString();
        post_time = parcel.readString();
        post_date = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild Cate objects and arrays from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<Cate> CREATOR = new Parcelable.Creator<Cate>() {

        @Override
        public Cate createFromParcel(Parcel source) {
            return new Cate(source);
        }

        @Override
        public Cate[] newArray(int size) {
            return new Cate[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(cId);
        dest.writeString(cate);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(state);
        dest.writeString(post_time);
        dest.writeString(post_date);
    }

    /**
     * Leaves id at 0; the server's id goes into cId.
     */
    public Cate(String cId, String cate, String code, String name, String state, String posttime, String postdate) {
        this.cId = cId;
        this.cate = cate;
        this.code = code;
        this.name = name;
        this.state = state;
        this.post_time = posttime;
        this.post_date = postdate;
    }

    /**
     * id is compared too, so the same category parsed from JSON and loaded from the database
     * differ whenever their id values differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Cate)) return false;
        Cate that = (Cate) o;
        return getId() == that.getId() &&
                Objects.equals(getcId(), that.getcId()) &&
                Objects.equals(getCate(), that.getCate()) &&
                Objects.equals(getCode(), that.getCode()) &&
                Objects.equals(getName(), that.getName()) &&
                Objects.equals(getState(), that.getState()) &&
                Objects.equals(getPost_time(), that.getPost_time()) &&
                Objects.equals(getPost_date(), that.getPost_date());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getcId(), getCate(), getCode(), getName(), getState(), getPost_time(), getPost_date());
    }


    /**
     * Returns the int from JSON key a or the LitePal row key, not the server id; getcId returns
     * that.
     */
    public int getId() {
        return id;
    }

    public String getCate() {
        return cate;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getPost_time() {
        return post_time;
    }

    public String getState() {
        return state;
    }

    public String getcId() {
        return cId;
    }


    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public void setPost_time(String post_time) {
        this.post_time = post_time;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }


    @Override
    public Cate clone() throws CloneNotSupportedException {
        return (Cate) super.clone();
    }

    /**
     * Prints both id and cId, the local int next to the server id value.
     */
    @Override
    public String toString() {
        return String.format("{id:%s,cid:%s,cate=%s,name=%s,code=%s,state=%s, posttime=%s, postdate=%s}",
                id, cId, cate, name, code, state, post_time, post_date);
    }
}
