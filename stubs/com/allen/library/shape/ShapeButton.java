// Stand-in for SuperTextView's ShapeButton (com.allen.library.shape), which no registry
// here serves. The project uses only what AppCompatButton has; its look comes from the layout.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ShapeButton extends AppCompatButton {

    public ShapeButton(Context context) {
        super(context);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
