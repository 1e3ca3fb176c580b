/*
 * Shows a single TextView holding the runtime class name with "Fragment" removed. Each subclass
 * gets its own label without any code of its own.
 */
package com.wanyue.apps.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A plain page that shows its name: OneFragment shows "One".
 */
public class PageFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    TextView text = new TextView(getActivity());
    // getClass gives the subclass, so ThreeFragment shows "Three", and a plain PageFragment shows
    // "Page".
    text.setText(getClass().getSimpleName().replace("Fragment", ""));
    return text;
  }
}
