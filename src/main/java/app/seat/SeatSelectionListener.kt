/*
 * Callbacks reporting a selected FishSeatModel or a cleared seat selection.
 */
package app.seat

import com.ixlelor.merchant.module.evbetro.list.model.FishSeatModel

interface SeatSelectionListener {
    fun onSeatSelected(seat: FishSeatModel)

    fun onSeatsCleared()
}
