/*
 * Supplies the activity's default view-model creation extras to ViewModelLazy in ChooseServerTest.
 */
package com.ralrito.speedtest.smarttest.views.main.speed_test.chosse_server_test

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
