package app.di;

import app.ui.actions.Refreshable;
import attach.Attachable;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import detach.Detachable;
import pause.Pausable;
import resume.Resumable;
import stop.Stoppable;
import app.ui.Injectable;
import app.viewmodel.ViewModelFactories;

/**
 * Only bundles the lifecycle, injection and entry-point interfaces that ActivityComponent
 * implements.
 */
public abstract class ActivityComponentBase implements Refreshable, Injectable, Attachable, Detachable, Resumable, Pausable,
        Stoppable, ViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, dagger.hilt.android.components.ActivityComponent {
}
