/*
 * Builds one action bar tab per entry of FACTORIES, titled from TITLES at the same index, and puts
 * a fresh fragment into the screen's content whenever a tab is selected. The fragments cast their
 * activity to MainActivity and send backend requests through call, which runs the request off the
 * main thread, brings the reply back, and either passes it on or shows its message with toast.
 */
package com.wanyue.apps;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.Toast;

import app.fragment.FourFragmentFactory;
import app.fragment.ListFragmentFactory;
import app.fragment.LoginFragmentFactory;
import app.fragment.MainFragmentFactory;
import app.fragment.MineFragmentFactory;
import app.fragment.OneFragmentFactory;
import app.fragment.ThreeFragmentFactory;
import app.fragment.TwoFragmentFactory;

import com.wanyue.apps.model.response.BaseResponseModel;

import factory.FragmentFactory;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Main screen: one action bar tab per fragment factory; the first tab shows on opening.
 */
public class MainActivity extends Activity {
  /**
   * Kept in step with FACTORIES by index: the loop reads TITLES[i] for each factory, so a factory
   * with no title here throws ArrayIndexOutOfBoundsException.
   */
  private static final String[] TITLES = {"Main", "One", "Two", "Three", "Four", "List", "Mine", "Login"};

  /**
   * Package-private so tests can compare each tab's fragment class with its factory's; tests reach
   * List, Mine and Login as tabs 5, 6 and 7.
   */
  static final FragmentFactory[] FACTORIES = {
      new MainFragmentFactory(), new OneFragmentFactory(), new TwoFragmentFactory(), new ThreeFragmentFactory(),
      new FourFragmentFactory(), new ListFragmentFactory(), new MineFragmentFactory(), new LoginFragmentFactory()};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ActionBar actionBar = getActionBar();
    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

    // The action bar selects the first tab added by itself, which runs that tab's onTabSelected
    // and fills the content on opening.
    for (int i = 0; i < FACTORIES.length; i++) {
      final FragmentFactory factory = FACTORIES[i];

      actionBar.addTab(actionBar.newTab().setText(TITLES[i]).setTabListener(new ActionBar.TabListener() {
        @Override
        public void onTabSelected(ActionBar.Tab tab, FragmentTransaction transaction) {
          // A new fragment on every selection, so a tab loads its data again each time it is
          // shown; the action bar commits the transaction.
          transaction.replace(android.R.id.content, (Fragment) factory.createFragment(MainActivity.this));
        }

        @Override
        public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction transaction) {
        }

        @Override
        public void onTabReselected(ActionBar.Tab tab, FragmentTransaction transaction) {
        }
      }));
    }
  }

  /**
   * Runs a backend call off the main thread; a reply with code 0 goes to onSuccess on the main
   * thread, any other reply or a failure is shown in a Toast.
   */
  public <T extends BaseResponseModel<?>> void call(Observable<T> request, Consumer<T> onSuccess) {
    // Example: a reply with code 1 and msg "x" shows "x" and skips onSuccess; a connection failure
    // shows the exception's text.
    request.subscribeOn(Schedulers.io())
        .observeOn(Schedulers.from(getMainExecutor()))
        .subscribe(reply -> {
          if (reply.getCode() == 0) {
            onSuccess.accept(reply);
          } else {
            toast(reply.getMsg());
          }
        }, error -> toast(error.toString()));
  }

  public void toast(String text) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
  }
}
