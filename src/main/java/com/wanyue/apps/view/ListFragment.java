/*
 * Loads this month's items into an ArrayAdapter once the view exists, and on a tap sends that
 * item's rid for exchange. After the exchange succeeds it reloads, so the exchanged item drops
 * out. Both requests go through MainActivity.call, so replies arrive on the main thread and
 * refusals only show a toast.
 */
package com.wanyue.apps.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.api.ApiRequests;

import com.wanyue.apps.MainActivity;
import com.wanyue.apps.model.response.MonthHaveListModel;

/**
 * This month's exchangeable items; a tap exchanges one and reloads the list.
 */
public class ListFragment extends android.app.ListFragment {
  private ArrayAdapter<MonthHaveListModel.Item> adapter;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
    setListAdapter(adapter);
    load((MainActivity) getActivity());
  }

  private void load(MainActivity activity) {
    activity.call(ApiRequests.getMonthHaveList(activity), reply -> {
      // Clearing first makes a reload replace the rows instead of appending to them.
      adapter.clear();
      adapter.addAll(reply.getData());
    });
  }

  @Override
  public void onListItemClick(ListView list, View view, int position, long id) {
    MainActivity activity = (MainActivity) getActivity();
    MonthHaveListModel.Item item = adapter.getItem(position);

    activity.call(ApiRequests.doExchange(activity, item.getRid()), reply -> {
      activity.toast(reply.getMsg());
      // Runs only on a successful exchange; a refusal is shown as a toast by call, and the list
      // stays as it was.
      load(activity);
    });
  }
}
