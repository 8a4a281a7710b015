/*
 * Holds the running Application in a static field that onCreate sets; getInstance returns null
 * until then.
 */
package com.dravevel.mvvm.base;

import android.app.Application;

/** The app's Application: keeps the running app for code that has no Context. */
public class BaseApplication extends Application {

  private static BaseApplication instance;

  public static BaseApplication getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
  }
}
