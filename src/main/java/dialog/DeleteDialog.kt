package dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding2.DeleteDialogBaseBinding
import com.ralrito.speedtest.smarttest.R

/** Asks before a saved result is deleted: Delete runs [onConfirm], both buttons close the dialog. */
class DeleteDialog(context: Context, private val onConfirm: () -> Unit) : Dialog(context) {
    init {
        val binding: DeleteDialogBaseBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete_record, null, false)
        setContentView(binding.root)
        binding.cancelText.setOnClickListener { dismiss() }
        binding.deleteText.setOnClickListener {
            onConfirm()
            dismiss()
        }
    }
}
