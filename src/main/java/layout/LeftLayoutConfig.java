package layout;

import android.graphics.Point;

import kotlin.Unit;

import com.jjoe64.graphview.LegendRenderer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeftLayoutConfig extends Lambda implements Function1 {
    public static final LeftLayoutConfig INSTANCE = new LeftLayoutConfig();

    @Override
    public Object invoke(Object arg) {
        LegendRenderer it = (LegendRenderer) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        it.setVisible(true);
        // Unlike RightLayoutConfig, this sets the fixed position to (0, 0) and leaves the align as it was.
        it.setFixedPosition(0, 0);
        return Unit.INSTANCE;
    }

    public LeftLayoutConfig() {
        super(1);
    }

}
