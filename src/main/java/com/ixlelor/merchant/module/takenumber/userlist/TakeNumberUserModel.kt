/*
 * Holds one user record, and every field is a nullable string.
 */
package com.ixlelor.merchant.module.takenumber.userlist

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
class TakeNumberUserModel (
    val avatar: String?,
    val create_time_text: String?,
    val id: String?,
    val mobile: String?,
    val name: String?,
    val obj_id: String?,
    val obj_type: String?
    )
