/*
 * Contract for an overlay drawable with bounds, reporting a circle flag and a radius.
 */
package app.overlay;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface RoundedOverlay {

    void setOverlay(@Nullable Drawable overlay);

    void setBounds(int left, int top, int right, int bottom);

    boolean isCircle();

    float getRadius();

}
