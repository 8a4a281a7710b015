/*
 * A Robolectric entry point. It boots the launcher activity through its start-up lifecycle and
 * prints the ids and texts of the resulting view tree. A LoanServer is created on the port of
 * LOAN_BASE_URL before the activity starts and is stopped at the end.
 */
package com.dravevel.mvvm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.mvvm.loannet.LoanServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MetaDataUtils;

/**
 * Starts the app under Robolectric from its manifest's launcher, with the loan server of
 * stubs/server at the manifest's LOAN_BASE_URL, and prints what the screen shows. Not a test: run
 * it with mvn -q test -Dtest=AppStart (README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Only the port of LOAN_BASE_URL is used; a URL with no explicit port gives -1 from getPort.
    LoanServer server = new LoanServer(
        Uri.parse(MetaDataUtils.getMetaDataFromApp(app, "LOAN_BASE_URL")).getPort());
    // Gives null when no activity declares the launcher category, and then getComponent below
    // fails.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // setup runs create, start, postCreate, resume and visible, so the printout shows the screen
    // as it first appears.
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
        .setup().get();
    System.out.println("Started " + activity.getClass().getName() + ":");
    print(activity.getWindow().getDecorView());
    server.stop();
  }

  /**
   * Walks the tree depth-first. Groups are never printed, only leaf views that have an id: the
   * id's entry name, plus the quoted text for a TextView. For example, a TextView with id title
   * showing Home prints as title "Home".
   */
  private static void print(View view) {
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    } else if (view.getId() != View.NO_ID) {
      String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
      System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + text);
    }
  }
}
