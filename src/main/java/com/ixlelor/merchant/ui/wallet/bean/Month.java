package com.ixlelor.merchant.ui.wallet.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * The month a bill list shows: its label ("yyyy年MM月") and its totals text.
 */
@Keep
public class Month implements Parcelable {
    private String month_str;
    private String month_count;

    public String getMonth_str() {
        return month_str;
    }

    public String getMonth_count() {
        return month_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(month_str);
        dest.writeString(month_count);
    }

    public static final Creator<Month> CREATOR = new Creator<Month>() {
        @Override
        public Month createFromParcel(Parcel in) {
            Month m = new Month();
            m.month_str = in.readString();
            m.month_count = in.readString();
            return m;
        }

        @Override
        public Month[] newArray(int size) {
            return new Month[size];
        }
    };
}
