/*
 * Immutable record describing one entry with counts, flags, text labels and a list of Group; its
 * data class equality also compares the groups list element by element.
 */
package com.ixlelor.merchant.info

data class Lists(
    val draw_num: Int,
    val groups: List<Group>,
    val play_method_text: String,
    val pond_name: String?,
    val progress_num: Int,
    val style: String,
    val thumb: String,
    val time_text: String,
    val is_change: Int,
    val is_basket: Int,
    val pool_name: String,
    val ticket_name: String,
    val weight: String,
    val extract_text: String,
    val is_any_time: Int
)
