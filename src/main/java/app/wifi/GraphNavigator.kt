/*
 * Links the band buttons to the graph flipper: the nth Button child of the bar shows the flipper's
 * nth page and takes the accent colour.
 */
package app.wifi

import android.content.Context
import android.widget.Button
import android.widget.ViewFlipper
import androidx.appcompat.widget.ButtonBarLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.ralrito.speedtest.smarttest.R

/** The band buttons above the channel graph: each shows its page of the graph. */
class GraphNavigator(val context: Context, private val navigation: ButtonBarLayout) {
    private val buttons = navigation.children.filterIsInstance<Button>().toList()
    /**
     * Captured before select recolours anything, so it keeps the unselected colours.
     */
    private val normalColors = buttons.firstOrNull()?.textColors

    init {
        buttons.forEachIndexed { page, button -> button.setOnClickListener { show(page) } }
        select(0)
    }

    private fun show(page: Int) {
        // If no graphFlipper is in the same view tree, only the button colours change.
        navigation.rootView.findViewById<ViewFlipper>(R.id.graphFlipper)?.displayedChild = page
        select(page)
    }

    private fun select(page: Int) = buttons.forEachIndexed { index, button ->
        if (index == page) button.setTextColor(ContextCompat.getColor(context, R.color.accent)) else button.setTextColor(normalColors)
    }
}
