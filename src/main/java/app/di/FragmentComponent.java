/*
 * Fragment-level component that holds its parent activity component. The attach and detach hooks
 * do nothing, and provide returns whatever the activity component's provide returns.
 */
package app.di;

import app.viewmodel.ViewModelFactories;

public final class FragmentComponent extends FragmentComponentBase {
    public FragmentComponent(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    public final ActivityComponent activityComponent;

    @Override
    public final void onAttach() {}

    @Override
    public final void onDetach() {}

    @Override
    public final ViewModelFactories.ViewModelComponentHolder provide() {
        return activityComponent.provide();
    }
}
