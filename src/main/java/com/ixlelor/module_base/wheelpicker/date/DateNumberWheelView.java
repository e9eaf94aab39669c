/*
 * Adds nothing to NumberWheelView. Its two constructors let it be created in code or inflated from
 * layout XML with attributes.
 */
package com.ixlelor.module_base.wheelpicker.date;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

/**
 * The year, month and day wheels of wheel_picker_date.
 */
public class DateNumberWheelView extends NumberWheelView {

    public DateNumberWheelView(Context context) {
        super(context);
    }

    public DateNumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
