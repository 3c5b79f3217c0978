/*
 * Holds a Context and two RequiresFeature values given to its @Inject constructor, and combines
 * them with a caller's string to build a FillInIntent through FillInIntent.create.
 */
package o;

import android.content.Context;

import javax.inject.Inject;

class IntentSenderRequest {
    private final RequiresFeature mBootService;
    private final Context context;
    private final RequiresFeature userChallengeType;

    @Inject
    IntentSenderRequest(Context context, RequiresFeature requiresFeature, RequiresFeature requiresFeature2) {
        this.context = context;
        this.mBootService = requiresFeature;
        this.userChallengeType = requiresFeature2;
    }

    FillInIntent createFillInIntent(String str) {
        return FillInIntent.create(this.context, this.mBootService, this.userChallengeType, str);
    }
}
