/*
 * Builds one request envelope per backend operation and sends it through ApiService on a single
 * shared client. Each method fills a RequestParam with an interface id, which several calls share,
 * and a method name that picks the operation. Calls tied to a signed-in user attach the auth key
 * AuthHelper reads from the Context. Calls made without one nest a params object signed over a
 * fresh timestamp, and getMyService does both. Methods only build the request and return the
 * Observable; subscribing is left to the caller.
 */
package app.api;

import android.content.Context;

import app.crypto.Md5Util;

import com.wanyue.apps.model.request.BannerListParams;
import com.wanyue.apps.model.request.DoExchangeParam;
import com.wanyue.apps.model.request.LoginCodeParams;
import com.wanyue.apps.model.request.MyServiceParam;
import com.wanyue.apps.model.request.NavsListParam;
import com.wanyue.apps.model.request.RequestParam;
import com.wanyue.apps.model.response.BannerListModel;
import com.wanyue.apps.model.response.DoExchangeModel;
import com.wanyue.apps.model.response.LoginCodeModel;
import com.wanyue.apps.model.response.LoginSubmitModel;
import com.wanyue.apps.model.response.MonthExchangeByPageModel;
import com.wanyue.apps.model.response.MonthHaveListModel;
import com.wanyue.apps.model.response.MyServiceModel;
import com.wanyue.apps.model.response.NavsListModel;

import auth.AuthHelper;

import io.reactivex.rxjava3.core.Observable;

import network.ApiClient;

import java.util.Date;

public class ApiRequests {

  /**
   * Built once when the class loads; being public and non-final, reassigning it redirects every
   * later request.
   */
  public static ApiClient api = ApiClient.forBaseUrl(ApiConstants.BASE_URL);

  /**
   * 当前月兑换记录
   */
  public static Observable<MonthExchangeByPageModel> getMonthExchangeByPage(final Context context) {
    // Only the envelope is sent, with no params object, so the server knows the user solely
    // through the auth key.
    RequestParam requestParam = new RequestParam();
    requestParam.setInterId("10002");
    requestParam.setMethod("curMonthExchangeByPage");
    requestParam.setAuthKey(AuthHelper.getAuthKey(context));
    requestParam.setPageId(ApiConstants.PAGE_ID);

    return api.create(ApiService.class)
        .postMonthExchangeByPage(requestParam);
  }

  /**
   * 当前月列表
   */
  public static Observable<MonthHaveListModel> getMonthHaveList(final Context context) {
    RequestParam requestParam = new RequestParam();
    // Same interface id as getMonthExchangeByPage and doExchange; only the method name tells the
    // three apart.
    requestParam.setInterId("10002");
    requestParam.setMethod("curMonth");
    requestParam.setAuthKey(AuthHelper.getAuthKey(context));
    requestParam.setPageId(ApiConstants.PAGE_ID);

    return api.create(ApiService.class)
        .postMonthHaveList(requestParam);
  }

  public static Observable<MyServiceModel> getMyService(final Context context) {
    RequestParam requestParam = new RequestParam();
    final MyServiceParam params = new MyServiceParam();

    // One timestamp feeds both the timestamp field and the signature; reading the clock twice
    // could give values a millisecond apart, and the sent sign would then not match the sent
    // timestamp.
    String timestamp = currentTimestamp();

    params.setAppKey(ApiConstants.APP_KEY);
    params.setTimestamp(timestamp);
    params.setSign(sign(timestamp));
    params.setPageId(ApiConstants.PAGE_ID);

    requestParam.setInterId("10001");
    requestParam.setMethod("myService");
    requestParam.setAuthKey(AuthHelper.getAuthKey(context));
    requestParam.setPageId(ApiConstants.PAGE_ID);
    requestParam.setParams(params);

    return api.create(ApiService.class)
        .postMyService(requestParam);
  }

  /**
   * Banner 列表
   */
  public static Observable<BannerListModel> getBannerList(final int posId) {
    // No auth key and no envelope page id here: the page id travels only inside the signed params,
    // next to posId.
    RequestParam requestParam = new RequestParam();

    final BannerListParams params = new BannerListParams();

    String timestamp = currentTimestamp();

    params.setAppKey(ApiConstants.APP_KEY);
    params.setTimestamp(timestamp);
    params.setSign(sign(timestamp));
    params.setPageId(ApiConstants.PAGE_ID);
    params.setPosId(posId);

    requestParam.setInterId("10012");
    requestParam.setMethod("items");
    requestParam.setParams(params);

    return api.create(ApiService.class)
        .postBanner(requestParam);
  }

  /**
   * 导航列表
   */
  public static Observable<NavsListModel> getNavsList(final Context context, String pos) {
    RequestParam requestParam = new RequestParam();

    final NavsListParam param = new NavsListParam();

    param.setPos(pos);
    // The page id goes into params as a string, e.g. "50", while the envelope carries it as the
    // int 50.
    param.setPageId(String.valueOf(ApiConstants.PAGE_ID));

    requestParam.setInterId("10015");
    requestParam.setMethod("navs");
    requestParam.setAuthKey(AuthHelper.getAuthKey(context));
    requestParam.setPageId(ApiConstants.PAGE_ID);
    requestParam.setParams(param);

    return api.create(ApiService.class)
        .postNavs(requestParam);
  }

  /**
   * 执行兑换
   */
  public static Observable<DoExchangeModel> doExchange(final Context context, String rid) {
    RequestParam requestParam = new RequestParam();

    final DoExchangeParam param = new DoExchangeParam();

    param.setRid(rid);
    param.setPageId(ApiConstants.PAGE_ID);

    requestParam.setInterId("10002");
    requestParam.setMethod("doExchange");
    requestParam.setAuthKey(AuthHelper.getAuthKey(context));
    requestParam.setPageId(ApiConstants.PAGE_ID);
    requestParam.setParams(param);

    return api.create(ApiService.class)
        .postDoExchange(requestParam);
  }

  /**
   * 发送登录验证码
   */
  public static Observable<LoginCodeModel> sendLoginCode(String phone) {
    // No auth key is attached; the phone number travels in signed params together with the page
    // id.
    RequestParam requestParam = new RequestParam();

    final LoginCodeParams params = new LoginCodeParams();

    String timestamp = currentTimestamp();

    params.setAppKey(ApiConstants.APP_KEY);
    params.setTimestamp(timestamp);
    params.setSign(sign(timestamp));
    params.setPhone(phone);
    params.setPageId(ApiConstants.PAGE_ID);

    requestParam.setInterId("10001");
    requestParam.setMethod("sendCode");
    requestParam.setParams(params);

    return api.create(ApiService.class)
        .postLoginCode(requestParam);
  }

  public static Observable<LoginSubmitModel> login(String phone, String code) {
    RequestParam requestParam = new RequestParam();

    // Reuses LoginCodeParams with the same signed fields as sendLoginCode plus the code, sent
    // under method login on the same interface id.
    final LoginCodeParams params = new LoginCodeParams();

    String timestamp = currentTimestamp();

    params.setAppKey(ApiConstants.APP_KEY);
    params.setTimestamp(timestamp);
    params.setSign(sign(timestamp));
    params.setPhone(phone);
    params.setPageId(ApiConstants.PAGE_ID);
    params.setCode(code);

    requestParam.setInterId("10001");
    requestParam.setMethod("login");
    requestParam.setParams(params);

    return api.create(ApiService.class)
        .submitLogin(requestParam);
  }

  /**
   * 请求签名：对 app key、时间戳和密钥拼接后取大写 md5
   */
  public static String sign(String timestamp) {
    // The fixed prefix, field labels, key, timestamp and secret are joined with no separators, in
    // this order; for timestamp "123" the hashed input is "PIPappKey" + APP_KEY + "timestamp123" +
    // APP_SECRET. The input is never empty, so the result is 32 upper-case hex characters unless
    // hashing fails.
    return Md5Util.md5Upper("PIP" + "appKey" + ApiConstants.APP_KEY + "timestamp" + timestamp + ApiConstants.APP_SECRET);
  }

  public static String currentTimestamp() {
    // Milliseconds since the epoch as a decimal string; the empty-string prefix only forces the
    // conversion to String.
    return "" + new Date().getTime();
  }
}
