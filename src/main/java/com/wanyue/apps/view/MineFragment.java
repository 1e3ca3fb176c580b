package com.wanyue.apps.view;

import android.widget.ArrayAdapter;

import app.api.ApiRequests;

import com.wanyue.apps.MainActivity;

/**
 * My service entries, each opening its link as on the home page, and this month's exchange records.
 */
public class MineFragment extends MainFragment {

  @Override
  void load(MainActivity activity, ArrayAdapter<Object> adapter) {
    // Both replies add to the same list without clearing it, in whichever order they arrive.
    activity.call(ApiRequests.getMyService(activity), reply -> adapter.addAll(reply.getData()));
    activity.call(ApiRequests.getMonthExchangeByPage(activity), reply -> adapter.addAll(reply.getData()));
  }
}
