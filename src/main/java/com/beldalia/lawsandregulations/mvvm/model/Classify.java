/*
 * Holds a type code and turns it into a display label.
 */
package com.beldalia.lawsandregulations.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Classify implements Parcelable {
    private String type;

    /**
     * Codes 1 to 4 map to four fixed Chinese labels; any other code, or null, gives null.
     */
    public String getLabel(){
        return TextUtils.equals(type, "1") ? "食品":
                TextUtils.equals(type,"2") ? "药品":
                        TextUtils.equals(type, "3") ? "医疗器械" :
                                TextUtils.equals(type, "4") ? "化妆品" : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
