/*
 * Builds a GoogleApiClient for Google Sign-In that asks for email, profile, a server auth code and
 * an ID token. Both server-facing requests use the google_server_side_id string resource, which is
 * read through the Context from p1. build() does not connect the client, so callers must connect
 * it before signing in.
 */
package o

import android.content.Context
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient
import pl.ixvenia.prd.R

internal object GoogleSignInClientFactory : ((fireTrigger, setupMotionViews) ->
    GoogleApiClient) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): GoogleApiClient {
    // DEFAULT_SIGN_IN already covers the user ID and basic profile, and the following builder
    // calls add to that set.
    val signInOptionsBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
    val emailBuilder = signInOptionsBuilder.requestEmail()
    val profileBuilder = emailBuilder.requestProfile()
    val context = p1.onMessageChannelReady<Context>(Context::class, null, null)
    val resources = context.getResources()
    val string = resources.getString(R.string.google_server_side_id)
    // requestServerAuthCode takes the server's client ID, which here is the google_server_side_id
    // resource.
    val authCodeBuilder = profileBuilder.requestServerAuthCode(string)
    val context2 = p1.onMessageChannelReady<Context>(Context::class, null, null)
    val resources2 = context2.getResources()
    val string2 = resources2.getString(R.string.google_server_side_id)
    // requestIdToken must get the same server client ID as requestServerAuthCode, otherwise the
    // builder rejects the pair, so the same resource is read again.
    val tokenBuilder = authCodeBuilder.requestIdToken(string2)
    val signInOptions = tokenBuilder.build()
    val context3 = p1.onMessageChannelReady<Context>(Context::class, null, null)
    // The API client builder needs a Context to bind to Play services.
    val builder = GoogleApiClient.Builder(context3)
    val signIn = builder.addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions)
    val client = signIn.build()
    return client
  }
}
