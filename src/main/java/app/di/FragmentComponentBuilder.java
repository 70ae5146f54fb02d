/*
 * Hilt's fragment component builder. Of the parents it receives it keeps only the activity
 * component, and each build() wraps that in a new FragmentComponent.
 */
package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final ActivityComponent activityComponent;

    /**
     * Only the activity component is kept. The other two arguments are ignored.
     */
    public FragmentComponentBuilder(ApplicationComponent applicationComponent, ActivityRetainedComponent activityRetainedComponent,
                          ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        // Returns the same builder for chaining; the fragment takes no part in build().
        return this;
    }

    @Override
    public final FragmentComponent build() {
        return new FragmentComponent(activityComponent);
    }
}
