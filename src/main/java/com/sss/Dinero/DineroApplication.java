package com.sss.Dinero;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application: Hilt's components, which implement the *Injector interfaces, hang on it.
 */
@HiltAndroidApp(Application.class)
public class DineroApplication extends Hilt_DineroApplication {
}
