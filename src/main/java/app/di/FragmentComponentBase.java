package app.di;

import dagger.hilt.internal.GeneratedComponent;
import listener.AttachListener;
import status.StatusListener;
import app.viewmodel.ViewModelFactories;

/**
 * Groups the interfaces FragmentComponent implements and declares nothing itself.
 */
public abstract class FragmentComponentBase implements AttachListener, StatusListener, ViewModelFactories.FragmentEntryPoint,
        GeneratedComponent, dagger.hilt.android.components.FragmentComponent {
}
