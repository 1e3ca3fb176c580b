package com.wanyue.apps.model.request;

/**
 * Params of the navs call; the page id goes as a string here.
 */
public class NavsListParam {
  private String pos;
  /**
   * A string here, unlike the int pageId of the other params, so Gson writes it quoted.
   */
  private String pageId;

  public void setPos(String pos) {
    this.pos = pos;
  }

  public void setPageId(String pageId) {
    this.pageId = pageId;
  }
}
