/*
 * Holds a favorites value and a score, both kept as strings.
 */
package com.ixlelor.merchant.module.belnoto.info

data class Num(val favorites: String, val score: String)
