/*
 * Draws a round-capped stroked arc: a light grey track with a fixed sweep, and an amber arc over
 * it whose sweep is a share of the track's sweep. Setting progress stores the target at once and
 * starts a 500 ms decelerating animation from the value currently drawn. Each animation frame
 * writes animatedProgress, whose setter calls invalidate, so onDraw repaints with the new sweep.
 */
package com.ixlelor.merchant.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

class ArcProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val trackPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 20f
        color = Color.LTGRAY
    }

    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 20f
        color = Color.parseColor("#FFC107")
    }

    private var _progress: Float = 0f

    /**
     * The value actually drawn. It lags behind progress while an animation runs, and its setter
     * requests a redraw so every frame is shown.
     */
    private var animatedProgress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Reading returns the new target at once, even mid-animation. Each set starts its animator
     * from the currently drawn value, so the arc moves on from where it is.
     */
    var progress: Float
        get() {
            return _progress
        }
        set(value) {
            _progress = value
            ValueAnimator.ofFloat(animatedProgress, value).apply {
                duration = 500
                interpolator = DecelerateInterpolator()
                addUpdateListener { animation ->
                    animatedProgress = animation.animatedValue as Float
                }
                start()
            }
        }
    /**
     * Degrees passed to drawArc. startLine is measured clockwise from three o'clock, and endLine
     * is used as a sweep length, not as an end angle.
     */
    var startLine = 155f
    var endLine = 230f

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        // Inset by the stroke width so the 20px stroke stays inside the view bounds.
        val rectF = RectF(
            trackPaint.strokeWidth,
            trackPaint.strokeWidth,
            width - trackPaint.strokeWidth,
            height - trackPaint.strokeWidth
        )

        // Draw the background track of the arc
        canvas.drawArc(rectF, startLine, endLine, false, trackPaint)

        // Draw the progress part of the arc
        val sweepAngle = (animatedProgress / 100f) * endLine
        // Progress is read as a percentage of the track sweep: with endLine 230, progress 50 gives
        // a sweep of 115 degrees.
        canvas.drawArc(rectF, startLine, sweepAngle, false, progressPaint)
    }
}
