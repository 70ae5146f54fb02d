/*
 * Base binding for a layout that keeps no child views, only the root passed to ViewDataBinding
 * with zero observable fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBaseBinding extends ViewDataBinding {


    public EmptyViewBaseBinding(Object bindingComponent, View root)
    {
        super(bindingComponent, root, 0);
    }



}
