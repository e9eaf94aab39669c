/*
 * Feeds is a Parcelable listing record that can be passed between Android components. Its has_*
 * fields are Int flags. share_info is the only nullable field. writeToParcel and
 * ParcelCreator.createFromParcel must walk the fields in exactly the same order as the
 * constructor, so the serialized form stays positional.
 */
package com.ixlelor.merchant.ui.yuxun

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixlelor.merchant.thirdservice.sheare.ShareInfoModel

@Keep
data class Feeds(
    val collect_fish_price_text: String,
    val fish_average_weight_text: String,
    val has_edit_btn: Int,
    var has_mess_btn: Int,
    val has_reserve_btn: Int,
    val has_sale_stop_btn: Int,
    val has_up_btn: Int,
    val price_text: String,
    val sale_num: String,
    val sub_title: String,
    val title: String,
    val total_num: String,
    val total_view_text: String,
    val ticket_id: String,
    val pond_id: String,
    val pool_name: String,
    val pond_name: String,
    val remind_title: String,
    val remind_desc: String,
    val share_info: ShareInfoModel?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 14 strings and 5 ints in constructor order, then share_info. Adding, removing or
     * reordering a field here without the same change in createFromParcel shifts every later read
     * onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(collect_fish_price_text)
        dest.writeString(fish_average_weight_text)
        dest.writeInt(has_edit_btn)
        dest.writeInt(has_mess_btn)
        dest.writeInt(has_reserve_btn)
        dest.writeInt(has_sale_stop_btn)
        dest.writeInt(has_up_btn)
        dest.writeString(price_text)
        dest.writeString(sale_num)
        dest.writeString(sub_title)
        dest.writeString(title)
        dest.writeString(total_num)
        dest.writeString(total_view_text)
        dest.writeString(ticket_id)
        dest.writeString(pond_id)
        dest.writeString(pool_name)
        dest.writeString(pond_name)
        dest.writeString(remind_title)
        dest.writeString(remind_desc)
        // A marker int comes before the optional share_info: 0 means absent, and 1 means
        // ShareInfoModel's own fields follow. The reader uses it to decide whether to call
        // ShareInfoModel.CREATOR.
        if (share_info == null) dest.writeInt(0) else {
            dest.writeInt(1)
            share_info.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feeds> = ParcelCreator()

        private class ParcelCreator : Parcelable.Creator<Feeds> {
            // Reads in the same sequence that writeToParcel wrote. Each string is force-unwrapped,
            // so a null string in the parcel throws NullPointerException instead of building a
            // Feeds.
            override fun createFromParcel(source: Parcel): Feeds {
                // The final argument reads the share_info marker. For example, a parcel ending in
                // 0 yields share_info = null and nothing more is read.
                return Feeds(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    if(source.readInt() == 0) null else ShareInfoModel.CREATOR.createFromParcel(source)
                )
            }

            // Returns an array of nulls with the requested length, as the Parcelable.Creator
            // contract expects.
            override fun newArray(size: Int): Array<Feeds?> {
                return arrayOfNulls(size)
            }
        }
    }
}
