/*
 * Builds one ViewGroupWalker and a RootViewWalker that hands root subtrees to that same instance.
 */
package app.visibility;

public final class VisibilityTracker {

    public final ViewGroupWalker viewGroupWalker;
    public final RootViewWalker rootWalker;

    public VisibilityTracker() {
        this.viewGroupWalker = new ViewGroupWalker();
        this.rootWalker = new RootViewWalker(viewGroupWalker);
    }
}
