/*
 * Function object handed to BaseV2Activity so that OutFishAct's screen is inflated as
 * ActOutFinshBinding.
 */
package com.ixlelor.merchant.ui.outfish

import android.view.LayoutInflater
import app.binding2.ActOutFinshBinding

object BindingInflater : (LayoutInflater) -> ActOutFinshBinding {
    override fun invoke(inflater: LayoutInflater): ActOutFinshBinding =
        ActOutFinshBinding.inflate(inflater)
}
