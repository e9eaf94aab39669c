package com.ixlelor.merchant.ui.wallet.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * What a withdrawal request answered: the amount, where it goes and the fee.
 */
@Keep
public class WithdrawResult implements Parcelable {
    private String amount;
    private String account_type_text;
    private String fee_rate;

    public String getAmount() {
        return amount;
    }

    public String getAccount_type_text() {
        return account_type_text;
    }

    public String getFee_rate() {
        return fee_rate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(account_type_text);
        dest.writeString(fee_rate);
    }

    public static final Creator<WithdrawResult> CREATOR = new Creator<WithdrawResult>() {
        @Override
        public WithdrawResult createFromParcel(Parcel in) {
            WithdrawResult r = new WithdrawResult();
            r.amount = in.readString();
            r.account_type_text = in.readString();
            r.fee_rate = in.readString();
            return r;
        }

        @Override
        public WithdrawResult[] newArray(int size) {
            return new WithdrawResult[size];
        }
    };
}
