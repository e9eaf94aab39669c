/*
 * Base body item of the rich text rule editor, holding type, value, image url, width, height and
 * an int size. It is Parcelable, with the Parcel constructor reading fields in the order
 * writeToParcel writes them.
 */
package com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 富文本-图文设置-正文数据源-基类
 */
@Keep
public class RuleItemModel implements Parcelable {
    /**
     * img 图片
     * text 文本
     */
    public String type;
    public String value;
    public String original_url;
    public String width;
    public String height;
    public int size;

    public RuleItemModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order must match the read order in the Parcel constructor; changing one
        // without the other mixes up fields.
        parcel.writeString(type);
        parcel.writeString(value);
        parcel.writeString(original_url);
        parcel.writeString(width);
        parcel.writeString(height);
        parcel.writeInt(size);
    }

    public RuleItemModel(Parcel parcel) {
        type = parcel.readString();
        value = parcel.readString();
        original_url = parcel.readString();
        width = parcel.readString();
        height = parcel.readString();
        size = parcel.readInt();
    }

    /**
     * CREATOR always rebuilds a plain RuleItemModel, so a parceled subclass comes back as the base
     * class. The copy constructors of RuleImageItemModel and RuleTextItemModel can wrap it again.
     */
    public static final Creator<RuleItemModel> CREATOR = new Creator<RuleItemModel>() {
        @Override
        public RuleItemModel createFromParcel(Parcel parcel) {
            return new RuleItemModel(parcel);
        }

        @Override
        public RuleItemModel[] newArray(int i) {
            return new RuleItemModel[i];
        }
    };
}
