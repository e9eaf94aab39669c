/*
 * Immutable holder of six string fields, compared field by field through data class equality.
 */
package com.ixlelor.merchant.info

data class JGBoxInfo(
    val draw_text: String,
    val jkqid: String,
    val onlinestate: String,
    val onpowerstate: String,
    val statetime: String,
    val yuhuid: String
)
