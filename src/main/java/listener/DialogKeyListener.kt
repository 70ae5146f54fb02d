package listener

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent

/** Back on a loader dialog closes it and leaves the screen behind it. */
class DialogKeyListener(private val activity: Activity) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
        dialog.dismiss()
        activity.finish()
        return true
    }
}
