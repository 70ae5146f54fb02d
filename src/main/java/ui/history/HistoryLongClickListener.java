/*
 * Long-press handler for a history row that passes the row's delete-dialog panel and main panel to
 * the adapter's onRowLongClick callback. The callback field is read on each press, so a later
 * assignment takes effect without rebinding.
 */
package ui.history;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.binding2.SpeedHistoryItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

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
        Function2<? super LinearLayout, ? super LinearLayout, Unit> onRowLongClick = adapter.onRowLongClick;
        if (onRowLongClick != null) {
            // The cast relies on the binding being a SpeedHistoryItemBinding; HistoryAdapter
            // creates this listener only inside its instanceof check for that type.
            LinearLayout deletePanel = ((SpeedHistoryItemBinding) binding).deleteDialogLayout;
            Intrinsics.checkNotNullExpressionValue(deletePanel, "binding.llDialogDelete");
            LinearLayout mainPanel = ((SpeedHistoryItemBinding) binding).mainLayout;
            Intrinsics.checkNotNullExpressionValue(mainPanel, "binding.llMain");
            onRowLongClick.invoke(deletePanel, mainPanel);
        }
        // Returns true even when no callback is set, so the long press is always consumed and the
        // row's ordinary click does not also fire.
        return true;
    }
}
