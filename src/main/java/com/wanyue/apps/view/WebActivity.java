package com.wanyue.apps.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.wanyue.apps.model.data.NavsListData;

/**
 * Shows the link of the NavsListData in the extra "data", under its title.
 */
public class WebActivity extends Activity {

  /**
   * Opens an entry the way PrivacyDialog does, as the extra "data".
   */
  public static void start(Context context, NavsListData data) {
    // The key "data" must match the key read in onCreate.
    context.startActivity(new Intent(context, WebActivity.class).putExtra("data", data));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The extra must be present; without it data is null and getTitle throws.
    NavsListData data = (NavsListData) getIntent().getSerializableExtra("data");
    setTitle(data.getTitle());

    WebView webView = new WebView(this);
    setContentView(webView);
    webView.loadUrl(data.getLink());
  }
}
