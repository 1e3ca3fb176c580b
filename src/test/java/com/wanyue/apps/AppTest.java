/*
 * Robolectric tests that drive the real activities and fragments against a BackendStub on a local
 * port. Each test starts the backend, points ApiRequests.api at it, and stops it afterwards.
 * Screens are reached through LaunchActivity or MainActivity's tabs, and tests that depend on
 * backend replies poll with await, which also runs the main looper.
 */
package com.wanyue.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.ListFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.api.ApiConstants;
import app.api.ApiRequests;
import app.crypto.Md5Util;
import app.dialog.PrivacyDialog;

import auth.AuthHelper;

import backend.BackendStub;

import com.wanyue.apps.model.data.NavsListData;
import com.wanyue.apps.view.WebActivity;
import com.yiqi.yqdb.R;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final BackendStub backend = new BackendStub();

  /**
   * JUnit makes a new test instance for each test, so each test gets its own BackendStub with no
   * codes, users or exchanges carried over.
   */
  @Before
  public void startBackend() throws Exception {
    ApiRequests.api = ApiClient.forBaseUrl(backend.start());
  }

  @After
  public void stopBackend() {
    backend.stop();
  }

  /**
   * Robolectric gives each test a fresh application, so consent is not yet saved and
   * LaunchActivity shows the PrivacyDialog, read back as the latest dialog.
   */
  private static PrivacyDialog launchFirstTime() {
    Robolectric.buildActivity(LaunchActivity.class).setup();
    return (PrivacyDialog) ShadowDialog.getLatestDialog();
  }

  @Test
  public void firstLaunchAsksConsentAndOkOpensMainScreen() {
    PrivacyDialog dialog = launchFirstTime();
    assertTrue(dialog.isShowing());

    // Clicking OK must save consent, finish the launch screen and start MainActivity; the next
    // three checks read each of these back.
    dialog.okButton.performClick();

    assertTrue(AuthHelper.isPrivacyAgreed(dialog.activity));
    assertTrue(dialog.activity.isFinishing());
    assertEquals(MainActivity.class.getName(),
        shadowOf(dialog.activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void laterLaunchGoesStraightToMainScreen() {
    // Saved through the application context; AuthHelper reads the same preferences file from any
    // context, so LaunchActivity sees the consent.
    AuthHelper.setPrivacyAgreed(RuntimeEnvironment.getApplication());

    Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();

    assertNull(ShadowDialog.getLatestDialog());
    assertTrue(launch.isFinishing());
    assertEquals(MainActivity.class.getName(),
        shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void agreementLinksOpenTheWebScreen() {
    PrivacyDialog dialog = launchFirstTime();
    // Each link starts WebActivity, and assertWebScreen builds the started intent into a real
    // WebActivity to check its title and URL.
    dialog.userAgreementText.performClick();
    assertWebScreen(shadowOf(dialog.activity).getNextStartedActivity(), "用户协议", ApiConstants.USER_AGREEMENT_URL);
    dialog.privacyPolicyText.performClick();
    assertWebScreen(shadowOf(dialog.activity).getNextStartedActivity(), "隐私政策", ApiConstants.PRIVACY_POLICY_URL);
  }

  private static void assertWebScreen(Intent intent, String title, String url) {
    Activity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    assertEquals(title, web.getTitle());
    // WebActivity sets the WebView as its content view, which makes it the only child of the
    // content frame.
    WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(url, shadowOf(webView).getLastLoadedUrl());
  }

  private static MainActivity main() {
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private static Fragment showTab(MainActivity main, int tab) {
    main.getActionBar().selectTab(main.getActionBar().getTabAt(tab));
    // Idling runs the fragment transaction queued by the tab selection; without it,
    // findFragmentById can still return the previous fragment.
    shadowOf(Looper.getMainLooper()).idle();
    return main.getFragmentManager().findFragmentById(android.R.id.content);
  }

  @Test
  public void eachTabShowsItsFactorysFragment() {
    MainActivity main = main();
    assertEquals(MainActivity.FACTORIES.length, main.getActionBar().getTabCount());

    // Walks backward so each selection moves off the current tab. Tab 0 is already selected at
    // setup, and selecting it again reaches only the empty onTabReselected.
    for (int i = MainActivity.FACTORIES.length - 1; i >= 0; i--) {
      // Classes are compared because a factory's call here and the tab's own call produce separate
      // fragments.
      assertSame(MainActivity.FACTORIES[i].createFragment(main).getClass(), showTab(main, i).getClass());
    }
  }

  @Test
  public void signIsUpperCaseMd5OfKeyTimestampAndSecret() {
    assertEquals("B6480BCA7E64F61BEEB3886FFAB0214F", ApiRequests.sign("1700000000000"));
    assertEquals("", Md5Util.md5Upper(""));
  }

  /** Runs the main looper until the backend's replies have come back. */
  private static void await(BooleanSupplier done) throws InterruptedException {
    // Up to 250 rounds of 20 ms, about five seconds, before the final assertion fails. Each round
    // idles the main looper, because replies posted to MainActivity's main executor run only when
    // the looper is idled.
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(done.getAsBoolean());
  }

  private static Set<String> titles(Fragment list) {
    Set<String> titles = new HashSet<>();
    ListAdapter adapter = ((ListFragment) list).getListAdapter();
    for (int i = 0; i < adapter.getCount(); i++) {
      // toString gives what each row shows: a NavsListData's title, an item's title, or a record's
      // title and time.
      titles.add(adapter.getItem(i).toString());
    }
    return titles;
  }

  /**
   * Tab 7 is Login. The code must reach the backend before it can be typed, so this waits for it;
   * the login click itself is not awaited, and callers wait for its outcome.
   */
  private MainActivity logIn(boolean rightCode) throws InterruptedException {
    MainActivity main = main();
    View form = showTab(main, 7).getView();
    ((TextView) form.findViewById(R.id.etPhone)).setText("1380000");
    form.findViewById(R.id.btnSendCode).performClick();
    await(() -> backend.codeFor("1380000") != null);
    ((TextView) form.findViewById(R.id.etCode)).setText(rightCode ? backend.codeFor("1380000") : "wrong");
    form.findViewById(R.id.btnLogin).performClick();
    return main;
  }

  @Test
  public void wrongCodeShowsTheBackendsMessageAndKeepsNoKey() throws Exception {
    MainActivity main = logIn(false);
    // MainActivity.call shows the refusal's msg as a toast, and LoginFragment saves a key only on
    // success.
    await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    assertNull(AuthHelper.getAuthKey(main));
  }

  @Test
  public void homeListsBannersAndNavsAndATapOpensTheWebScreen() throws Exception {
    MainActivity main = main();
    ListFragment home = (ListFragment) showTab(main, 0);
    // Compared as a set, because the banner and navs calls run concurrently and either reply may
    // be listed first.
    await(() -> titles(home).equals(Set.of("春季特惠", "帮助中心")));

    // Whichever entry came first; both kinds are NavsListData, so the tap must open the web screen
    // with that entry's own title and link.
    NavsListData first = (NavsListData) home.getListAdapter().getItem(0);
    home.getListView().performItemClick(null, 0, 0);
    assertWebScreen(shadowOf(main).getNextStartedActivity(), first.getTitle(), first.getLink());
  }

  @Test
  public void loggedInUserExchangesAnItemThatThenShowsAmongMineRecords() throws Exception {
    MainActivity main = logIn(true);
    // The login reply is handled asynchronously, so this waits until its key is saved before
    // opening the list.
    await(() -> AuthHelper.getAuthKey(main) != null);
    ListFragment list = (ListFragment) showTab(main, 5);
    // Tab 5 lists this month's items; for a user with no exchanges the backend offers two.
    await(() -> titles(list).size() == 2);
    String title = list.getListAdapter().getItem(0).toString();

    list.getListView().performItemClick(null, 0, 0);
    // After the exchange succeeds, the list reloads without that item.
    await(() -> !titles(list).contains(title) && titles(list).size() == 1);

    Fragment mine = showTab(main, 6);
    // A record reads as title, two spaces, then time, so the prefix ties it to the exchanged item;
    // the Mine list also holds service entries, hence anyMatch.
    await(() -> titles(mine).stream().anyMatch(record -> record.startsWith(title + "  ")));
  }

  @Test
  public void mineListsTheServiceEntries() throws Exception {
    // Opened without logging in, and the service entries are still expected.
    Fragment mine = showTab(main(), 6);
    await(() -> titles(mine).contains("在线客服"));
  }
}
