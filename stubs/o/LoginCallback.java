// Thin interface: the Facebook SDK's login callback (com.facebook.FacebookCallback<LoginResult>, served: facebook-common
// 13.2.0) under the release's name o.LoginCallback: extends it (onSuccess, onCancel, onError are the served members).
// The result is an Object here, since the login that hands it on is the stand-in o.FacebookLoginManager.
package o;

import com.facebook.FacebookCallback;

public interface LoginCallback extends FacebookCallback<Object> {
}
