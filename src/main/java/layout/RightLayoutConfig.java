package layout;

import hg.n_2;

import le.f_2;

import sg.l_2;

import tg.i_2;
import tg.j_2;

public final class RightLayoutConfig extends j_2 implements l_2 {
    public static final RightLayoutConfig INSTANCE = new RightLayoutConfig();

    @Override
    public Object invoke(Object arg) {
        f_2 it = (f_2) arg;
        i_2.f(it, "it");
        it.c = true;
        // Sets a.h to 1 but leaves a.i, so a point set by LEFT remains.
        it.a.h = 1;
        return n_2.a;
    }

    public RightLayoutConfig() {
        super(1);
    }

}
