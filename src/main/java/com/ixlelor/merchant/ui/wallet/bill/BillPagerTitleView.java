/*
 * Tab title text view for a MagicIndicator navigator. It switches between two text colors when
 * selected and deselected, and reports the bounds of its drawn text so the indicator can be sized
 * to the text instead of the whole padded view. Enter and leave progress are ignored, so the color
 * changes at once instead of fading during a swipe.
 */
package com.ixlelor.merchant.ui.wallet.bill;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 自定义的标题页
 */
public class BillPagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {

    /**
     * Both default to 0, which is fully transparent, until a setter runs. onDeselected and
     * onSelected apply them.
     */
    public int selectedColor;
    public int normalColor;

    public BillPagerTitleView(Context context) {
        super(context, null);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        // Adds 16dp of horizontal padding on each side, converted to pixels by screen density; at
        // density 3.0 that is 48px.
        int padding = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 16.0);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);

    }

    @Override
    public void onDeselected(int index, int totalCount) {
        //失去焦点
        setTextColor(normalColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {}

    @Override
    public void onSelected(int index, int totalCount) {
        //获得焦点
        setTextColor(selectedColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {}

    @Override
    public int getContentBottom() {
        // Uses the font's full bottom-minus-top height centered on the view's middle, not the
        // bounds of the actual glyphs. With a 100px tall view and a 40px metric height, bottom is
        // 70 and getContentTop gives 30.
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();

        String text = "";
        // For multi-line text the line with the most characters is measured, not the widest line
        // in pixels; "ab\nxyz" measures "xyz".
        if (getText().toString().contains("\n")) {
            String[] strings = getText().toString().split("\\n");
            for (String s : strings) {
                if (s.length() > text.length()) {
                    text = s;
                }
            }
        } else {
            text = getText().toString();
        }

        getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        // Result is the view's center in its parent minus half the text width. With left 200,
        // width 120 and text width 60, this gives 230, and getContentRight gives 290.
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();

        String text = "";
        if (getText().toString().contains("\n")) {
            String[] strings = getText().toString().split("\\n");
            for (String s : strings) {
                if (s.length() > text.length()) {
                    text = s;
                }
            }
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }
}
