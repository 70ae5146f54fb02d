package com.ralrito.speedtest.smarttest.views.splash

import viewmodel.BaseViewModel

/**
 * Adds no members or behaviour beyond BaseViewModel.
 */
class SplashViewModel: BaseViewModel() {

}
