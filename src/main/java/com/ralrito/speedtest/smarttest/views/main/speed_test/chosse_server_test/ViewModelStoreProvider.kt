/*
 * Gives ViewModelLazy the activity's own ViewModelStore, so the view model is scoped to this
 * activity.
 */
package com.ralrito.speedtest.smarttest.views.main.speed_test.chosse_server_test

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
