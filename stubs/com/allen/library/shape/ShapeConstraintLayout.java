// Stand-in for SuperTextView's ShapeConstraintLayout (com.allen.library.shape), which no registry
// here serves. The project uses only what ConstraintLayout has; its look comes from the layout.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
