package factory;

import android.content.Context;

/**
 * Makes the fragment of one main-screen tab.
 */
public interface FragmentFactory {
  Object invoke(Object target, String name, Object[] args);

  /**
   * Returns Object, but MainActivity casts the result to android.app.Fragment, so every
   * implementation must return one.
   */
  Object createFragment(Context context);
}
