package com.wanyue.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.api.ApiConstants;
import app.api.ApiRequests;
import app.crypto.Md5Util;
import app.dialog.PrivacyDialog;
import app.fragment.FourFragmentFactory;
import app.fragment.ListFragmentFactory;
import app.fragment.LoginFragmentFactory;
import app.fragment.MainFragmentFactory;
import app.fragment.MineFragmentFactory;
import app.fragment.OneFragmentFactory;
import app.fragment.ThreeFragmentFactory;
import app.fragment.TwoFragmentFactory;

import auth.AuthHelper;

import com.wanyue.apps.view.WebActivity;

import factory.FragmentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  private static PrivacyDialog launchFirstTime() {
    Robolectric.buildActivity(LaunchActivity.class).setup();
    return (PrivacyDialog) ShadowDialog.getLatestDialog();
  }

  @Test
  public void firstLaunchAsksConsentAndOkOpensMainScreen() {
    PrivacyDialog dialog = launchFirstTime();
    assertTrue(dialog.isShowing());

    dialog.okButton.performClick();

    assertTrue(AuthHelper.isPrivacyAgreed(dialog.activity));
    assertTrue(dialog.activity.isFinishing());
    assertEquals(MainActivity.class.getName(),
        shadowOf(dialog.activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void laterLaunchGoesStraightToMainScreen() {
    AuthHelper.setPrivacyAgreed(RuntimeEnvironment.getApplication());

    Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();

    assertNull(ShadowDialog.getLatestDialog());
    assertTrue(launch.isFinishing());
    assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void agreementLinksOpenTheWebScreen() {
    PrivacyDialog dialog = launchFirstTime();
    dialog.userAgreementText.performClick();
    assertWebScreen(shadowOf(dialog.activity).getNextStartedActivity(), "用户协议", ApiConstants.USER_AGREEMENT_URL);
    dialog.privacyPolicyText.performClick();
    assertWebScreen(shadowOf(dialog.activity).getNextStartedActivity(), "隐私政策", ApiConstants.PRIVACY_POLICY_URL);
  }

  static void assertWebScreen(Intent intent, String title, String url) {
    Activity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    assertEquals(title, web.getTitle());
    WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(url, shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void eachTabShowsItsFactorysFragment() {
    FragmentFactory[] factories = {
        new MainFragmentFactory(), new OneFragmentFactory(), new TwoFragmentFactory(), new ThreeFragmentFactory(),
        new FourFragmentFactory(), new ListFragmentFactory(), new MineFragmentFactory(), new LoginFragmentFactory()};
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ActionBar actionBar = main.getActionBar();
    assertEquals(factories.length, actionBar.getTabCount());

    for (int i = factories.length - 1; i >= 0; i--) {
      actionBar.selectTab(actionBar.getTabAt(i));
      shadowOf(Looper.getMainLooper()).idle();
      assertSame(factories[i].createFragment(main).getClass(),
          main.getFragmentManager().findFragmentById(android.R.id.content).getClass());
    }
  }

  @Test
  public void signIsUpperCaseMd5OfKeyTimestampAndSecret() {
    assertEquals("B6480BCA7E64F61BEEB3886FFAB0214F", ApiRequests.sign("1700000000000"));
    assertEquals("", Md5Util.md5Upper(""));
  }
}
