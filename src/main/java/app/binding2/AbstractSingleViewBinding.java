/*
 * Abstract data-binding base with no view fields; the constructor takes root first and component
 * second, then passes them to ViewDataBinding swapped.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleViewBinding extends ViewDataBinding {

    // constructors
    public AbstractSingleViewBinding(@NonNull View root, @Nullable Object component) {
        super(component, root, 0);
    }
}
