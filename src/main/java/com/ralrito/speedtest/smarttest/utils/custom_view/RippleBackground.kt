package com.ralrito.speedtest.smarttest.utils.custom_view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.ralrito.speedtest.smarttest.R

/**
 * Rings that grow from the centre and fade out, drawn behind this layout's own children (the start
 * button). The owner shows [rippleViews], starts [animatorSet] and records it in [animationRunning].
 */
class RippleBackground(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet) {
    var animationRunning = false
    val rippleViews = ArrayList<View>()
    val animatorSet = AnimatorSet()

    init {
        val animators = ArrayList<Animator>()
        for (i in 0 until RIPPLE_COUNT) {
            val ripple = View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(ContextCompat.getColor(context, R.color.accent))
                }
                visibility = View.INVISIBLE
            }
            // Index i keeps the rings under the children given in XML.
            addView(ripple, i, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            rippleViews.add(ripple)
            // Staggered starts spread the rings evenly over one period.
            val delay = i * DURATION / RIPPLE_COUNT
            animators.add(ring(ripple, "scaleX", 0.4f, 1f, delay))
            animators.add(ring(ripple, "scaleY", 0.4f, 1f, delay))
            animators.add(ring(ripple, "alpha", 0.6f, 0f, delay))
        }
        animatorSet.playTogether(animators)
    }

    private fun ring(view: View, property: String, from: Float, to: Float, delay: Long) =
        ObjectAnimator.ofFloat(view, property, from, to).apply {
            repeatCount = ValueAnimator.INFINITE
            startDelay = delay
            duration = DURATION
        }

    private companion object {
        const val RIPPLE_COUNT = 3
        const val DURATION = 3000L
    }
}
