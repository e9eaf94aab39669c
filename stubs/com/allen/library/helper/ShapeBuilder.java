// Stand-in for SuperTextView's ShapeBuilder (com.allen.library), which no registry here serves: it
// paints a view's background with the solid and stroke colours set on it.
package com.allen.library.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {

    private Integer solidColor;
    private Integer strokeColor;
    private int strokeWidth;

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    /**
     * Sets the shape as the view's background. A shape background the view already has keeps its
     * corners and form, and only takes the colours set here.
     */
    public void into(View view) {
        Drawable background = view.getBackground();
        GradientDrawable shape = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        if (solidColor != null) {
            shape.setColor(solidColor);
        }
        if (strokeColor != null) {
            shape.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(shape);
    }
}
