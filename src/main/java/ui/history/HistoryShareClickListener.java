/*
 * Click handler for a history row's share button that passes the row's SpeedTestEntity to the
 * adapter's onShareClick callback.
 */
package ui.history;

import android.view.View;

import speedtest.history.HistoryEntity;
import speedtest.history.SpeedTestEntity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class HistoryShareClickListener implements android.view.View.OnClickListener {
    public final HistoryEntity item;
    public final HistoryAdapter owner;

    public HistoryShareClickListener(HistoryEntity obj, HistoryAdapter adapter) {
        this.item = obj;
        this.owner = adapter;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter adapter = this.owner;
        HistoryEntity obj = this.item;
        SpeedTestEntity speedTest = obj.speedTest;
        // Entities without a speed test are date headers and are ignored. A null callback is
        // skipped too, and the field is read fresh on each click, so a later assignment still
        // applies.
        if (speedTest != null) {
            Function1<? super SpeedTestEntity, Unit> onShareClick = adapter.onShareClick;
            if (onShareClick != null) {
                onShareClick.invoke(speedTest);
            }
        }
    }
}
