/*
 * Pairs a list of DataItems with summary counts, an amount and a pond name, all held as strings.
 */
package com.ixlelor.merchant.info

data class OrderMaInfo(
    val data: List<DataItems>,
    val finishcount: String,
    val usageamount: String,
    val usingcount: String,
    val pond_name: String
)
