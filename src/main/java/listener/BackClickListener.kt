package listener

import android.app.Activity
import android.view.View

/** The back button of a screen: closes it. */
class BackClickListener(private val activity: Activity, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
