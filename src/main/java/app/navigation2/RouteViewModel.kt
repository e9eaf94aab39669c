/*
 * Holds a route's start and end coordinates and their names as LiveData that screens sharing this
 * ViewModel can observe and set.
 */
package app.navigation2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class RouteViewModel : ViewModel() {
    val origin = MutableLiveData<LatLng>()
    val destination = MutableLiveData<LatLng>()
    val originName = MutableLiveData<String>()
    val destinationName = MutableLiveData<String>()
}
