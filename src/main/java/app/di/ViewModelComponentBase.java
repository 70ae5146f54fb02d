package app.di;

import component.ComponentMarker;
import listener.AttachListener;
import status.StatusListener;
import app.viewmodel.ViewModelFactories;

/**
 * Groups the interfaces ViewModelFactoryDelegate implements and declares nothing itself.
 */
public abstract class ViewModelComponentBase implements AttachListener, StatusListener, ViewModelFactories.DelegateEntryPoint,
        ComponentMarker {
}
