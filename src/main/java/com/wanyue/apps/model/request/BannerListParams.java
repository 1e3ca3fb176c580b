package com.wanyue.apps.model.request;

/**
 * The signed params of MyServiceParam, with the banner position.
 */
public class BannerListParams extends MyServiceParam {
  /**
   * Banner position; the home page asks for position 1.
   */
  private int posId;

  public void setPosId(int posId) {
    this.posId = posId;
  }
}
