package ads;

import h3.h_2;

import i3.c_2;

public final class FullscreenAdListener extends h_2 {

    public FullscreenAdListener() {

    }

    @Override
    public void b(c_2 fullscreenAd) {
        AdManager.fullscreenAd = fullscreenAd;
    }

}
