/*
 * Builds the Retrofit the client factories resolve: base URL from ApiUrls, RxJava 2 calls
 * subscribed on SchedulerProvider's scheduler through RxCallAdapters, and Gson and OkHttpClient
 * taken from the scope.
 */
package o;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

final class RetrofitFactory extends Lambda implements TwoArgFunction {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final Retrofit create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // Converters are asked in the order added, so RequestBodies gets the first chance and
        // Gson, which accepts any type, comes last; baseUrl throws IllegalArgumentException for a
        // URL that is not valid HTTP or HTTPS.
        Retrofit build = new Retrofit.Builder().baseUrl(ApiUrls.getBaseUrl()).addCallAdapterFactory(new RxCallAdapters(RxJava2CallAdapterFactory.createWithScheduler(SchedulerProvider.getScheduler()))).addConverterFactory(new RequestBodies()).addConverterFactory(GsonConverterFactory.create((Gson) scope.get(ClassKeys.of(Gson.class), null, null))).client((OkHttpClient) scope.get(ClassKeys.of(OkHttpClient.class), null, null)).build();
        Preconditions.checkValueNotNull(build, "");
        return build;
    }

    RetrofitFactory() {
        super(2);
    }
}
