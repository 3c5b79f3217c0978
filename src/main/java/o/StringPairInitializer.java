/*
 * Registers a single factory definition for StringPair in a module, using StringPairFactory, the
 * registry's qualifier and the Factory kind. invoke casts the module argument and delegates to
 * install, and StringPairModule runs it once through the module builder.
 */
package o;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

final class StringPairInitializer extends getLinearY implements MotionKeyPosition {
    public static final StringPairInitializer INSTANCE = new StringPairInitializer();

    StringPairInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        install((toRect) obj);
        // Whatever install does, the return value is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    // Registers a factory definition for the created type.
    public final void install(toRect module) {
        Intrinsics.checkNotNullParameter(module, "");
        StringPairFactory stringPairFactory = StringPairFactory.INSTANCE;
        animateTo qualifier = evaluate.ICustomTabsCallback.onMessageChannelReady();
        callTransformedTouchEvent kind = callTransformedTouchEvent.Factory;
        List secondaryTypes = setTransformPivotTarget.extraCallback();
        KClass type = approxLength.onNavigationEvent(StringPair.class);
        onPreDraw definition = new onPreDraw<>(qualifier, type, null, stringPairFactory, kind, secondaryTypes);
        // The key is built from the definition and its qualifier, and the module stores the
        // instance factory under that key.
        String key = MotionLayout.onNavigationEvent(definition.onMessageChannelReady(), null, qualifier);
        access$2100 factory = new access$2100<>(definition);
        toRect.extraCallback(module, key, factory, false, 4, null);
        // The object built from module and factory is not kept.
        new getFinalY<>(module, factory);
    }
}
