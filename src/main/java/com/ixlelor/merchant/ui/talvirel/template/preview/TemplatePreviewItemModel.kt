/*
 * Holds one row of is_edit, name and value, and parcels those three fields in that fixed order.
 * ModuleInfo writes and reads these rows inline through writeToParcel and CREATOR rather than
 * through writeParcelable, so no class header precedes them.
 */
package com.ixlelor.merchant.ui.talvirel.template.preview

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TemplatePreviewItemModel(
    val is_edit: Int,
    val name: String,
    val value: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(is_edit)
        out.writeString(name)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplatePreviewItemModel> =
            object : Parcelable.Creator<TemplatePreviewItemModel> {
                // Reads the fields in the order writeToParcel wrote them. A null string from an
                // out-of-step stream throws through !!.
                override fun createFromParcel(source: Parcel): TemplatePreviewItemModel {
                    val isEdit = source.readInt()
                    val name = source.readString()!!
                    val value = source.readString()!!
                    return TemplatePreviewItemModel(
                        is_edit = isEdit,
                        name = name,
                        value = value,
                    )
                }

                // Returns an array of nulls for the caller to fill. A size of 0 gives an empty
                // array.
                override fun newArray(size: Int): Array<TemplatePreviewItemModel?> {
                    return arrayOfNulls<TemplatePreviewItemModel>(size)
                }
            }
    }
}
