/*
 * Wraps one Retrofit instance, built by forBaseUrl, and turns API interfaces into working
 * implementations through create.
 */
package network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for one backend: Gson bodies, RxJava 3 return types.
 */
public class ApiClient {
  private final Retrofit retrofit;

  private ApiClient(Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  /**
   * Retrofit rejects a base URL that does not end in "/", so callers pass one with the trailing
   * slash.
   */
  public static ApiClient forBaseUrl(String baseUrl) {
    return new ApiClient(new Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build());
  }

  /**
   * Retrofit generates the interface's implementation, and its methods return RxJava 3 types with
   * Gson-parsed bodies.
   */
  public <T> T create(Class<T> service) {
    return retrofit.create(service);
  }
}
