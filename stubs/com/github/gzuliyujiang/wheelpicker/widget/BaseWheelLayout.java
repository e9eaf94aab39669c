// Stand-in for gzuliyujiang AndroidPicker's BaseWheelLayout
// (com.github.gzuliyujiang.wheelpicker.widget), which no registry here serves: a layout that
// inflates the subclass's layout, lets it set up its wheels in onInit(..), then listens to the
// wheels it provides. Only the members the app's subclasses use.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleableRes;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout implements OnWheelChangedListener {

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, provideLayoutRes(), this);
        onInit(context);
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setOnWheelChangedListener(this);
        }
    }

    /** Called once the layout is inflated, before the wheels are listened to. */
    protected void onInit(@NonNull Context context) {
    }

    @LayoutRes
    protected abstract int provideLayoutRes();

    /** The layout's styleable attributes; the layouts here have none to read. */
    @StyleableRes
    protected abstract int[] provideStyleableRes();

    protected abstract List<WheelView> provideWheelViews();
}
