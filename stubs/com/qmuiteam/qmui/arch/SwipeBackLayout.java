// Stand-in for QMUI arch's SwipeBackLayout (com.qmuiteam:arch), which no registry here serves: it
// wraps a screen's content and lets a drag from the left edge move the content away; released
// past a third of the width, the screen is closed.
package com.qmuiteam.qmui.arch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    public static final int DRAG_DIRECTION_NONE = 0;
    public static final int DRAG_DIRECTION_LEFT_TO_RIGHT = 1;

    /** Moves the content view while it is dragged by dx pixels. */
    public interface ViewMoveAction {
        void move(SwipeBackLayout swipeBackLayout, View contentView, float dx);
    }

    /** Decides, from a touch that has moved, whether a drag back starts and in which direction. */
    public interface Callback {
        int getDragDirection(SwipeBackLayout swipeBackLayout, ViewMoveAction viewMoveAction,
                             float downX, float downY, float dx, float dy, float touchSlop);
    }

    private static final ViewMoveAction TRANSLATE =
            (layout, contentView, dx) -> contentView.setTranslationX(Math.max(0f, dx));

    private final Callback callback;
    private final Runnable onSwipeBack;
    private final float touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    SwipeBackLayout(Context context, Callback callback, Runnable onSwipeBack) {
        super(context);
        this.callback = callback;
        this.onSwipeBack = onSwipeBack;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    // Only a left-to-right drag is taken up in this stub, and any other direction
                    // the callback returns counts as none; QMUI also drags right to left, top to
                    // bottom and bottom to top.
                    dragging = Math.abs(dx) > Math.abs(dy) && callback.getDragDirection(this, TRANSLATE,
                            downX, downY, dx, dy, touchSlop) == DRAG_DIRECTION_LEFT_TO_RIGHT;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View contentView = getChildAt(0);
        if (contentView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return onInterceptTouchEvent(ev);
                }
                TRANSLATE.move(this, contentView, ev.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP
                            && contentView.getTranslationX() > getWidth() / 3f) {
                        onSwipeBack.run();
                    } else {
                        // The content jumps straight back into place here, where QMUI lets it
                        // slide back.
                        TRANSLATE.move(this, contentView, 0f);
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
