package com.wanyue.apps.model.request;

/**
 * Signed params of sending a login code and of logging in with it.
 */
public class LoginCodeParams {
  private String appKey;
  private String timestamp;
  private String sign;
  private String phone;
  private int pageId;
  private String code;

  public void setAppKey(String appKey) {
    this.appKey = appKey;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public void setSign(String sign) {
    this.sign = sign;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPageId(int pageId) {
    this.pageId = pageId;
  }

  public void setCode(String code) {
    this.code = code;
  }
}
