/*
 * Builds an alert dialog from an inflated layout through chained calls. create() must run first,
 * because it inflates the view, looks up the message, number, button and divider views, and
 * creates the Dialog; every later call dereferences these with !!. Setters fill in text and
 * listeners and only record which buttons were requested. show() reads those flags to decide which
 * buttons and whether the divider become visible, then displays the dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixlelor.merchant.R

class AlertDialogBuilder(context: Context) {
    private var context : Context = context
    private var dialog : Dialog?=null
    private var contentLayout : LinearLayout? = null
    private var messageView : TextView? = null
    private var numberView : TextView? = null
    private var negativeButton : TextView? = null
    private var positiveButton: TextView? = null
    private var dividerView:ImageView?= null
    /**
     * Read once at construction; create() uses its width to size the content panel.
     */
    private val display : Display
    private var hasTitle  = false
    private var hasMessage = false
    /**
     * These two flags are read only by setupButtons during show(), so the order of the button
     * setters does not matter.
     */
    private var hasPositiveButton = false
    private var hasNegativeButton = false

    init {
        val windowManger =  context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManger.defaultDisplay
    }

    /**
     * Hides the message, both buttons and the divider; setMessage, setupButtons and setNumber
     * later reveal what is needed.
     */
    fun create():AlertDialogBuilder{
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_view,null)

        contentLayout = view.findViewById(R.id.lLayout_bg) as LinearLayout
        numberView = view.findViewById(R.id.huancun) as TextView
        messageView = view.findViewById(R.id.txt_msg) as TextView
        messageView!!.visibility = View.GONE
        negativeButton = view.findViewById(R.id.btn_neg) as TextView
        negativeButton!!.visibility = View.GONE
        positiveButton = view.findViewById(R.id.btn_pos) as TextView
        positiveButton!!.visibility = View.GONE
        dividerView = view.findViewById(R.id.img_line) as ImageView
        dividerView!!.visibility = View.GONE
        //AlertDialogStyle
        dialog = Dialog(context,R.style.AlertDialogStyle)

        val widthPixels=context.resources.displayMetrics.widthPixels
        val heightPixels=context.resources.displayMetrics.heightPixels
        // The content view gets the full screen size from displayMetrics, and the panel is then
        // narrowed. For example, a 1080 px wide display gives (1080 * 0.7).toInt() = 756 px.
        dialog!!.setContentView(view, ViewGroup.MarginLayoutParams(widthPixels, heightPixels))
        // content takes 70% of the display width
        contentLayout!!.layoutParams = FrameLayout.LayoutParams((display.width * 0.7).toInt(), FrameLayout.LayoutParams.WRAP_CONTENT)

        return this
    }

    public fun setCancelable(cancel: Boolean):AlertDialogBuilder{
        dialog!!.setCancelable(cancel)
        return this
    }

    public fun setMessage(msg: String):AlertDialogBuilder{
        hasMessage = true
        // An empty message clears and hides the view, so no blank gap is left.
        if ("".equals(msg)){
            messageView!!.text = ""
            messageView!!.visibility = View.GONE
        }else{
            messageView!!.text = msg
            messageView!!.visibility = View.VISIBLE
        }

        return this
    }

    public fun setNegativeButton(text:String,listener:View.OnClickListener):AlertDialogBuilder{
        hasNegativeButton = true
        // Empty text falls back to a fixed default label rather than leaving the button blank.
        if("".equals(text)){
            negativeButton!!.setText("取消")
        }else{
            negativeButton!!.setText(text)
        }
        negativeButton!!.setOnClickListener{onNegativeClick(listener,this,it)}
        return this
    }

    /**
     * The caller's listener runs before dismissal, so it still sees the dialog showing. If the
     * listener throws, dismiss is not reached.
     */
    private fun onNegativeClick(listener: View.OnClickListener,builder: AlertDialogBuilder,view: View?) {
        listener.onClick(view)
        builder.dialog!!.dismiss()
    }

    public fun setPositiveButton(text:String,listener:View.OnClickListener):AlertDialogBuilder{
         hasPositiveButton = true
        if( "".equals(text)){
            positiveButton!!.setText("确定")
        }else{
            positiveButton!!.setText(text)
        }
        positiveButton!!.setOnClickListener{onPositiveClick(listener,this,it)}
        return this
    }

    private fun onPositiveClick(listener: View.OnClickListener,builder: AlertDialogBuilder,view: View?) {
        listener.onClick(view)
        builder.dialog!!.dismiss()
    }

    private fun dismissDialog(builder: AlertDialogBuilder) {
        builder.dialog!!.dismiss()
    }

    public fun setTitle(title: String?):AlertDialogBuilder{
        hasTitle =true

        return this
    }

    /**
     * Shows the number view even when num is null; null text simply displays as empty.
     */
    public fun setNumber(num:String?):AlertDialogBuilder{
        numberView!!.visibility = View.VISIBLE
        numberView!!.text = num
        return this
    }

    /**
     * Button visibility is settled here rather than in the setters, so calling show() before
     * create() fails on the null dialog.
     */
    public fun show(){
        setupButtons()
        dialog!!.show()
    }

    private fun setupButtons() {
        // without any button set, show a default positive button that only closes the dialog
        if (!hasPositiveButton && !hasNegativeButton){
            positiveButton!!.setText("\u0237\ufffd\ufffd")
            positiveButton!!.visibility = View.VISIBLE
            positiveButton!!.setOnClickListener{dismissDialog(this)}
        }

        // Exactly one of these four branches matches a given pair of flags. The divider appears
        // only when both buttons are shown.
        if(hasPositiveButton && hasNegativeButton){
            positiveButton!!.visibility = View.VISIBLE
            negativeButton!!.visibility = View.VISIBLE
            dividerView!!.visibility = View.VISIBLE
        }

        if(hasPositiveButton && !hasNegativeButton){
            positiveButton!!.visibility = View.VISIBLE
        }

        if(!hasPositiveButton && hasNegativeButton){
            negativeButton!!.visibility = View.VISIBLE

        }
    }
}
