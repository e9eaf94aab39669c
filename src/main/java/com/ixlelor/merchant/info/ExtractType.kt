/*
 * Gson model of one extract type. Each JSON key binds through @SerializedName, so snake_case keys
 * such as create_time map to Kotlin names like createTime.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists; id and sort are typed as
 * String, and only isCheck is an Int.
 */
data class ExtractType(
    @SerializedName("id")
    val id: String="",
    @SerializedName("obj")
    val obj: String="",
    @SerializedName("type")
    val type: String="",
    @SerializedName("name")
    val name: String="",
    @SerializedName("desc")
    val desc: String="",
    @SerializedName("status")
    val status: String="",
    @SerializedName("create_time")
    val createTime: String="",
    @SerializedName("create_adminer")
    val createAdminer: String="",
    @SerializedName("sort")
    val sort: String="",
    @SerializedName("is_check")
    val isCheck: Int=0
)
