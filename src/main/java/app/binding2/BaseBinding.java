/*
 * Abstract data-binding base that tells ViewDataBinding to watch zero observable local fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
