/*
 * Gson fills Record's private fields from the reply; toString joins title and time with two
 * spaces, as the rows show them.
 */
package com.wanyue.apps.model.response;

import java.util.List;

/**
 * The user's exchanges of this month.
 */
public class MonthExchangeByPageModel extends BaseResponseModel<List<MonthExchangeByPageModel.Record>> {

  public static class Record {
    private String title;
    private String time;

    @Override
    public String toString() {
      return title + "  " + time;
    }
  }
}
