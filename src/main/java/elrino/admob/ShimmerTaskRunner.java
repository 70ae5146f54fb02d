/*
 * A Runnable that calls one no-argument method on its target, chosen by type: 1 calls b, and any
 * other value calls k on a com.facebook.login.k target.
 */
package elrino.admob;

public final class ShimmerTaskRunner implements Runnable {
    public final int type;
    public final Object target;

    public ShimmerTaskRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // type selects which wrapped task runs
        switch (type) {
            case 1:
                ((com.applovin.exoplayer2.ui.f_2) target).b();
                return;
            default:
                com.facebook.login.k owner = (com.facebook.login.k) target;
                int unused = com.facebook.login.k.n;
                owner.k();
                return;
        }
    }
}
