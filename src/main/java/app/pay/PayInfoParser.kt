/*
 * Copies four known keys from a payment JSON object into a PayInfoModel and leaves each absent key
 * as an empty string. pay_info may be an object, which is kept as its JSON text, or a primitive
 * string.
 */
package app.pay

import com.google.gson.JsonObject

object PayInfoParser {

    fun parse(jsonObject: JsonObject): PayInfoModel = PayInfoModel().apply {
        if (jsonObject.has("pay_info")) {
            pay_info = jsonObject.get("pay_info").let {
                if (it.isJsonObject) {
                    // WeChat Pay: the config object as JSON text
                    it.toString()
                } else {
                    // Alipay: a plain string
                    it.asString
                }
            }
        }
        // asString throws if a key is present but holds an object or an array.
        if (jsonObject.has("order_id")) {
            order_id = jsonObject.get("order_id").asString
        }
        if (jsonObject.has("amount")) {
            amount = jsonObject.get("amount").asString
        }
        if (jsonObject.has("order_sn")) {
            order_sn = jsonObject.get("order_sn").asString
        }
    }
}
