/*
 * Each click inflates a new dialog_rating_app binding and a new Dialog. Later only dismisses it;
 * Rate dismisses it and then fires ACTION_VIEW with the URL from appLink.
 */
package listeners

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.binding2.RateDialogBinding
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.views.setting.SettingActivity

/**
 * Settings' rate row: shows the rating dialog. Later closes it; Rate closes it and opens the
 * app's store page.
 */
class RateClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding: RateDialogBinding =
            DataBindingUtil.inflate(activity.layoutInflater, R.layout.dialog_rating_app, null, false)
        val dialog = Dialog(activity)
        // requestWindowFeature must come before setContentView, otherwise Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // A transparent window background lets the layout's own background show instead of the
        // default frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Set after the content, so the dialog spans the full width and wraps its height.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.laterButton.setOnClickListener { dialog.dismiss() }
        binding.rateButton.setOnClickListener {
            dialog.dismiss()
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appLink(activity))))
        }
        dialog.show()
    }
}
