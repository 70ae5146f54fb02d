package androidx.appcompat.widget;

/** Stand-in for a Facebook SDK task that the shrinker merged under this name (not part of AppCompat); used only by a merged role nothing calls. */
public final class o1_2 implements Runnable {
    public o1_2(String value, int kind) {
    }

    @Override
    public void run() {
    }
}
