package drawable

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable

/** The loader's spinner: a disc fading round to the accent colour, turned by its progress view. */
class ProgressDrawable : RotateDrawable() {
    init {
        toDegrees = 360f
        drawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            gradientType = GradientDrawable.SWEEP_GRADIENT
            colors = intArrayOf(0x002196F3, 0xFF2196F3.toInt())
        }
    }
}
