/*
 * Non-null user fields, including Level and Num values, under unannotated snake_case names.
 */
package com.ixlelor.merchant.module.belnoto.info

data class User(
    val avatar: String,
    val avatar_type: String,
    val level: Level,
    val mobile: String,
    val name: String,
    val num: Num,
    val reg_time: String,
    val status: String,
    val user_id: String
)
