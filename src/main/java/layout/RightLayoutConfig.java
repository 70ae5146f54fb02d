package layout;

import kotlin.Unit;

import com.jjoe64.graphview.LegendRenderer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RightLayoutConfig extends Lambda implements Function1 {
    public static final RightLayoutConfig INSTANCE = new RightLayoutConfig();

    @Override
    public Object invoke(Object arg) {
        LegendRenderer it = (LegendRenderer) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        it.setVisible(true);
        // Sets the align but leaves the fixed position, so a position set by LEFT remains.
        it.setAlign(LegendRenderer.LegendAlign.TOP);
        return Unit.INSTANCE;
    }

    public RightLayoutConfig() {
        super(1);
    }

}
