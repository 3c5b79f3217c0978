/*
 * Builds a KeyPlacementsRepositoryImpl around a KeyPlacementsService fetched from the scope it is
 * given, and TransitionRegistrar registers INSTANCE for KeyPlacementsRepository with the Singleton
 * kind.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import o.MotionKeyTimeCycle;
import o.approxLength;
import o.fireTrigger;
import o.getLinearY;
import o.setupMotionViews;
import pl.ixvenia.datasource.api.rest.category.KeyPlacementsService;

final class KeyPlacementsServiceFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final KeyPlacementsServiceFactory INSTANCE = new KeyPlacementsServiceFactory();

    KeyPlacementsServiceFactory() {
        super(2);
    }

    /**
     * Throws on a null scope or parameters, though parameters is not otherwise read; the service
     * is looked up by its KClass with two null arguments, and a result of another type fails the
     * cast.
     */
    public final KeyPlacementsRepository create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        KeyPlacementsService keyPlacementsService = (KeyPlacementsService) scope.onMessageChannelReady(approxLength.onNavigationEvent(KeyPlacementsService.class), null, null);
        return new KeyPlacementsRepositoryImpl(keyPlacementsService);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Casts the untyped arguments with the scope first, so a wrongly typed argument raises
        // ClassCastException.
        return this.create((fireTrigger) object, (setupMotionViews) object2);
    }
}
