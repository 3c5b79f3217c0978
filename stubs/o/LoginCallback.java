// Stand-in: the Facebook SDK's login callback (com.facebook.FacebookCallback<LoginResult>, not served here) under the release's
// name o.LoginCallback.
package o;

import com.facebook.FacebookException;

public interface LoginCallback {
    void onSuccess(Object result);

    void onCancel();

    void onError(FacebookException error);
}
