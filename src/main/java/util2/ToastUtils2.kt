/*
 * Shows short-duration toasts; showCenterToast also asks for centred placement with no offset.
 */
package util2

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * ToastUtils
 */
object ToastUtils2 {

    /** Callers reach the object as `ToastUtils2.instance` as well. */
    val instance get() = this
    /**
     * Shows the same toast as showToastWithContext but accepts only an Activity.
     */
    fun showToast(context: Activity, content: String) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
    }

    fun showToastWithContext(context: Context, content: String) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
    }


    fun showCenterToast(context: Context, content: String) {
        val toast = Toast.makeText(context, content, Toast.LENGTH_SHORT)
        // The gravity must be set before show for the placement to take effect.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
