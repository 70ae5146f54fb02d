package app.di;

import component.ComponentMarker;
import retained.RetainedComponent;

/**
 * Groups the interfaces ActivityRetainedComponent implements and declares nothing itself.
 */
public abstract class ActivityRetainedComponentBase implements RetainedComponent, dagger.hilt.android.internal.managers.a.a_2,
        dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {
}
