package ui.history;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.binding2.SpeedHistoryItemBinding;

import hg.n_2;

import sg.p_2;

import tg.i_2;

/**
 * Passes the row's delete-dialog layout and main layout to the adapter's onRowLongClick.
 */
public final class HistoryLongClickListener implements android.view.View.OnLongClickListener {
    public final ViewDataBinding binding;
    public final HistoryAdapter owner;

    public HistoryLongClickListener(HistoryAdapter adapter, ViewDataBinding binding) {
        this.owner = adapter;
        this.binding = binding;
    }

    @Override
    public final boolean onLongClick(View view) {
        HistoryAdapter adapter = this.owner;
        ViewDataBinding binding = this.binding;
        i_2.f((Object) adapter, "this$0");
        i_2.f((Object) binding, "$binding");
        p_2<? super LinearLayout, ? super LinearLayout, n_2> onRowLongClick = adapter.onRowLongClick;
        if (onRowLongClick != null) {
            // This cast relies on bindClickListeners attaching this listener only to a
            // SpeedHistoryItemBinding.
            LinearLayout linearLayout = ((SpeedHistoryItemBinding) binding).deleteDialogLayout;
            i_2.e((Object) linearLayout, "binding.llDialogDelete");
            LinearLayout linearLayout2 = ((SpeedHistoryItemBinding) binding).mainLayout;
            i_2.e((Object) linearLayout2, "binding.llMain");
            onRowLongClick.m(linearLayout, linearLayout2);
        }
        // Returns true even when no callback is set, so the long press is always consumed and no
        // click follows it.
        return true;
    }
}
