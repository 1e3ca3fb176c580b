package com.wanyue.apps.model.request;

/**
 * Params of exchanging one item of this month, by its rid.
 */
public class DoExchangeParam {
  /**
   * The rid of a MonthHaveListModel.Item, sent back unchanged.
   */
  private String rid;
  private int pageId;

  public void setRid(String rid) {
    this.rid = rid;
  }

  public void setPageId(int pageId) {
    this.pageId = pageId;
  }
}
