package layout;

import kotlin.Unit;

import com.jjoe64.graphview.LegendRenderer;

import kotlin.jvm.functions.Function1;

public enum DrawerPosition {
    LEFT(LeftLayoutConfig.INSTANCE),
    RIGHT(RightLayoutConfig.INSTANCE),
    HIDE(HideLayoutConfig.INSTANCE);

    /**
     * Applied to a LegendRenderer to set up that position; each constant shares one singleton action.
     */
    public final Function1<LegendRenderer, Unit> action;

    DrawerPosition(Function1<LegendRenderer, Unit> action) {
        this.action = action;
    }

}
