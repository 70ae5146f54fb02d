package processing;

import android.view.View;

import org.json.JSONObject;

import app.visibility.ViewWalker;

/** Stand-in for IAB Open Measurement's tree-walker view visitor (not served by a registry): visits nothing. */
public class ViewProcessor implements ViewWalker.Visitor {
    public void visit(View view, ViewWalker walker, JSONObject parentJson, boolean useLeafBounds) {
    }
}
