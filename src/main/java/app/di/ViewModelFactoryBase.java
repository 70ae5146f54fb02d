package app.di;

import component.ComponentMarker;
import viewmodel.ViewModelBindings;

/**
 * Groups the interfaces ViewModelMapModule implements and declares nothing itself.
 */
public abstract class ViewModelFactoryBase implements ViewModelBindings.ViewModelEntryPoint, ComponentMarker {
}
