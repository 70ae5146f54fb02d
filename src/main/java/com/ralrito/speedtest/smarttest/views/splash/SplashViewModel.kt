/*
 * An empty view model for the splash screen that inherits everything from BaseViewModel.
 */
package com.ralrito.speedtest.smarttest.views.splash

import base.BaseViewModel

class SplashViewModel: BaseViewModel() {

}
