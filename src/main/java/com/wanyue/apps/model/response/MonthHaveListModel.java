/*
 * Gson fills each Item from the reply; a row shows its title, and getRid gives the id that an
 * exchange request sends.
 */
package com.wanyue.apps.model.response;

import java.util.List;

/**
 * This month's exchangeable items.
 */
public class MonthHaveListModel extends BaseResponseModel<List<MonthHaveListModel.Item>> {

  public static class Item {
    private String rid;
    private String title;

    public String getRid() {
      return rid;
    }

    @Override
    public String toString() {
      return title;
    }
  }
}
