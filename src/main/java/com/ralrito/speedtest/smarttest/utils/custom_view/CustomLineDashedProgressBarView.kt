/*
 * Horizontal dashed progress bar. It first draws a full-width dashed line in the background colour
 * along the vertical centre. It then draws a dashed segment with the same pattern from the left
 * edge to progress percent of the width. Paints and colours are set once from XML attributes in
 * init, and setting progress triggers a redraw.
 */
package com.ralrito.speedtest.smarttest.utils.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.ralrito.speedtest.smarttest.R

class CustomLineDashedProgressBarView(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet) {
    /**
     * The value is read as a percentage of the view width: progress 50 on a view 600 px wide draws
     * to x = 300. Values over 100 reach past the right edge.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var strokeWidth = 8f
    private var dashSpacing = 30f
    private var dashOffset = 10f
    private var progressColor = Color.WHITE
    private var backgroundColor = Color.BLACK
    private var progressPaint: Paint? = null
    private var backgroundPaint: Paint? = null

    private var gradientColors = intArrayOf(
        Color.parseColor("#F04E01"),
        Color.parseColor("#E98701"),
        Color.parseColor("#EAE608"),
        Color.parseColor("#AAE401"),
        Color.parseColor("#03E273"),
        Color.parseColor("#06E4BD"),
        Color.parseColor("#06CBCE"),
        Color.parseColor("#00AAE6"),
        Color.parseColor("#038CE9")
    )

    init {

        // Both paints are created only inside this branch, that is, when attributes come from a
        // layout.
        if (attributeSet != null) {
            val typedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.CustomLineDashedProgressBarView)
            progressColor = typedArray.getColor(R.styleable.CustomLineDashedProgressBarView_progressColor, progressColor)
            backgroundColor = typedArray.getColor(R.styleable.CustomLineDashedProgressBarView_progressBackgroundColor, backgroundColor)
            strokeWidth = typedArray.getFloat(R.styleable.CustomLineDashedProgressBarView_progressStrokeWidth, strokeWidth)
            dashSpacing = typedArray.getFloat(R.styleable.CustomLineDashedProgressBarView_progressDashSpacing, dashSpacing)
            dashOffset = typedArray.getFloat(R.styleable.CustomLineDashedProgressBarView_progressDashOffset, dashOffset)
            //release resources
            typedArray.recycle()

            progressPaint = Paint().apply {
                strokeWidth = this@CustomLineDashedProgressBarView.strokeWidth
            }

            progressPaint?.isAntiAlias = true
            progressPaint?.isDither = true

            progressPaint?.style = Paint.Style.STROKE
            val screenWidth = context.resources.displayMetrics.widthPixels

            // The gradient runs from the view's top-left corner to (screen width, 100) in the
            // view's own coordinates, and CLAMP repeats the end colours beyond that. The colour of
            // each dash therefore depends on where it sits along this line.
            val linearGradient = LinearGradient(
                0f, 0f, screenWidth.toFloat(), 100f,
                gradientColors, null,
                Shader.TileMode.CLAMP
            )
            progressPaint?.shader = linearGradient

            backgroundPaint = Paint().apply {
                color = backgroundColor
                pathEffect = DashPathEffect(floatArrayOf(40f, 10f), 0f)
                strokeWidth = this@CustomLineDashedProgressBarView.strokeWidth
            }

            backgroundPaint?.isAntiAlias = true
            backgroundPaint?.isDither = true
            backgroundPaint?.style = Paint.Style.STROKE
            invalidate()

        }
    }

    /**
     * The lint suppression covers the Path and DashPathEffect objects allocated on every draw.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val path = Path()
        path.moveTo(0f, height / 2f)
        path.lineTo(width.toFloat(), height / 2f)

        canvas.drawPath(path, backgroundPaint!!)

        // With zero or negative progress, only the background line is drawn.
        if (progress <= 0) return

        val progressPath = Path()
        val progressX = (progress * width) / 100

        // The gradient shader set in init is still on this paint, so the shader supplies the dash
        // colours and this colour contributes only its alpha.
        progressPaint?.color = progressColor
        // This uses the same 40-on, 10-off pattern and zero phase as the background paint, so
        // progress dashes sit exactly over background dashes.
        progressPaint?.pathEffect = DashPathEffect(floatArrayOf(40f, 10f), 0f)

        progressPaint?.strokeWidth = this@CustomLineDashedProgressBarView.strokeWidth
        progressPaint?.isAntiAlias = true
        progressPaint?.isDither = true
        progressPaint?.style = Paint.Style.STROKE

        progressPath.moveTo(0f, height / 2f)
        progressPath.lineTo(progressX, height / 2f)
        canvas.drawPath(progressPath, progressPaint!!)
    }
}
