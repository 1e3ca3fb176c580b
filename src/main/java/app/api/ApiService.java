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

import io.reactivex.rxjava3.core.n0_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every call posts to the same path; only the request body and the expected response type differ.
 * Retrofit picks the parser by return type, so each response model needs its own method even for
 * one URL.
 */
public interface ApiService {

  /**
   * Generic response for calls without their own model.
   */
  @POST("/interfaceAction")
  n0_2<BaseResponseModel> postBase(
      @Body
          RequestParam requestParam);

  /**
   * Several banner methods share one model; the server chooses content by the request, not by the
   * method.
   */
  @POST("/interfaceAction")
  n0_2<BannerListModel> postBanner(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  n0_2<BannerListModel> postBannerPopup(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  n0_2<NavsListModel> postNavs(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  n0_2<BannerListModel> postBannerAds(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  n0_2<RmemsnDataModel> postRmemsnData(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  n0_2<BannerListModel> postBannerByPos(
      @Body
          RequestParam requestParam);

  /**
   * Sending a code and submitting a login parse different models even though the request shape is
   * the same.
   */
  @POST("/interfaceAction")
  n0_2<LoginCodeModel> postLoginCode(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  n0_2<VipExchangeListModel> postVipExchangeList(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  n0_2<MonthExchangeByPageModel> postMonthExchangeByPage(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  n0_2<MyServiceModel> postMyService(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  n0_2<MonthHaveListModel> postMonthHaveList(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  n0_2<LoginSubmitModel> submitLogin(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  n0_2<DoExchangeModel> postDoExchange(
      @Body
          RequestParam requestParam);

  @POST("/interfaceAction")
  n0_2<MyExchangeListModel> postMyExchangeList(
      @Body
          RequestParam requestParam);
}
