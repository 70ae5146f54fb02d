package base

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Main's tabs fade as they slide out and in. */
class HomePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = 1f - abs(position).coerceAtMost(1f) * 0.5f
    }
}
