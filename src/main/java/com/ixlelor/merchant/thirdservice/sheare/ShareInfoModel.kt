/*
 * Share data for a mini program or web page that can pass between Android components. Nine fields
 * are written to a Parcel and rebuilt in the same order by the CREATOR.
 */
package com.ixlelor.merchant.thirdservice.sheare

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.ParcelModel

/**
 * 小程序的分享信息
 */
@Keep
@ParcelModel
class ShareInfoModel(
  val copy_link: String?,
  val desc: String = "",
  val share_img: String = "",
  val title: String = "",
  val url: String = "",
  val wx_path: String = "",
  val wx_appid: String = "",
  val type: Int,
  val switch_wechat: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel: seven strings, then type, then
     * switch_wechat.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(copy_link)
        out.writeString(desc)
        out.writeString(share_img)
        out.writeString(title)
        out.writeString(url)
        out.writeString(wx_path)
        out.writeString(wx_appid)
        out.writeInt(type)
        out.writeInt(switch_wechat)
    }

    companion object CREATOR : Parcelable.Creator<ShareInfoModel> {
        override fun createFromParcel(parcel: Parcel): ShareInfoModel {
            // Only copy_link is read without !! because it is the one nullable field. The other
            // six strings are non-null by type, so their reads always find a value.
            return ShareInfoModel(
              parcel.readString(),
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readInt(),
              parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ShareInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
