package com.wanyue.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.dialog.PrivacyDialog;

import auth.AuthHelper;

/**
 * Launch screen: asks for privacy consent until it is saved, then hands over to the main screen.
 */
public class LaunchActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // With consent already saved, the dialog is skipped and this screen finishes, so Back from the
    // main screen does not return here.
    if (AuthHelper.isPrivacyAgreed(this)) {
      startActivity(new Intent(this, MainActivity.class));
      finish();
    } else {
      new PrivacyDialog(this).show();
    }
  }
}
