/*
 * Mutable holder for one payment order's fields, with every string defaulting to empty.
 */
package app.pay

class PayInfoModel(
    var pay_info: String = "",
    var order_id: String = "",
    var amount: String = "",
    var order_sn: String = "",
)
