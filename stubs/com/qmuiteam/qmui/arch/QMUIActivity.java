// Stand-in for QMUI arch's QMUIActivity (com.qmuiteam:arch), which no registry here serves: an
// AppCompatActivity whose content sits in a SwipeBackLayout, so a drag from the left edge closes
// it when there is an activity underneath; subclasses decide the drag direction and what Back does.
package com.qmuiteam.qmui.arch;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    private SwipeBackLayout newSwipeBackLayout() {
        return new SwipeBackLayout(this, this::getDragDirection, this::finish);
    }

    @Override
    public void setContentView(int layoutResID) {
        SwipeBackLayout layout = newSwipeBackLayout();
        LayoutInflater.from(this).inflate(layoutResID, layout, true);
        super.setContentView(layout);
    }

    @Override
    public void setContentView(View view) {
        SwipeBackLayout layout = newSwipeBackLayout();
        layout.addView(view);
        super.setContentView(layout);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        SwipeBackLayout layout = newSwipeBackLayout();
        layout.addView(view, params);
        super.setContentView(layout);
    }

    /**
     * By default a drag that starts within 20dp of the left edge goes back, if there is an activity
     * to go back to.
     */
    protected int getDragDirection(SwipeBackLayout swipeBackLayout, SwipeBackLayout.ViewMoveAction viewMoveAction,
                                   float downX, float downY, float dx, float dy, float touchSlop) {
        QMUISwipeBackActivityManager manager = QMUISwipeBackActivityManager.getInstance();
        if (manager == null || !manager.canSwipeBack()) {
            return SwipeBackLayout.DRAG_DIRECTION_NONE;
        }
        float edgeSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                getResources().getDisplayMetrics());
        return downX < edgeSize && dx >= touchSlop
                ? SwipeBackLayout.DRAG_DIRECTION_LEFT_TO_RIGHT : SwipeBackLayout.DRAG_DIRECTION_NONE;
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }
}
