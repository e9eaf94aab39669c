/*
 * Draws a tooltip: one line of centred text inside a Material shape whose bottom edge carries an
 * arrow, placed relative to an anchor view. The static factories build the drawable and then load
 * styled attributes such as arrow size, text, colours, padding, minimum sizes and margin.
 * attachToView records the anchor's screen x and visible window frame, and registers a layout
 * listener that refreshes them; detachFromView removes that listener. draw scales the canvas by
 * the reveal fraction and shifts it to stay inside the window frame. It then draws the shape and
 * the text, and onBoundsChange rebuilds the arrow so it keeps pointing at the anchor.
 */
package tooltip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.RestrictTo;

import com.google.android.material.R;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MarkerEdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.OffsetEdgeTreatment;

import androidx.annotation.AttrRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.internal.TextDrawableHelper;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.MaterialResources;

import com.google.android.material.animation.AnimationUtils;

import com.google.android.material.color.MaterialColors;

import androidx.core.graphics.ColorUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TooltipDrawable extends MaterialShapeDrawable implements TextDrawableHelper.TextDrawableDelegate {
    @StyleRes
    private static final int DEFAULT_STYLE_RES = R.style.Widget_MaterialComponents_Tooltip;
    @AttrRes
    private static final int DEFAULT_STYLE_ATTR = R.attr.tooltipStyle;
    @NonNull
    private final Context context;
    @Nullable
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    @NonNull
    private final TextDrawableHelper textDrawableHelper = new TextDrawableHelper(this);
    /**
     * One listener instance is kept so that detachFromView can remove the same object that
     * attachToView added.
     */
    @NonNull
    private final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            TooltipDrawable.onAnchorLayoutChanged(TooltipDrawable.this, view);
        }
    };
    /**
     * Reused buffer filled by getWindowVisibleDisplayFrame; getHorizontalOffset compares the
     * bounds against it.
     */
    @NonNull
    private final Rect windowFrame = new Rect();
    private final float pivotX = 0.5F;
    /**
     * Screen x of the anchor view; only the horizontal position is tracked.
     */
    private int anchorX;
    /**
     * Starts at the centre, and setRevealFraction moves it to 1.2 so the reveal scales from a
     * point below the bounds.
     */
    private float pivotY = 0.5F;
    private int minWidth;
    private int minHeight;
    @Nullable
    private CharSequence text;
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;
    private int arrowSize;
    private int padding;
    private int margin;
    private float alpha = 1.0F;

    /**
     * Private, so instances come only from the create factories, which also call loadAttributes.
     */
    private TooltipDrawable(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        this.textDrawableHelper.getTextPaint().density = context.getResources().getDisplayMetrics().density;
        // Centre alignment is why drawText passes the bounds' centre x as the text origin.
        this.textDrawableHelper.getTextPaint().setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Called by the layout listener so the anchor position and window frame stay current after the
     * anchor moves or resizes.
     */
    public static void onAnchorLayoutChanged(TooltipDrawable tooltipDrawable, View view) {
        tooltipDrawable.updateAnchor(view);
    }

    // Shift needed to keep the tooltip inside the visible window frame, respecting the margin.
    private float getHorizontalOffset() {
        // Checks the right edge first, so when both edges overflow the right-hand shift wins; for
        // example, frame right 1080, bounds right 300, anchorX 900 and margin 16 give -136, a
        // shift of 136 px to the left.
        int xOffset;
        if (this.windowFrame.right - this.getBounds().right - this.anchorX - this.margin < 0) {
            xOffset = this.windowFrame.right - this.getBounds().right - this.anchorX - this.margin;
        } else {
            // With frame left 0, bounds left 0, anchorX 4 and margin 16 this gives 12, so the
            // tooltip moves 12 px right; a result of zero or less means no shift is needed.
            if (this.windowFrame.left - this.getBounds().left - this.anchorX + this.margin <= 0) {
                return 0.0f;
            }
            xOffset = this.windowFrame.left - this.getBounds().left - this.anchorX + this.margin;
        }

        return (float) xOffset;
    }

    private float getTextBaselineOffset() {
        this.textDrawableHelper.getTextPaint().getFontMetrics(this.fontMetrics);
        Paint.FontMetrics metrics = this.fontMetrics;
        // Ascent is negative and descent positive, so this is the glyph centre's offset from the
        // baseline; for ascent -28 and descent 8 it is -10.
        return (metrics.descent + metrics.ascent) / 2.0F;
    }

    private float getTextY(@NonNull Rect bounds) {
        // Subtracting the offset centres the glyphs vertically; with centre y 50 and offset -10
        // the baseline lands at 60.
        return (float) bounds.centerY() - this.getTextBaselineOffset();
    }

    @NonNull
    public static TooltipDrawable create(@NonNull Context context) {
        return createWithStyle(context, null, DEFAULT_STYLE_ATTR, DEFAULT_STYLE_RES);
    }

    @NonNull
    public static TooltipDrawable createWithAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        return createWithStyle(context, attrs, DEFAULT_STYLE_ATTR, DEFAULT_STYLE_RES);
    }

    @NonNull
    public static TooltipDrawable createWithStyle(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        TooltipDrawable tooltipDrawable = new TooltipDrawable(context, attrs, defStyleAttr, defStyleRes);
        // Attributes are loaded after construction because loadAttributes reads the context and
        // the text helper set up in the constructor.
        tooltipDrawable.loadAttributes(attrs, defStyleAttr, defStyleRes);
        return tooltipDrawable;
    }

    private EdgeTreatment createArrowShape() {
        // The arrow moves opposite to the body shift, so the arrow keeps pointing at the anchor
        // while the body is pushed inside the window.
        float arrowHorizontalOffset = -this.getHorizontalOffset();
        // The arrow's base is arrowSize times the square root of 2 wide, so this is the furthest
        // it can move from centre and still fit; for width 200 and arrowSize 20 it is about 85.9.
        float maxArrowHorizontalOffset = (float) (this.getBounds().width() - this.arrowSize * Math.sqrt(2.0)) / 2.0F;
        float clampedArrowHorizontalOffset = Math.min(Math.max(arrowHorizontalOffset, -maxArrowHorizontalOffset), maxArrowHorizontalOffset);
        return new OffsetEdgeTreatment(new MarkerEdgeTreatment(this.arrowSize), clampedArrowHorizontalOffset);
    }

    private void drawText(@NonNull Canvas canvas) {
        if (this.text != null) {
            Rect textBounds = this.getBounds();
            int textY = (int) this.getTextY(textBounds);
            if (this.textDrawableHelper.getTextAppearance() != null) {
                // Drawable state, state-dependent colour and reveal alpha reach the text paint
                // only when a text appearance is set; otherwise the paint is used as it is.
                this.textDrawableHelper.getTextPaint().drawableState = this.getState();
                this.textDrawableHelper.updateTextPaintDrawState(this.context);
                // Maps the 0 to 1 alpha onto the paint's 0 to 255 range; for example, 0.5 becomes
                // 127.
                this.textDrawableHelper.getTextPaint().setAlpha((int) (this.alpha * (float) 255));
            }

            canvas.drawText(this.text, 0, this.text.length(), (float) textBounds.centerX(), (float) textY, this.textDrawableHelper.getTextPaint());
        }
    }

    private float getTextWidth() {
        // A null text counts as zero width, so the intrinsic width falls back to padding and
        // minWidth.
        return this.text == null ? 0.0F : this.textDrawableHelper.getTextWidth(this.text.toString());
    }

    private void loadAttributes(@Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(this.context, attrs, R.styleable.Tooltip, defStyleAttr, defStyleRes);
        this.arrowSize = this.context.getResources().getDimensionPixelSize(R.dimen.mtrl_tooltip_arrowSize);
        // Builds the arrow here so the shape has a bottom edge from the start; onBoundsChange
        // rebuilds it once real bounds exist.
        this.setShapeAppearanceModel(this.getShapeAppearanceModel().toBuilder().setBottomEdge(this.createArrowShape()).build());
        this.setText(typedArray.getText(R.styleable.Tooltip_android_text));
        TextAppearance textAppearance = MaterialResources.getTextAppearance(this.context, typedArray, R.styleable.Tooltip_android_textAppearance);
        this.setTextAppearance(textAppearance);
        int tooltipColor = MaterialColors.getColor(this.context, R.attr.colorOnBackground, TooltipDrawable.class.getCanonicalName());
        // The default fill layers the theme's onBackground colour at alpha 153 over its background
        // colour at alpha 229; backgroundTint overrides it.
        int tooltipFillColor = MaterialColors.layer(ColorUtils.setAlphaComponent(MaterialColors.getColor(this.context, android.R.attr.colorBackground, TooltipDrawable.class.getCanonicalName()), 229), ColorUtils.setAlphaComponent(tooltipColor, 153));
        this.setFillColor(ColorStateList.valueOf(typedArray.getColor(R.styleable.Tooltip_backgroundTint, tooltipFillColor)));
        tooltipColor = MaterialColors.getColor(this.context, R.attr.colorSurface, TooltipDrawable.class.getCanonicalName());
        this.setStrokeColor(ColorStateList.valueOf(tooltipColor));
        this.padding = typedArray.getDimensionPixelSize(R.styleable.Tooltip_android_padding, 0);
        this.minWidth = typedArray.getDimensionPixelSize(R.styleable.Tooltip_android_minWidth, 0);
        this.minHeight = typedArray.getDimensionPixelSize(R.styleable.Tooltip_android_minHeight, 0);
        this.margin = typedArray.getDimensionPixelSize(R.styleable.Tooltip_android_layout_margin, 0);
        // Recycling frees the TypedArray, so every attribute must be read before this line.
        typedArray.recycle();
    }

    private void updateAnchor(@NonNull View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        this.anchorX = location[0];
        // Fills the shared windowFrame rect, which later draw calls read through
        // getHorizontalOffset.
        anchorView.getWindowVisibleDisplayFrame(this.windowFrame);
    }

    public void detachFromView(@Nullable View anchorView) {
        // A null anchor is ignored, as in attachToView.
        if (anchorView != null) {
            anchorView.removeOnLayoutChangeListener(this.layoutChangeListener);
        }
    }

    public int getMargin() {
        return this.margin;
    }

    public int getMinHeight() {
        return this.minHeight;
    }

    @Override
    public void onTextSizeChange() {
        // Called by TextDrawableHelper, for which this drawable is the delegate, so text size
        // changes trigger a redraw.
        this.invalidateSelf();
    }

    public int getMinWidth() {
        return this.minWidth;
    }

    @Nullable
    public CharSequence getText() {
        return this.text;
    }

    @Nullable
    public TextAppearance getTextAppearance() {
        return this.textDrawableHelper.getTextAppearance();
    }

    public int getPadding() {
        return this.padding;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The save and restore pair keeps the scale and translate from reaching whatever else
        // draws on this canvas.
        canvas.save();
        float translateXForReveal = this.getHorizontalOffset();
        // Lifts the drawing by the part of the arrow's height beyond arrowSize; for arrowSize 20
        // that is -(28.28 - 20), about -8.3 px.
        float translateYForReveal = (float) (-((double) this.arrowSize * Math.sqrt(2) - (double) this.arrowSize));
        // Scaling is applied before translating, and the pivot is computed from the bounds, not
        // from the shifted position.
        canvas.scale(this.scaleX, this.scaleY, (float) this.getBounds().left + (float) this.getBounds().width() * this.pivotX, (float) this.getBounds().top + (float) this.getBounds().height() * this.pivotY);
        canvas.translate(translateXForReveal, translateYForReveal);
        super.draw(canvas);
        this.drawText(canvas);
        canvas.restore();
    }

    public void setMargin(@Dimension int margin) {
        this.margin = margin;
        this.invalidateSelf();
    }

    @Override
    public int getIntrinsicHeight() {
        // Height covers only the text size, without padding, and is never below minHeight.
        return (int) Math.max(this.textDrawableHelper.getTextPaint().getTextSize(), (float) this.minHeight);
    }

    @Override
    public int getIntrinsicWidth() {
        // Padding counts once on each side; with padding 16 and text width 100 this is 132, and
        // minWidth 150 would raise it to 150.
        return (int) Math.max(this.padding * 2 + this.getTextWidth(), (float) this.minWidth);
    }

    public void setMinHeight(@Dimension int minHeight) {
        this.minHeight = minHeight;
        this.invalidateSelf();
    }

    public void setMinWidth(@Dimension int minWidth) {
        this.minWidth = minWidth;
        this.invalidateSelf();
    }

    public void attachToView(@Nullable View anchorView) {
        if (anchorView != null) {
            this.updateAnchor(anchorView);
            // The anchor is read right away, and then again on every layout change through the
            // listener.
            anchorView.addOnLayoutChangeListener(this.layoutChangeListener);
        }
    }

    public void setRevealFraction(@FloatRange(from = 0.0D,to = 1.0D) float revealFraction) {
        this.pivotY = 1.2F;
        this.scaleX = revealFraction;
        this.scaleY = revealFraction;
        // Alpha stays 0 until the fraction reaches 0.19 and then rises linearly to 1 at fraction
        // 1, so the text and fill fade in later than the scale grows.
        this.alpha = AnimationUtils.lerp(0.0F, 1.0F, 0.19F, 1.0F, revealFraction);
        this.invalidateSelf();
    }

    public void setText(@Nullable CharSequence text) {
        // TextUtils.equals accepts nulls, so setting the same text, or null twice, causes no
        // re-measure or redraw.
        if (!TextUtils.equals(this.text, text)) {
            this.text = text;
            // Marks the cached width as stale so getTextWidth measures the new text.
            this.textDrawableHelper.setTextWidthDirty(true);
            this.invalidateSelf();
        }
    }

    public void setTextAppearance(@Nullable TextAppearance textAppearance) {
        this.textDrawableHelper.setTextAppearance(textAppearance, this.context);
    }

    public void setTextAppearanceResource(@StyleRes int id) {
        this.setTextAppearance(new TextAppearance(this.context, id));
    }

    public void setPadding(@Dimension int padding) {
        this.padding = padding;
        this.invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The arrow offset depends on the bounds width and the horizontal shift, so it must be
        // rebuilt whenever the bounds change.
        this.setShapeAppearanceModel(this.getShapeAppearanceModel().toBuilder().setBottomEdge(this.createArrowShape()).build());
    }

    public void setTextResource(@StringRes int id) {
        this.setText(this.context.getResources().getString(id));
    }
}
