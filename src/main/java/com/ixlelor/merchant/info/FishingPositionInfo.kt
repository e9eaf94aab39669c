/*
 * Immutable wrapper that exposes a single Lists value as lists.
 */
package com.ixlelor.merchant.info

data class FishingPositionInfo(
    val lists: Lists
)
