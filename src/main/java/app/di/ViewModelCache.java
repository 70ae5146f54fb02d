package app.di;

import androidx.fragment.app.Fragment;

public final class ViewModelCache implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final ViewModelComponent viewModelComponent;

    /**
     * Only the view model component is kept. The other two arguments are ignored.
     */
    public ViewModelCache(ApplicationComponent applicationComponent, ActivityRetainedComponent activityRetainedComponent,
                          ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public final ViewModelCache fragment(Fragment fragment) {
        return this;
    }

    @Override
    public final ViewModelFactoryDelegate build() {
        return new ViewModelFactoryDelegate(viewModelComponent);
    }
}
