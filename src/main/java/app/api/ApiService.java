/*
 * Declares the backend calls for Retrofit: every method POSTs its RequestParam as the body to the
 * same interfaceAction path. The server therefore picks the operation from the interface id and
 * method name inside the body, and the declared return type only decides which model the response
 * is converted into. postBanner, postBannerPopup, postBannerAds and postBannerByPos share one
 * response model and identical annotations, so choosing among them changes nothing in the HTTP
 * request.
 */
package app.api;

import com.wanyue.apps.model.request.RequestParam;
import com.wanyue.apps.model.response.BannerListModel;
import com.wanyue.apps.model.response.BaseResponseModel;
import com.wanyue.apps.model.response.DoExchangeModel;
import com.wanyue.apps.model.response.LoginCodeModel;
import com.wanyue.apps.model.response.LoginSubmitModel;
import com.wanyue.apps.model.response.MonthExchangeByPageModel;
import com.wanyue.apps.model.response.MonthHaveListModel;
import com.wanyue.apps.model.response.MyExchangeListModel;
import com.wanyue.apps.model.response.MyServiceModel;
import com.wanyue.apps.model.response.NavsListModel;
import com.wanyue.apps.model.response.RmemsnDataModel;
import com.wanyue.apps.model.response.VipExchangeListModel;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

  /**
   * The leading slash makes Retrofit resolve the path against the host root, so any path segment
   * added to BASE_URL would be dropped.
   */
  @POST("/interfaceAction")
  Observable<BaseResponseModel> postBase(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  Observable<BannerListModel> postBanner(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  Observable<BannerListModel> postBannerPopup(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  Observable<NavsListModel> postNavs(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  Observable<BannerListModel> postBannerAds(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  Observable<RmemsnDataModel> postRmemsnData(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  Observable<BannerListModel> postBannerByPos(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  Observable<LoginCodeModel> postLoginCode(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  Observable<VipExchangeListModel> postVipExchangeList(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  Observable<MonthExchangeByPageModel> postMonthExchangeByPage(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  Observable<MyServiceModel> postMyService(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  Observable<MonthHaveListModel> postMonthHaveList(
      @Body
          RequestParam requestParam);

  /**
   * Named unlike the post methods but sends the same POST; ApiRequests.login calls it.
   */
  @POST("/interfaceAction")
  Observable<LoginSubmitModel> submitLogin(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  Observable<DoExchangeModel> postDoExchange(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  Observable<MyExchangeListModel> postMyExchangeList(
      @Body
          RequestParam requestParam);
}
