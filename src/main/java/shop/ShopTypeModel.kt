/*
 * Category entry for ShopLeftAdapter; isSelect switches the row's selected styling.
 */
package shop

data class ShopTypeModel(
    var text:String? = "",
    var isSelect:Boolean = false
    )
