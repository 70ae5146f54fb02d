/*
 * Gives each direct child of a ViewGroup to the visitor along with this walker, so the visitor can
 * go deeper; a view that is not a group yields no visits. describeView reports width, height and
 * on-screen position.
 */
package app.visibility;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import json.BoundsJson;
import processing.ViewProcessor;

/**
 * A standard implementation of {@link ViewWalker} specific for {@link ViewGroup} components. <br>
 * <p>
 * This walker visits the direct children of a view group, optionally ordered by z.
 */
public final class ViewGroupWalker implements ViewWalker {
    /**
     * Reused by every describeView call to hold the screen coordinates.
     */
    public final int[] location = new int[2];

    public ViewGroupWalker() {
    }

    @Override
    public void traverse(
            View parent,
            JSONObject parentJson,
            Visitor visitor,
            boolean isDifferent,
            boolean useLeafBounds) {

        if (!(parent instanceof ViewGroup)) {
            return;
        }

        final ViewGroup group = (ViewGroup) parent;

        // Groups children by z and visits the groups in ascending z, keeping child-index order
        // within a group; e.g. z values 2, 0, 2 visit the second child, then the first, then the
        // third.
        if (isDifferent) {
            Map<Float, ArrayList<View>> zIndexGroups = new HashMap<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i);

                // Keys are boxed Floats compared with equals, so 0.0 and -0.0 form separate
                // groups.
                ArrayList<View> viewsAtZIndex = zIndexGroups.get(view.getZ());
                if (viewsAtZIndex == null) {
                    viewsAtZIndex = new ArrayList<>();
                    zIndexGroups.put(view.getZ(), viewsAtZIndex);
                }
                viewsAtZIndex.add(view);
            }

            List<Float> zIndices = new ArrayList<>(zIndexGroups.keySet());
            Collections.sort(zIndices);

            for (float zIndex : zIndices) {
                ArrayList<View> allViewsAtZIndex = zIndexGroups.get(zIndex);
                for (View view : allViewsAtZIndex) {
                    ((ViewProcessor) visitor).visit(view, this, parentJson, useLeafBounds);
                }
            }
        } else {
            // Without z ordering, children are visited in child-index order.
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i);
                ((ViewProcessor) visitor).visit(view, this, parentJson, useLeafBounds);
            }
        }
    }

    @Override
    public JSONObject describeView(View view) {
        // A null view gets zero bounds instead of failing.
        if (view == null) {
            return BoundsJson.create(0, 0, 0, 0);
        }

        final int width = view.getWidth();
        final int height = view.getHeight();

        view.getLocationOnScreen(location);

        // x and y are the view's top-left corner in screen pixels.
        final int x = location[0];
        final int y = location[1];

        return BoundsJson.create(x, y, width, height);
    }
}
