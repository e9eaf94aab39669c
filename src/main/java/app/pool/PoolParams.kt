/*
 * Builds string maps of request fields for pool tickets and pool claims, and each call returns a
 * new HashMap that the caller owns. A null id becomes an absent key, never a null value.
 */
package app.pool

import android.text.TextUtils

object PoolParams {
    /**
     * With both ids null the result is empty; with only ticket_id "5" it holds the single entry
     * ticket_id=5.
     */
    fun buildTicketParams(pool_id: String?, ticket_id: String?): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (pool_id != null) {
            params.put("pool_id", pool_id)
        }

        if (ticket_id != null) {
            params.put("ticket_id", ticket_id)
        }
        return params
    }

    fun buildPoolClaimParams(
            pool_id: String?,
            name: String,
            area: String,
            position_num: String,
            water_deep: String,
            limit_lever: String,
            limit_drift: String,
            hook_bottom_disc: String,
            other_claim: String,
            ticket_id: String?
    ): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (pool_id != null) {
            params.put("pool_id", pool_id)
        }
        params.put("name", name)
        params.put("area", area)
        params.put("position_num", position_num)
        params.put("water_deep", water_deep)
        params.put("limit_lever", limit_lever)
        params.put("limit_drift", limit_drift)
        params.put("hook_bottom_disc", hook_bottom_disc)

        // The seven fields above are put even when blank, but other_claim is left out when it is
        // null or "".
        if (!TextUtils.isEmpty(other_claim)) {
            params.put("other_claim", other_claim)
        }

        if (ticket_id != null) {
            params.put("ticket_id", ticket_id)
        }
        return params
    }
}
