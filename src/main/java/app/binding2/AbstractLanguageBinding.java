/*
 * Abstract base for the language screen binding, holding a container frame, two image views and a
 * list as public final fields that a concrete subclass fills from its looked-up views in the
 * constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractLanguageBinding extends ViewDataBinding {

    // views
    @NonNull public final FrameLayout frameContainer;
    @NonNull public final ImageView backImage;
    @NonNull public final ImageView doneImage;
    @NonNull public final RecyclerView languageList;

    // constructors
    public AbstractLanguageBinding(
            @Nullable Object component,
            @NonNull View view,
            @NonNull FrameLayout frameContainer,
            @NonNull ImageView backImage,
            @NonNull ImageView doneImage,
            @NonNull RecyclerView languageList) {
        // No observable local fields are registered, so no data change here ever triggers a
        // rebind.
        super(component, view, 0);
        this.frameContainer = frameContainer;
        this.backImage = backImage;
        this.doneImage = doneImage;
        this.languageList = languageList;
    }
}
