package base

import androidx.viewpager2.widget.ViewPager2
import com.ralrito.speedtest.smarttest.views.main.MainActivity

/** A swipe to another tab selects it in Main's bottom bar and title. */
class ViewPagerCallBack(private val activity: MainActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.selectTab(position)
    }
}
