package listeners

import android.content.Context
import android.content.Intent
import android.view.View
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.views.setting.SettingActivity

/** The app's store page, shared from Settings and opened by its rate dialog. */
fun appLink(context: Context) = "https://play.google.com/store/apps/details?id=" + context.packageName

/**
 * Settings' share row (kind 2): sends the app's link through the system chooser.
 */
class ShareClickListener(private val activity: SettingActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, appLink(activity))
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.lbl_share_app)))
    }
}
