package fishingmap

import com.ixlelor.merchant.info.Group
import com.ixlelor.merchant.info.Position

/** A tap on one fishing position of the map, with the group (row of positions) it is in. */
interface FishingPositionListener {
    fun itemClick(position: Position, item: Group)
}
