package layout;

import hg.n_2;

import le.f_2;

import sg.l_2;

import tg.i_2;
import tg.j_2;

public final class HideLayoutConfig extends j_2 implements l_2 {
    public static final HideLayoutConfig INSTANCE = new HideLayoutConfig();

    @Override
    public Object invoke(Object arg) {
        f_2 it = (f_2) arg;
        i_2.f(it, "it");
        // Only c is cleared; a.i and a.h keep whatever LEFT or RIGHT last set.
        it.c = false;
        return n_2.a;
    }

    public HideLayoutConfig() {
        super(1);
    }

}
