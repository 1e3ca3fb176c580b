package com.wanyue.apps.model.data;

import java.io.Serializable;

/**
 * A titled link (banner, nav or service entry); it travels to the web screen as the extra "data".
 */
public class NavsListData implements Serializable {
  /**
   * Serializable carries all four fields through the Intent to WebActivity, including the two that
   * have no getter.
   */
  private int id;
  private int authFlag;
  private String title;
  private String link;

  public void setId(int id) {
    this.id = id;
  }

  public void setAuthFlag(int authFlag) {
    this.authFlag = authFlag;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  /**
   * The list adapters use toString for a row's text, so a row shows the title.
   */
  @Override
  public String toString() {
    return title;
  }
}
