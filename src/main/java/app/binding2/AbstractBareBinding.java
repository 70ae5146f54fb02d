/*
 * Abstract data-binding base with no view fields; its constructor takes the root before the
 * component and hands them to ViewDataBinding in reverse order.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractBareBinding extends ViewDataBinding {

    // constructors
    public AbstractBareBinding(@NonNull View root, @Nullable Object component) {
        super(component, root, 0);
    }
}
