// Stand-in for SuperTextView (com.github.lygttpod:SuperTextView, package com.allen.library), which no
// registry here serves: a row with a left and a right text and its click listener.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final TextView leftTextView;
    private final TextView rightTextView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(15);
        leftTextView = addText(ALIGN_PARENT_LEFT, padding, 0xFF373737);
        rightTextView = addText(ALIGN_PARENT_RIGHT, padding, 0xFF999999);
        // Only sLeftTextString and sRightTextString are read in this stub; the library's
        // SuperTextView also reads its other s-attributes, such as text colors and icons.
        if (attrs != null) {
            leftTextView.setText(readText(attrs, "sLeftTextString"));
            rightTextView.setText(readText(attrs, "sRightTextString"));
        }
    }

    private TextView addText(int alignRule, int margin, int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(alignRule);
        params.addRule(CENTER_VERTICAL);
        params.leftMargin = margin;
        params.rightMargin = margin;
        addView(view, params);
        return view;
    }

    /** Reads an app: attribute by name, as a literal or a string resource. */
    private CharSequence readText(AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(RES_AUTO, name, 0);
        return resId != 0 ? getContext().getText(resId) : attrs.getAttributeValue(RES_AUTO, name);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public SuperTextView setLeftString(CharSequence string) {
        leftTextView.setText(string);
        return this;
    }

    public SuperTextView setRightString(CharSequence string) {
        rightTextView.setText(string);
        return this;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClickListener(this));
        return this;
    }

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }
}
