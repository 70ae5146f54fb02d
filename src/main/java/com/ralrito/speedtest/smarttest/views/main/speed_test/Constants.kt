package com.ralrito.speedtest.smarttest.views.main.speed_test

object Constants {
    /** Cleared when a test starts. */
    var isShowResult = false
}
