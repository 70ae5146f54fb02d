package layout;

import hg.n_2;

import le.f_2;

import sg.l_2;

public enum DrawerPosition {
    LEFT(LeftLayoutConfig.INSTANCE),
    RIGHT(RightLayoutConfig.INSTANCE),
    HIDE(HideLayoutConfig.INSTANCE);

    /**
     * Applied to an f_2 to set up that position; each constant shares one singleton action.
     */
    public final l_2<f_2, n_2> action;

    DrawerPosition(l_2<f_2, n_2> action) {
        this.action = action;
    }

}
