package com.ixlelor.merchant.info

/**
 * A pond's smart fish baskets: the pond with its counts, and the devices of the pool asked for.
 */
data class BoxListInfo(
    val pond: BoxPond? = null,
    val list: List<Device> = listOf()
) {
    data class BoxPond(
        val id: String = "",
        val name: String = "",
        val device_total: Int = 0,
        val using_count: Int = 0
    )
}
