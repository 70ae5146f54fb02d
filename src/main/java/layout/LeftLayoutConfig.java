package layout;

import android.graphics.Point;

import hg.n_2;

import le.f_2;

import sg.l_2;

import tg.i_2;
import tg.j_2;

public final class LeftLayoutConfig extends j_2 implements l_2 {
    public static final LeftLayoutConfig INSTANCE = new LeftLayoutConfig();

    @Override
    public Object invoke(Object arg) {
        f_2 it = (f_2) arg;
        i_2.f(it, "it");
        it.c = true;
        // Unlike RightLayoutConfig, this resets a.i to (0, 0) and leaves a.h as it was.
        it.a.i = new Point(0, 0);
        return n_2.a;
    }

    public LeftLayoutConfig() {
        super(1);
    }

}
