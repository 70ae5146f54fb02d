package app.di;

import app.viewmodel.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Groups the interfaces ViewModelComponent implements and declares nothing itself.
 */
public abstract class ViewModelComponentBase implements HiltViewModelFactory.ViewModelEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.ViewModelComponent {
}
