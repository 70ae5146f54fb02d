package settingui

import android.content.Intent
import android.view.View
import com.ralrito.speedtest.smarttest.views.language.LanguageActivity
import com.ralrito.speedtest.smarttest.views.setting.SettingActivity

/**
 * Settings' language row: opens the language screen, which returns to Main (openMain) once a
 * language is chosen.
 */
class LanguageClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivity(Intent(activity, LanguageActivity::class.java).putExtra("openMain", true))
    }
}
