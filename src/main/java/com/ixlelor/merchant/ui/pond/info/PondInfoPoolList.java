/*
 * Vertical LinearLayout that shows one inflated row per PondInfoPool. setData clears the old rows.
 * It then builds each row's text from the pool's name, area and positions, with two spaces between
 * parts, and hides the divider under the last row.
 */
package com.ixlelor.merchant.ui.pond.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.ixlelor.merchant.R;

import androidx.annotation.Nullable;

import java.util.List;

public class PondInfoPoolList extends LinearLayout {
    /**
     * Saved by initialize and used by setData to inflate rows.
     */
    private Context context;

    public PondInfoPoolList(Context context) {
        this(context, null);
    }

    public PondInfoPoolList(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PondInfoPoolList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
    }

    public void setData(List<PondInfoPool> pools) {
        // Clearing first lets setData be called again without stacking rows; a null or empty list
        // leaves the view empty.
        removeAllViews();
        if (pools == null || pools.size() == 0) return;
        for (int i = 0; i < pools.size(); i++) {
            PondInfoPool pool = pools.get(i);
            // A null entry ends the loop, so pools after it get no row.
            if (pool == null) return;
            // Inflated without a parent, then attached below with addView.
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.pond_info_pool_list, null);
            TextView poolDesc = view.findViewById(R.id.pool_desc);
            View line = view.findViewById(R.id.horizontal_view);
            SpanUtils spanUtils = SpanUtils.with(poolDesc);
            // Empty parts are skipped along with their separator, so name "A", empty area and
            // positions "B" gives "A  B".
            if (!TextUtils.isEmpty(pool.getName())) {
                spanUtils.append(pool.getName());
            }
            if (!TextUtils.isEmpty(pool.getArea())) {
                spanUtils.append("  ").append(pool.getArea());
            }
            if (!TextUtils.isEmpty(pool.getPositions())) {
                spanUtils.append("  ").append(pool.getPositions());
            }
            // create applies the built text to poolDesc.
            spanUtils.create();
            // For three pools, rows 0 and 1 show the divider and row 2 hides it.
            line.setVisibility(i == pools.size() - 1 ? GONE : VISIBLE);
            addView(view);
        }
    }
}
