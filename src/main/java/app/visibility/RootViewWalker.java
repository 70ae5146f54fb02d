/*
 * Gathers the distinct root views of tracked sessions whose view is attached, shown and not hidden
 * by a zero-alpha ancestor, and orders them by ascending z. Each root is passed to the visitor
 * together with the child walker for the next level down. describeView gives zero bounds for any
 * view.
 */
package app.visibility;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import org.json.JSONObject;

import adsession.TrackedSession;
import json.BoundsJson;
import processing.ViewProcessor;
import registry.SessionRegistry;

public final class RootViewWalker implements ViewWalker {
    /**
     * Handed to the visitor with each root, so the roots' children are walked by it.
     */
    public final ViewWalker childWalker;

    public RootViewWalker(ViewGroupWalker childWalker) {
        this.childWalker = childWalker;
    }

    @Override
    public void traverse(
            View parent,
            JSONObject parentJson,
            Visitor visitor,
            boolean isDifferent,
            boolean useLeafBounds) {

        List<View> rootViews = new ArrayList<>();
        SessionRegistry finder = SessionRegistry.instance;
        // Without a registry instance the list stays empty and nothing is visited.
        if (finder != null) {
            Collection<TrackedSession> rootObjects = finder.sessions;
            Collection<TrackedSession> aliveRoots = Collections.unmodifiableCollection(rootObjects);
            // Compares views by reference, so a root shared by several sessions is visited once.
            IdentityHashMap<View, View> walked = new IdentityHashMap<>(2 * aliveRoots.size() + 3);
            for (TrackedSession root : aliveRoots) {
                final View view = root.viewRef.get();
                // Skip unattached views, views that aren't shown, or views hidden by a fully transparent ancestor
                if (view == null
                        || !view.isAttachedToWindow()
                        || !view.isShown()
                        || !isRootVisible(view)) {
                    continue;
                }

                final View rootView = view.getRootView();
                if (rootView == null) {
                    continue;
                }

                if (walked.containsKey(rootView)) {
                    continue;
                }
                walked.put(rootView, rootView);

                // Keep root views ordered by ascending z.
                final float rootZ = rootView.getZ();
                boolean added = false;
                // Scans back for the last root whose z is not greater and inserts after it, so
                // equal z keeps arrival order; e.g. z values 1, 3 plus a new 2 give 1, 2, 3.
                for (int i = rootViews.size(); i > 0; ) {
                    i--;
                    if (!(rootViews.get(i).getZ() > rootZ)) {
                        rootViews.add(i + 1, rootView);
                        added = true;
                        break;
                    }
                }
                if (!added) {
                    rootViews.add(0, rootView);
                }
            }
        }

        // visitor must be a ViewProcessor; isDifferent is not used at this level.
        for (View root : rootViews) {
            ((ViewProcessor) visitor).visit(root, childWalker, parentJson, useLeafBounds);
        }
    }

    @Override
    public JSONObject describeView(View view) {
        return BoundsJson.create(0, 0, 0, 0);
    }

    /**
     * Climbs through View parents until one is not a View; any view with alpha exactly 0 makes the
     * result false.
     */
    private boolean isRootVisible(View rootView) {
        View child = rootView;
        while (child != null) {
            if (child.getAlpha() == 0.0F) {
                return false;
            }
            ViewParent parent = child.getParent();
            child = parent instanceof View ? (View) parent : null;
        }
        return true;
    }
}
