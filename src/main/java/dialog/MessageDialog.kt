package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A message with an OK button that closes it. */
class MessageDialog(context: Context, message: String) : AlertDialog(context) {
    init {
        setMessage(message)
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { dialog, _ -> dialog.dismiss() }
    }
}
