/*
 * One service option of a pond; is_check is a var, so the flag can be changed in place.
 */
package com.ixlelor.merchant.ui.pond.info

import androidx.annotation.Keep

@Keep
data class PondService(val attr_id:Int,val attr_name:String,var is_check: Int){
}
