package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Has no view fields. The component comes first here, and the order is swapped again for super.
 */
public abstract class ThrottlingInfoBinding extends ViewDataBinding {
    public ThrottlingInfoBinding(Object _bindingComponent, View _root) {
        super(_root, 0, _bindingComponent);
    }
}
