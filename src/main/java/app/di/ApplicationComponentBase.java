package app.di;

import component.ComponentMarker;
import flags.ModuleFlags;

/**
 * Groups the interfaces ApplicationComponent implements and declares nothing itself.
 */
public abstract class ApplicationComponentBase implements ApplicationGraph, ModuleFlags.EntryPoint,
        dagger.hilt.android.internal.managers.c_2.a, ComponentMarker {
}
