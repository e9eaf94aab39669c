/*
 * Holds one pool's area, name and positions, all as text.
 */
package com.ixlelor.merchant.ui.pond.info

import androidx.annotation.Keep

@Keep
data class PondInfoPool(val area:String,val name:String,val positions:String){

}
