package lc;

import java.util.ArrayList;
import java.util.Collection;

import jc.ViewItem;

/** Stand-in for IAB Open Measurement's ad session registry (not served by a registry): none registered. */
public final class ViewRegistry {
    public static ViewRegistry instance;
    public final Collection<ViewItem> items = new ArrayList<>();
}
