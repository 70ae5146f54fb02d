/*
 * Abstract binding with no view fields; its constructor takes the root first, then passes
 * component and root to the superclass in the opposite order.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InfoBinding extends ViewDataBinding {
    public InfoBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
