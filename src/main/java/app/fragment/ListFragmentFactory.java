/*
 * Supplies a new ListFragment on every createFragment call, ignoring the Context; invoke does
 * nothing and returns null.
 */
package app.fragment;

import android.content.Context;

import com.wanyue.apps.view.ListFragment;

import factory.FragmentFactory;

public class ListFragmentFactory implements FragmentFactory {

  @Override
  public Object invoke(Object target, String name, Object[] args) {
    return null;
  }

  @Override
  public Object createFragment(Context context) {
    return new ListFragment();
  }
}
