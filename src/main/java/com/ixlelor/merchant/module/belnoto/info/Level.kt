/*
 * Holds a level number with its current and maximum scores as non-null integers.
 */
package com.ixlelor.merchant.module.belnoto.info

data class Level(
    val level: Int,
    val max_score: Int,
    val score: Int
)
