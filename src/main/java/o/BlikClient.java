/*
 * Sends a BLIK payment through the payment gateway as two chained asynchronous calls. submit posts
 * a create request, and on success postBlik sends a BLIK request built from the returned requestId
 * plus the context's merchant id, token and amount. A single lazily built instance holds the
 * Retrofit interface, and both steps report to the callback passed to submit.
 */
package o;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenbera.android.library.blik.TpayApiInterface;

import internal.BlikResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BlikClient {

    /**
     * Built on the first getInstance call and returned by every later one.
     */
    private static BlikClient instance;

    private TpayApiInterface api;
    private BlikCallback<BlikResponse> callback;

    public static BlikClient getInstance() {
        if (instance == null) {
            instance = new BlikClient();
        }
        return instance;
    }

    private BlikClient() {
        // The same Gson drives request and response conversion for every call on the interface.
        Gson gson = new GsonFactory().getBuilder().create();
        api = new Retrofit.Builder()
                .baseUrl(ApiUrls.getPaymentGatewayUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(TpayApiInterface.class);
    }

    public void setCallback(BlikCallback<BlikResponse> callback) {
        this.callback = callback;
    }

    public void submit(final String code, final BlikPaymentContext context, final BlikCallback<BlikResponse> callback) {
        this.callback = callback;
        postCreate(code, context, callback);
    }

    // Creates the request first, then posts the BLIK request built from its response.
    private void postCreate(final String code, final BlikPaymentContext context, final BlikCallback<BlikResponse> callback) {
        api.postCreateRequest(code, context.createRequestBody()).enqueue(new Callback<BlikCreateResponse>() {
            @Override
            public void onResponse(Call<BlikCreateResponse> call, Response<BlikCreateResponse> response) {
                if (response.isSuccessful()) {
                    final BlikRequest request = toBlikRequest(response, context);
                    postBlik(code, request, callback);
                } else {
                    // An HTTP error status goes to onResult with the raw error body, not to
                    // onError; onError is left for calls that failed to run or whose response
                    // could not be read.
                    callback.onResult(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<BlikCreateResponse> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    @NonNull
    private BlikRequest toBlikRequest(Response<BlikCreateResponse> response, BlikPaymentContext context) {
        final BlikRequest request = new BlikRequest();
        // The create response's requestId becomes the order id, tying the BLIK call to the request
        // created first.
        request.orderId = response.body().requestId;
        request.merchantId = context.merchantId;
        request.token = context.token;
        request.amount = context.amount;
        return request;
    }

    private void postBlik(String code, final BlikRequest request, final BlikCallback<BlikResponse> callback) {
        // The same code used for the create call is sent again, with the body built from the
        // request fields.
        api.postBlikRequest(code, request.getBody()).enqueue(new Callback<BlikResponse>() {
            @Override
            public void onResponse(Call<BlikResponse> call, Response<BlikResponse> response) {
                if (response.isSuccessful()) {
                    // The token is no longer needed once the request went through.
                    request.token = null;
                    callback.onResult(response.body());
                } else {
                    // As in the first step, an unsuccessful status hands the error body to
                    // onResult.
                    callback.onResult(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<BlikResponse> call, Throwable t) {
                callback.onError(t);
            }
        });
    }
}
