// Stand-in for gzuliyujiang AndroidPicker's NumberWheelView
// (com.github.gzuliyujiang.wheelview.widget), which no registry here serves: a WheelView of
// numbers; the app only names the type.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
