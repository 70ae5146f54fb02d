package listeners

import android.view.View
import app.ad.view.NetworkUtils
import com.ralrito.speedtest.smarttest.views.setting.SettingActivity

/**
 * Settings' KB/s button (kind 2): marks it as the chosen unit and stores "KBS" under KEY_SPEED.
 */
class UnitClickListener(private val activity: SettingActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        NetworkUtils.applyChooseUnitBackground(activity, activity.binding.kbButton, activity.selectedUnitView)
        activity.prefs.edit().putString("KEY_SPEED", "KBS").apply()
        // Set after the background call, which still needs the previous selection.
        activity.selectedUnitView = activity.binding.kbButton
    }
}
