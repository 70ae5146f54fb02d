package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Has no view fields. The component comes first here, as in the superclass.
 */
public abstract class ThrottlingInfoBinding extends ViewDataBinding {
    public ThrottlingInfoBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
