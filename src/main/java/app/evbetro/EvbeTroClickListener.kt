/*
 * Receives seat taps from EvbeTroAdapter: onClick after a selection toggle, onItemClick for
 * whole-row taps.
 */
package app.evbetro

import app.promo.EvbeTroSeat

interface EvbeTroClickListener {
    fun onClick(item: EvbeTroSeat)
    fun onItemClick(item: EvbeTroSeat)
}
