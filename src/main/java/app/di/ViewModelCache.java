package app.di;

public final class ViewModelCache {
    public final ViewModelComponent viewModelComponent;

    /**
     * Only the view model component is kept. The other two arguments are ignored.
     */
    public ViewModelCache(ApplicationComponent applicationComponent, ActivityRetainedComponent activityRetainedComponent,
                          ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }
}
