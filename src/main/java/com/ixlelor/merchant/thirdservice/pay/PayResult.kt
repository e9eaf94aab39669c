/*
 * Carries a payment outcome with its order id, amount and order sn between Android components. It
 * does this by writing six fields to a Parcel and reading them back in the same order.
 */
package com.ixlelor.merchant.thirdservice.pay

import android.os.Parcel
import android.os.Parcelable

import marker.ParcelableModel

@ParcelableModel
class PayResult(
    var isSuccessful: Boolean = false,
    var result: String = "",
    var message: String = "",
    // 订单 id
    var order_id: String = "",
    // 订单金额
    var amount: String = "",
    // 订单 sn
    var order_sn: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in exactly the order createFromParcel reads them; swapping two writes
     * would shift every value after them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans go into the parcel as an int, 1 for true and 0 for false, and any non-zero
        // value reads back as true.
        out.writeInt(if (isSuccessful) 1 else 0)
        out.writeString(result)
        out.writeString(message)
        out.writeString(order_id)
        out.writeString(amount)
        out.writeString(order_sn)
    }

    companion object CREATOR : Parcelable.Creator<PayResult> {
        override fun createFromParcel(parcel: Parcel): PayResult {
            // The !! reads cannot fail for parcels written by writeToParcel, because every string
            // field is non-null.
            return PayResult(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PayResult?> {
            return arrayOfNulls(size)
        }
    }
}
