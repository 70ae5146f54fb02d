package listeners

import android.app.Activity
import android.view.View

/** The results screen's back button (kind 1): closes the screen. */
class ResultClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
