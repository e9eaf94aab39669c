// Stand-in for gzuliyujiang AndroidPicker's DatePicker (com.github.gzuliyujiang.wheelpicker), which
// no registry here serves: a bottom dialog with a title, a DateWheelLayout and an OK button that
// hands the selected date to the listener and dismisses. Only the members the app uses.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.basepicker.BaseDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends BaseDialog {
    private TextView titleView;
    private TextView okView;
    private DateWheelLayout wheelLayout;
    private LinearLayout body;
    private OnDatePickedListener listener;

    public DatePicker(@NonNull Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    protected View createContentView(@NonNull Activity activity) {
        body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(activity);
        okView = new TextView(activity);
        okView.setText("确定");
        wheelLayout = new DateWheelLayout(activity);
        body.addView(titleView);
        body.addView(wheelLayout);
        body.addView(okView);
        okView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
            }
            dismiss();
        });
        return body;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getOkView() {
        return okView;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    /** Height of the wheels, in dp. */
    public void setBodyHeight(int dp) {
        wheelLayout.getLayoutParams().height = (int) (dp * body.getResources().getDisplayMetrics().density);
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }
}
