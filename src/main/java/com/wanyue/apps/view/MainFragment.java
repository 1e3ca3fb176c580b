/*
 * Lists home entries in an ArrayAdapter of Object and opens the link of a tapped NavsListData in
 * WebActivity. load is the hook that MineFragment overrides to fill the same adapter from other
 * calls. The rows come only from whatever load adds.
 */
package com.wanyue.apps.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.api.ApiRequests;

import com.wanyue.apps.MainActivity;
import com.wanyue.apps.model.data.NavsListData;

/**
 * Home page: the banners and navs of position 1, listed by title; a tap on one opens its link.
 */
public class MainFragment extends android.app.ListFragment {

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Object, so a subclass can mix NavsListData entries with other row types in one list.
    ArrayAdapter<Object> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
    setListAdapter(adapter);
    load((MainActivity) getActivity(), adapter);
  }

  void load(MainActivity activity, ArrayAdapter<Object> adapter) {
    // The two calls run concurrently, and whichever reply arrives first is listed first.
    activity.call(ApiRequests.getBannerList(1), reply -> adapter.addAll(reply.getData()));
    activity.call(ApiRequests.getNavsList(activity, "1"), reply -> adapter.addAll(reply.getData()));
  }

  @Override
  public void onListItemClick(ListView list, View view, int position, long id) {
    Object item = list.getItemAtPosition(position);

    // Rows of any other type, such as the exchange records in MineFragment, ignore taps.
    if (item instanceof NavsListData) {
      WebActivity.start(getActivity(), (NavsListData) item);
    }
  }
}
