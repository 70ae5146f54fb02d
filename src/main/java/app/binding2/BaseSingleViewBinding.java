/*
 * Abstract binding base that takes the root view first and forwards both arguments with zero
 * observable fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleViewBinding extends ViewDataBinding {
    public BaseSingleViewBinding(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
