/*
 * Wraps a FishingTimeWheelLayout in a dialog that outside taps do not close, with the wheel
 * starting at timeString. createContentView runs while the base dialog is built and keeps the
 * wheel. Init then looks up the close and confirm buttons inside it and registers this class for
 * both clicks. Confirm sends the wheel's getTime() result to the listener before dismissing, and
 * close just dismisses.
 */
package fishing.picker

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import click.ClickUtils
import com.github.gzuliyujiang.basepicker.BaseDialog
import com.ixlelor.merchant.R
import com.ixlelor.merchant.widget.fishingtimepicker.FishingTimeWheelLayout

class FishingTimePicker @JvmOverloads constructor(activity: Activity, private val timeString: String = "") :
    BaseDialog(activity), View.OnClickListener {

    /**
     * Kept lateinit with no initializer, since an initializer would run after the super
     * constructor and overwrite the wheel set there.
     */
    private lateinit var wheelLayout: FishingTimeWheelLayout
    private var closeButton: ImageView
    private var confirmButton: TextView

    var listener: TimeSelectListener? = null

    /**
     * wheelLayout is assigned in createContentView(), which must run during the BaseDialog
     * constructor, before this block. Otherwise reading it throws.
     */
    init {
        setCanceledOnTouchOutside(false)
        wheelLayout.setTime(timeString)
        closeButton = wheelLayout.findViewById(R.id.iv_close)
        confirmButton = wheelLayout.findViewById(R.id.btn_confirm)
        ClickUtils.setOnClick(closeButton, this)
        ClickUtils.setOnClick(confirmButton, this)
    }

    override fun createContentView(activity: Activity): View =
        FishingTimeWheelLayout(activity).also { wheelLayout = it }

    override fun onClick(v: View?) {
        when (v) {
            closeButton -> dismiss()
            confirmButton -> {
                listener?.onTimeSelected(wheelLayout.getTime())
                dismiss()
            }
        }
    }

    fun interface TimeSelectListener {
        fun onTimeSelected(selectedTime: String)
    }
}
