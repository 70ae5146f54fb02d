package base

import android.app.Application

/** Superclass of app.di.InjectedApplication (and so of GlobalApp). */
open class BaseApplication : Application()
