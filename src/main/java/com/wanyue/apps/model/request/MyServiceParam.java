package com.wanyue.apps.model.request;

/**
 * Signed params (app key, timestamp and sign) of the my-service call.
 */
public class MyServiceParam {
  private String appKey;
  /**
   * A string, and sign is computed from the timestamp, so both must be set from the same value.
   */
  private String timestamp;
  private String sign;
  private int pageId;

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
}
