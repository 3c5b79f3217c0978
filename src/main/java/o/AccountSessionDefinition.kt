/*
 * Builds an AccountSession from the scope: each constructor argument is the result of one
 * scope.onMessageChannelReady call keyed by a class, and parametersHolder is never read.
 */
package o

import com.google.android.gms.common.api.GoogleApiClient
import pl.ixvenia.core.platform.interactor.UserInformationManager

object AccountSessionDefinition : Function2<fireTrigger, setupMotionViews, AccountSession> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): AccountSession {
        // GoogleApiClient is the only lookup here with a non-null second argument, which is the
        // value enableViewTransition.onNavigationEvent returns for its string. The other lookups
        // pass null twice. Results fill the constructor parameters by position.
        return AccountSession(
            scope.onMessageChannelReady(UserInformationManager::class, null, null),
            scope.onMessageChannelReady(StopCurrentWork::class, null, null),
            scope.onMessageChannelReady(OpPackageName::class, null, null),
            scope.onMessageChannelReady(ReCacheViews::class, null, null),
            scope.onMessageChannelReady(RscId::class, null, null),
            scope.onMessageChannelReady(Tag::class, null, null),
            scope.onMessageChannelReady(ReferenceString::class, null, null),
            scope.onMessageChannelReady(
                GoogleApiClient::class,
                enableViewTransition.onNavigationEvent("googleSignInApiClient"),
                null
            )
        )
    }
}
