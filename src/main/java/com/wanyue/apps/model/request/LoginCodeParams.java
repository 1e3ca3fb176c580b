package com.wanyue.apps.model.request;

/**
 * The signed params of MyServiceParam, with the phone and, to log in, its code.
 */
public class LoginCodeParams extends MyServiceParam {
  private String phone;
  /**
   * Stays null when only a code is requested; Gson then leaves the field out of the body.
   */
  private String code;

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setCode(String code) {
    this.code = code;
  }
}
