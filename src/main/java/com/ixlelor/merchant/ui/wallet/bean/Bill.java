package com.ixlelor.merchant.ui.wallet.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * One row of a wallet or agent balance list; a tap routes its scheme.
 */
@Keep
public class Bill implements Parcelable {
    private String id;
    private String title;
    private String amount_text;
    private String create_time_text;
    private String scheme;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount_text() {
        return amount_text;
    }

    public String getCreate_time_text() {
        return create_time_text;
    }

    public String getScheme() {
        return scheme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(amount_text);
        dest.writeString(create_time_text);
        dest.writeString(scheme);
    }

    public static final Creator<Bill> CREATOR = new Creator<Bill>() {
        @Override
        public Bill createFromParcel(Parcel in) {
            Bill b = new Bill();
            b.id = in.readString();
            b.title = in.readString();
            b.amount_text = in.readString();
            b.create_time_text = in.readString();
            b.scheme = in.readString();
            return b;
        }

        @Override
        public Bill[] newArray(int size) {
            return new Bill[size];
        }
    };
}
