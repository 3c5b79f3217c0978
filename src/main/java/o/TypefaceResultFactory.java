/*
 * Creates a TypefaceResult from seven dependencies looked up in the scope by class: ListStore,
 * DistanceProvider, Mapper, Interactor, Navigator, Presenter and Formatter.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class TypefaceResultFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final TypefaceResultFactory INSTANCE = new TypefaceResultFactory();

    TypefaceResultFactory() {
        super(2);
    }

    public final TypefaceResult create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Lookups run in constructor-argument order, each with null for the other two lookup
        // arguments, and each result is cast to the parameter's type.
        return new TypefaceResult((ListStore) scope.onMessageChannelReady(approxLength.onNavigationEvent(ListStore.class), null, null), (DistanceProvider) scope.onMessageChannelReady(approxLength.onNavigationEvent(DistanceProvider.class), null, null), (Mapper) scope.onMessageChannelReady(approxLength.onNavigationEvent(Mapper.class), null, null), (Interactor) scope.onMessageChannelReady(approxLength.onNavigationEvent(Interactor.class), null, null), (Navigator) scope.onMessageChannelReady(approxLength.onNavigationEvent(Navigator.class), null, null), (Presenter) scope.onMessageChannelReady(approxLength.onNavigationEvent(Presenter.class), null, null), (Formatter) scope.onMessageChannelReady(approxLength.onNavigationEvent(Formatter.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Casts both arguments and delegates, so wrong argument types fail with ClassCastException
        // before any lookup runs.
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
