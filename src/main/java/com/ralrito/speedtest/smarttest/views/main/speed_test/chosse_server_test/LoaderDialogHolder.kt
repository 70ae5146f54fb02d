package com.ralrito.speedtest.smarttest.views.main.speed_test.chosse_server_test

import android.app.AlertDialog

/** The server chooser's loader, shown until the server list arrives. */
object LoaderDialogHolder {
    var dialog: AlertDialog? = null
}
