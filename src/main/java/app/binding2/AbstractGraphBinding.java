/*
 * Abstract base for a graph screen binding that exposes seven views as public final fields, so
 * callers reach them without looking them up. A concrete subclass finds the views in the inflated
 * layout and passes them to the constructor, which stores each one once; the fields are never
 * reassigned afterwards.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractGraphBinding extends ViewDataBinding {

    // views
    @NonNull public final LinearLayout loadingContainer;
    @NonNull public final ViewFlipper graphFlipper;
    @NonNull public final ButtonBarLayout graphNavigation;
    @NonNull public final SwipeRefreshLayout graphRefresh;
    @NonNull public final LinearLayout noPermissionLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final AppCompatTextView statusText;

    // constructors
    public AbstractGraphBinding(
            @Nullable Object component,
            @NonNull View view,
            @NonNull LinearLayout loadingContainer,
            @NonNull ViewFlipper graphFlipper,
            @NonNull ButtonBarLayout graphNavigation,
            @NonNull SwipeRefreshLayout graphRefresh,
            @NonNull LinearLayout noPermissionLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView statusText) {
        // The zero given to ViewDataBinding is the count of observable local fields, so this
        // binding tracks no observable data and only holds view references.
        super(component, view, 0);
        this.loadingContainer = loadingContainer;
        this.graphFlipper = graphFlipper;
        this.graphNavigation = graphNavigation;
        this.graphRefresh = graphRefresh;
        this.noPermissionLayout = noPermissionLayout;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
    }
}
