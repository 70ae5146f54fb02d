/*
 * Hands ViewModelLazy the activity's default view-model factory, read when ViewModelLazy first
 * creates the view model.
 */
package com.ralrito.speedtest.smarttest.views.main.speed_test.chosse_server_test

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
