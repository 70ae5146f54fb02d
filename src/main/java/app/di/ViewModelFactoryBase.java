package app.di;

import app.viewmodel.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Groups the interfaces ViewModelMapModule implements and declares nothing itself.
 */
public abstract class ViewModelFactoryBase implements HiltViewModelFactory.ViewModelEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.ViewModelComponent {
}
