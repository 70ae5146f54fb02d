/*
 * Keeps one RecyclerView from a layout in a final field set by the constructor, with no observable
 * fields registered.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;



    public RecyclerBaseBinding(Object bindingComponent, View root, RecyclerView list)
    {
        super(bindingComponent, root, 0);
        this.list = list;
    }



}
