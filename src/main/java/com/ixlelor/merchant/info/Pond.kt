/*
 * Describes one pond by id and name, with its device total and in-use count as integers.
 */
package com.ixlelor.merchant.info

data class Pond(
    val device_total: Int,
    val using_count: Int,
    val id: String,
    val name: String
)
