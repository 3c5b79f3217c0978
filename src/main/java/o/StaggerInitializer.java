/*
 * Fills a dependency module with factory definitions for ScrollPair, PointerModel and
 * SavedStateModel, each built by its matching singleton factory object. invoke receives the module
 * as a plain Object, casts it and delegates to install, and StaggerModule passes INSTANCE to the
 * module builder. For each type, install builds a definition from the registry's qualifier, the
 * type's KClass, the factory and the Factory kind. It then derives a key from that definition,
 * wraps the definition in an instance factory and registers the factory under that key.
 */
package o;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

final class StaggerInitializer extends getLinearY implements MotionKeyPosition {
    public static final StaggerInitializer INSTANCE = new StaggerInitializer();

    StaggerInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        install((toRect) obj);
        // Whatever install does, the return value is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    // Registers a factory definition for each of the three created types.
    public final void install(toRect module) {
        Intrinsics.checkNotNullParameter(module, "");
        ScrollPairFactory scrollPairFactory = ScrollPairFactory.INSTANCE;
        evaluate.ICustomTabsCallback registry = evaluate.ICustomTabsCallback;
        animateTo qualifier = registry.onMessageChannelReady();
        callTransformedTouchEvent kind = callTransformedTouchEvent.Factory;
        List secondaryTypes = setTransformPivotTarget.extraCallback();
        KClass type = approxLength.onNavigationEvent(ScrollPair.class);
        // The null third argument and the empty-style secondary-type list have the same shape in
        // all three definitions; only the factory and the type change.
        onPreDraw definition = new onPreDraw<>(qualifier, type, null, scrollPairFactory, kind, secondaryTypes);
        String key = MotionLayout.onNavigationEvent(definition.onMessageChannelReady(), null, qualifier);
        access$2100 factory = new access$2100<>(definition);
        toRect.extraCallback(module, key, factory, false, 4, null);
        // The object built from module and factory is not stored, so only its constructor's
        // effects matter.
        new getFinalY<>(module, factory);
        PointerFactory pointerFactory = PointerFactory.INSTANCE;
        animateTo pointerQualifier = registry.onMessageChannelReady();
        List pointerSecondaryTypes = setTransformPivotTarget.extraCallback();
        KClass pointerType = approxLength.onNavigationEvent(PointerModel.class);
        onPreDraw pointerDefinition = new onPreDraw<>(pointerQualifier, pointerType, null, pointerFactory, kind, pointerSecondaryTypes);
        String pointerKey = MotionLayout.onNavigationEvent(pointerDefinition.onMessageChannelReady(), null, pointerQualifier);
        access$2100 pointerInstanceFactory = new access$2100<>(pointerDefinition);
        toRect.extraCallback(module, pointerKey, pointerInstanceFactory, false, 4, null);
        new getFinalY<>(module, pointerInstanceFactory);
        // Unlike the other two factories registered here, SavedStateFactory needs a
        // SavedStateHandle in the call's parameters.
        SavedStateFactory savedStateFactory = SavedStateFactory.INSTANCE;
        animateTo savedStateQualifier = registry.onMessageChannelReady();
        List savedStateSecondaryTypes = setTransformPivotTarget.extraCallback();
        KClass savedStateType = approxLength.onNavigationEvent(SavedStateModel.class);
        onPreDraw savedStateDefinition = new onPreDraw<>(savedStateQualifier, savedStateType, null, savedStateFactory, kind, savedStateSecondaryTypes);
        String savedStateKey = MotionLayout.onNavigationEvent(savedStateDefinition.onMessageChannelReady(), null, savedStateQualifier);
        access$2100 savedStateInstanceFactory = new access$2100<>(savedStateDefinition);
        toRect.extraCallback(module, savedStateKey, savedStateInstanceFactory, false, 4, null);
        new getFinalY<>(module, savedStateInstanceFactory);
    }
}
