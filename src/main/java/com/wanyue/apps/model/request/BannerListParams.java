package com.wanyue.apps.model.request;

/**
 * Signed params of the banner call; posId picks the banner position.
 */
public class BannerListParams {
  private String appKey;
  private String timestamp;
  private String sign;
  private int pageId;
  private int posId;

  public void setAppKey(String appKey) {
    this.appKey = appKey;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public void setSign(String sign) {
    this.sign = sign;
  }

  public void setPageId(int pageId) {
    this.pageId = pageId;
  }

  public void setPosId(int posId) {
    this.posId = posId;
  }
}
