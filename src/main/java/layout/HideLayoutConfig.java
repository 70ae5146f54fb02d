package layout;

import kotlin.Unit;

import com.jjoe64.graphview.LegendRenderer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideLayoutConfig extends Lambda implements Function1 {
    public static final HideLayoutConfig INSTANCE = new HideLayoutConfig();

    @Override
    public Object invoke(Object arg) {
        LegendRenderer it = (LegendRenderer) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only visibility is cleared; the fixed position and align keep whatever LEFT or RIGHT last set.
        it.setVisible(false);
        return Unit.INSTANCE;
    }

    public HideLayoutConfig() {
        super(1);
    }

}
