/*
 * RecyclerView that caps its measured height at a pixel limit, read from a layout attribute or set
 * through setMaxHeight, and leaves width measurement unchanged.
 */
package com.ixlelor.module_base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.module_base.R;

import androidx.annotation.Nullable;

/**
 * 设置列表的最大高度
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // match_parent (-1), wrap_content (-2) and the default 0 all fail the check in onMeasure,
        // which keeps the parent's spec.
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_ext_max_height, 0);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // Integer.MIN_VALUE equals MeasureSpec.AT_MOST, so a 600 px cap lets the list be
            // shorter than 600 px but never taller.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, Integer.MIN_VALUE);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
