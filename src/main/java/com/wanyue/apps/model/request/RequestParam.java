package com.wanyue.apps.model.request;

/**
 * Outer body of every call to /interfaceAction; params holds the call's own fields.
 */
public class RequestParam {
  private String interId;
  private String method;
  /**
   * Null before login; Gson leaves null fields out, so those calls carry no authKey at all.
   */
  private String authKey;
  private int pageId;
  /**
   * Gson writes this by its runtime class, so each param object nests here with its own fields.
   */
  private Object params;

  public void setInterId(String interId) {
    this.interId = interId;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  public void setAuthKey(String authKey) {
    this.authKey = authKey;
  }

  public void setPageId(int pageId) {
    this.pageId = pageId;
  }

  public void setParams(Object params) {
    this.params = params;
  }
}
