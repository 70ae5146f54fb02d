package viewutil

import android.widget.TextView
import extensions.animateLoading

/** The ping label blinks until the ping result arrives and clears it. */
fun TextView.animatePingForever() = animateLoading()
