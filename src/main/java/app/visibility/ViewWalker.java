package app.visibility;

import android.view.View;

import org.json.JSONObject;

/**
 * The walkers shown cast the visitor to ViewProcessor, so a visitor of any other type throws
 * ClassCastException.
 */
public interface ViewWalker {

    /**
     * Walks the view hierarchy and hands the visited {@link View} components to the visitor.
     *
     * @param parent The {@link View} whose subtree should be walked.
     * @param parentJson JSON object representing the parent view data.
     * @param visitor The instance of {@link Visitor} that will visit the views.
     * @param isDifferent Flag indicating whether children are visited in z order.
     * @param useLeafBounds Flag passed on to the visitor.
     */
    void traverse(
            View parent,
            JSONObject parentJson,
            Visitor visitor,
            boolean isDifferent,
            boolean useLeafBounds);

    /**
     * Returns the screen bounds of a {@link View} component, discarding any child element.
     *
     * @param view The {@link View} to be described.
     * @return A {@link JSONObject} containing the view bounds.
     */
    JSONObject describeView(View view);

    /**
     * This type has no methods. Callers must pass a ViewProcessor because the walkers cast to it.
     */
    interface Visitor {
    }
}
