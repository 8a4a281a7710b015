/*
 * Shows a URL in a full-screen WebView, titled from the intent; startSimpleActivity packs the url
 * and title extras that onCreate reads back.
 */
package com.dravevel.mvvm.ui.baseweb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/** A web page under its title. */
public class BaseSimpleWebActivity extends Activity {

  /**
   * These keys are shared by startSimpleActivity and onCreate; renaming one side alone makes that
   * value read as null.
   */
  private static final String EXTRA_URL = "url";
  private static final String EXTRA_TITLE = "title";

  public static void startSimpleActivity(Context context, String url, String title) {
    context.startActivity(new Intent(context, BaseSimpleWebActivity.class)
        .putExtra(EXTRA_URL, url)
        .putExtra(EXTRA_TITLE, title));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // An intent without a title extra gives a null title here.
    setTitle(getIntent().getStringExtra(EXTRA_TITLE));
    WebView webView = new WebView(this);
    // The calculators are web pages, and the bundled pages fill their query values in by script.
    webView.getSettings().setJavaScriptEnabled(true);
    setContentView(webView);
    webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
  }
}
