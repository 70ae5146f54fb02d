package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import listener.AttachListener;
import status.StatusListener;
import app.viewmodel.ViewModelFactories;

/**
 * Groups the interfaces ViewModelFactoryDelegate implements and declares nothing itself.
 */
public abstract class ViewModelComponentBase implements AttachListener, StatusListener, ViewModelFactories.ViewModelComponentProvider,
        GeneratedComponent, FragmentComponent {
}
