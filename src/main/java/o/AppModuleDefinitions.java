/*
 * Registers three definitions on a module, one each for TypefaceResult, SyncHolder and Generation,
 * each created by its own resolver singleton. Every block builds an onPreDraw definition from a
 * qualifier, the target class, that resolver, the shared kind and a list from
 * setTransformPivotTarget.extraCallback(). It then derives a string key from the definition, wraps
 * the definition in an access$2100 factory and adds that factory to the module under the key.
 * invoke receives the module and runs defineModule.
 */
package o;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class AppModuleDefinitions extends getLinearY implements MotionKeyPosition {
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

    AppModuleDefinitions() {
        super(1);
    }

    public final void defineModule(toRect module) {
        Intrinsics.checkNotNullParameter(module, "");
        TypefaceResultFactory typefaceResultFactory = TypefaceResultFactory.INSTANCE;
        evaluate.ICustomTabsCallback qualifiers = evaluate.ICustomTabsCallback;
        // Each block fetches its qualifier afresh from the same ICustomTabsCallback source. The
        // key is computed from the definition's onMessageChannelReady() value, a null and that
        // qualifier, so each class is registered under its own key.
        animateTo anyQualifier = qualifiers.onMessageChannelReady();
        // One kind value is reused for all three definitions.
        callTransformedTouchEvent kind = callTransformedTouchEvent.Factory;
        List emptyList = setTransformPivotTarget.extraCallback();
        onPreDraw beanDefinition = new onPreDraw<>(anyQualifier, approxLength.onNavigationEvent(TypefaceResult.class), null, typefaceResultFactory, kind, emptyList);
        String keyOf = MotionLayout.onNavigationEvent(beanDefinition.onMessageChannelReady(), null, anyQualifier);
        access$2100 instanceFactory = new access$2100<>(beanDefinition);
        toRect.extraCallback(module, keyOf, instanceFactory, false, 4, null);
        new getFinalY<>(module, instanceFactory);
        SyncResolver syncResolver = SyncResolver.INSTANCE;
        animateTo syncHolderQualifier = qualifiers.onMessageChannelReady();
        List syncHolderTypes = setTransformPivotTarget.extraCallback();
        onPreDraw syncHolderDefinition = new onPreDraw<>(syncHolderQualifier, approxLength.onNavigationEvent(SyncHolder.class), null, syncResolver, kind, syncHolderTypes);
        String syncHolderKey = MotionLayout.onNavigationEvent(syncHolderDefinition.onMessageChannelReady(), null, syncHolderQualifier);
        access$2100 syncHolderFactory = new access$2100<>(syncHolderDefinition);
        toRect.extraCallback(module, syncHolderKey, syncHolderFactory, false, 4, null);
        new getFinalY<>(module, syncHolderFactory);
        GenerationResolver generationResolver = GenerationResolver.INSTANCE;
        animateTo generationQualifier = qualifiers.onMessageChannelReady();
        List generationTypes = setTransformPivotTarget.extraCallback();
        onPreDraw generationDefinition = new onPreDraw<>(generationQualifier, approxLength.onNavigationEvent(Generation.class), null, generationResolver, kind, generationTypes);
        String generationKey = MotionLayout.onNavigationEvent(generationDefinition.onMessageChannelReady(), null, generationQualifier);
        access$2100 generationFactory = new access$2100<>(generationDefinition);
        toRect.extraCallback(module, generationKey, generationFactory, false, 4, null);
        new getFinalY<>(module, generationFactory);
    }

    @Override
    public Object invoke(Object module) {
        defineModule((toRect) module);
        return Unit.INSTANCE;
    }
}
