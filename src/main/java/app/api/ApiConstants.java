/*
 * Fixed values for the request layer: the server base address, the key and secret that ApiRequests
 * signs requests with, the page id that every request it builds carries, and the two document
 * links PrivacyDialog opens.
 */
package app.api;

public class ApiConstants {
  /**
   * 后端服务地址
   */
  public static final String BASE_URL = "https://api.service.example/";

  /**
   * app key
   */
  public static final String APP_KEY = "YOUR_APP_KEY";

  /**
   * app 密钥
   */
  public static final String APP_SECRET = "YOUR_APP_SECRET";

  public static final int SOURCE_TYPE = 2;

  public static final int CHANNEL_TYPE = 3;

  /**
   * 页面标识
   */
  public static final int PAGE_ID = 50;

  /**
   * 隐私政策链接
   */
  public static final String PRIVACY_POLICY_URL = "https://web.app.example/privacy.html";

  /**
   * 用户协议链接
   */
  public static final String USER_AGREEMENT_URL = "https://web.app.example/user-agreement.html";
}
