/*
 * Lets the user pick an address by panning a map, then returns it to the calling activity. When a
 * camera move ends, the map centre is sent to TencentSearch for reverse geocoding. A successful
 * result stores the coordinates, city and area code in the activity-scoped RouteViewModel and
 * shows the formatted address. Confirm reads that state back and returns it as the activity
 * result. mMoveState is shared by the camera listener and the geocode callbacks so the search bar
 * hides once when panning starts and reappears once when the lookup completes; map lifecycle calls
 * are forwarded by hand.
 */
package com.ixlelor.merchant.module.pond.updateaddr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import click.ClickUtils
import com.ixlelor.merchant.R
import app.binding2.PondAddressMapBinding
import com.ixlelor.merchant.module.pond.updateaddr.search.MapLocationEditPopup
import com.ixlelor.module_base.page.AppBarView
import com.ixlelor.module_base.page.BaseV2Fragment
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import mapstate.MoveState
import app.navigation.NavigationHelper
import app.page.PageStateView
import app.navigation2.HomeNavigation
import app.navigation2.RouteViewModel

class UpdateAddrMapViewFragment : BaseV2Fragment<PondAddressMapBinding>(PondAddressMapBinding::inflate) {

    private val viewModel by activityViewModels<RouteViewModel>()

    private var mMoveState = MoveState.FINISHED

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Origin is seeded only when the caller supplied "latLng"; otherwise it keeps whatever the
        // shared view model already holds.
        if (arguments?.containsKey("latLng") == true) {
            viewModel.origin.value = requireArguments().getParcelable("latLng")
        }
        val llSearch = binding.slSearch

        // Keep the search bar below the status bar
        val llSearchLp = llSearch.layoutParams as ConstraintLayout.LayoutParams
        // The top margin is the status bar height plus the dp_34 dimension, so the bar clears the
        // status bar whatever the device inset is.
        llSearchLp.topMargin =
            UltimateBarX.getStatusBarHeight() + llSearch.resources.getDimensionPixelSize(
                R.dimen.dp_34,
            )

        ClickUtils.setOnClick(llSearch) {
            NavigationHelper.navigate(Navigation.findNavController(llSearch), HomeNavigation.searchAction())
        }

        // setMinZoomLevel 最小地图缩放等级
        binding.mapView.map.setMinZoomLevel(16)
        ClickUtils.setOnClick(binding.ivRequestLocation) {
            moveToMyLatLng()
        }
        ClickUtils.setOnClick(binding.flClose) { onBackPressed() }

        // The popup starts with the current address text, and its callback replaces only the
        // displayed text, so Confirm returns the edited wording while the coordinates and area
        // code stay from the last geocode.
        ClickUtils.setOnClick(binding.tvCustomAddr) {
            MapLocationEditPopup(
                context = requireActivity(),
                address = binding.tvAddress.text.toString(),
            ) {
                binding.tvAddress.text = it
            }.showPopupWindow()
        }
        ClickUtils.setOnClick(binding.btnConfirm) {
            val address = binding.tvAddress.text.toString()
            // Confirm does nothing unless there is visible text and an area code, for example
            // before the first geocode succeeds or right after panning clears the address.
            if (address.isNotBlank() && !viewModel.destinationName.value.isNullOrEmpty()) {
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("area_code", viewModel.destinationName.value)
                        putExtra("address", address)
                        putExtra("latLng", viewModel.destination.value)
                    },
                )
                requireActivity().finish()
            }
        }
        // An existing destination takes priority over the origin, so a previously chosen point is
        // shown again; if neither is set, the camera stays where the map starts.
        if (viewModel.destination.value != null) {
            binding.ivRequestLocation.visibility = View.VISIBLE
            binding.mapView.map.moveCamera(CameraUpdateFactory.newLatLng(viewModel.destination.value))
        } else if (viewModel.origin.value != null) {
            binding.ivRequestLocation.visibility = View.VISIBLE
            moveToMyLatLng()
        }
        addOnCameraChangeListener()
    }

    private fun addOnCameraChangeListener() {
        binding.mapView.map.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
                // Only the first change of a move hides the search bar and clears the address;
                // later calls while MOVING do nothing until onMapMoveFinished resets the state.
                if (mMoveState != MoveState.MOVING) {
                    mMoveState = MoveState.MOVING
                    binding.slSearch.visibility = View.GONE
                    binding.tvAddress.text=""
                }
            }

            override fun onCameraChangeFinished(position: CameraPosition?) {
                if (position?.target != null) {
                    // The target is read from the map's current camera rather than from the passed
                    // position, which is only null-checked.
                    val target = binding.mapView.map.cameraPosition.target
                    latLngToAddress(target)
                }
            }
        })
    }

    private fun latLngToAddress(latLng: LatLng) {
        TencentSearch(requireActivity()).geo2address(
            Geo2AddressParam(latLng),
            object : HttpResponseListener<BaseObject> {
                override fun onSuccess(statusCode: Int, baseObject: BaseObject?) {
                    // This runs before the null check, and also on failure, so the search bar
                    // always comes back; after a failure the address stays empty and Confirm stays
                    // blocked.
                    onMapMoveFinished()
                    if (baseObject == null) {
                        return
                    }
                    val resultObject = baseObject as Geo2AddressResultObject
                    viewModel.destination.value = latLng
                    // originName receives the city, while destinationName receives the adcode that
                    // Confirm returns as "area_code".
                    viewModel.originName.value = resultObject.result.address_component.city
                    viewModel.destinationName.value = resultObject.result.ad_info.adcode
                    binding.tvAddress.text = resultObject.result.address
                }

                override fun onFailure(statusCode: Int, message: String?, error: Throwable?) {
                    onMapMoveFinished()
                }
            },
        )
    }

    private fun moveToMyLatLng() {
        // This does nothing when no origin is known, so the locate button has no effect in that
        // case.
        viewModel.origin.value?.let {
            binding.mapView.map.moveCamera(CameraUpdateFactory.newLatLng(it))
        }
    }

    private fun onMapMoveFinished() {
        // This undoes what onCameraChange set, returning the state to FINISHED so the next pan
        // hides the bar again.
        if (mMoveState != MoveState.FINISHED) {
            mMoveState = MoveState.FINISHED
            binding.slSearch.visibility = View.VISIBLE
        }
    }

    override fun loadData() {
    }

    /**
     * The map view needs the fragment lifecycle forwarded explicitly, here and in the overrides
     * below.
     */
    override fun onResume() {
        binding.mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStart() {
        binding.mapView.onStart()
        super.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The map is destroyed with the view, because the binding that holds it does not outlive
        // the view.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    /**
     * This page draws its own close button and shows no app bar.
     */
    override fun onCreateAppBarView(): AppBarView? = null

    /**
     * No loading or error state view is used.
     */
    override fun onCreatePageStateView(): PageStateView? = null
}
