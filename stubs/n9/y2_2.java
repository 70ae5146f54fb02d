package n9;

/**
 * Stand-in for an unidentified minified library class that app.ad.view.NetworkUtils.emptyHolder
 * constructs with 0; nothing else of it is used.
 */
public final class y2_2 {
    public y2_2(int value) {
    }
}
