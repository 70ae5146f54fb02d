package extensions

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView

/** Blinks the label while its value is being measured; clearAnimation() ends it. */
fun TextView.animateLoading() {
    startAnimation(AlphaAnimation(1f, 0.2f).apply {
        duration = 500
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    })
}
