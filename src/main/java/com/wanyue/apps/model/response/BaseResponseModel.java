package com.wanyue.apps.model.response;

/**
 * Envelope of every backend reply: code 0 is success, otherwise msg says why.
 */
public class BaseResponseModel<T> {
  private int code;
  private String msg;
  /**
   * Filled only by Gson from the reply; null when the reply has no data.
   */
  private T data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public T getData() {
    return data;
  }
}
