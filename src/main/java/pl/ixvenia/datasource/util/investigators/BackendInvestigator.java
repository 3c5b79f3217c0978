/*
 * Builds a Retrofit client on the base URL from ApiUrls, with Gson for bodies, an RxJava2 call
 * adapter wrapped in RxCallAdapters, and an HTTP client whose interceptor logs each exchange.
 * checkDns forwards its argument to AzureService.dnsCheck, a GET to api/common/app/dnsCheck with
 * the argument as the "details" query parameter.
 */
package pl.ixvenia.datasource.util.investigators;

import java.io.IOException;

import o.ApiUrls;
import o.Logger;
import o.applyLayoutFeaturesInConstraintSet;
import o.calcCenters;
import o.getContentPaddingTop;
import o.reCacheViews;
import o.updatePreDraw;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class BackendInvestigator {

  // Every request and response of this client is written to the log.
  private AzureService api = new Retrofit.Builder()
      .baseUrl(ApiUrls.getBaseUrl())
      .addConverterFactory(GsonConverterFactory.create())
      .addCallAdapterFactory(new o.RxCallAdapters(RxJava2CallAdapterFactory.create()))
      .client(new reCacheViews.extraCallback().extraCallback(new applyLayoutFeaturesInConstraintSet() {
        @Override
        public calcCenters intercept(applyLayoutFeaturesInConstraintSet.onNavigationEvent chain) throws IOException {
          // The request is logged before it is sent and the response after the chain returns; if
          // sending throws IOException, no response is logged and the exception propagates.
          updatePreDraw request = chain.extraCallbackWithResult();
          Logger.log(request.toString());
          calcCenters response = chain.onNavigationEvent(request);
          Logger.log(response.toString());
          return response;
        }
      }).extraCallbackWithResult())
      .build()
      .create(AzureService.class);

  public getContentPaddingTop<DnsResult> checkDns(String details) {
    return api.dnsCheck(details);
  }

  public interface AzureService {
    /**
     * The parameter is named token in Java but is sent as the "details" query value.
     */
    @GET("api/common/app/dnsCheck")
    getContentPaddingTop<DnsResult> dnsCheck(@Query("details") String token);
  }

  /**
   * DnsResult declares no fields, so nothing from the response body is kept.
   */
  public class DnsResult {
  }

}
