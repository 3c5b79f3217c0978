/*
 * Fills a toRect with two factory definitions: one creates Session through SessionFactory, and the
 * other creates ViewComponent through ViewFactory. invoke is the entry point that receives the
 * module as a plain Object. apply repeats the same registration sequence for each type.
 */
package o;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

final class FactoryCreator extends getLinearY implements MotionKeyPosition {
    public static final FactoryCreator INSTANCE;

    FactoryCreator() {
        super(1);
    }

    static {
        INSTANCE = new FactoryCreator();
    }

    // Registers one factory definition for Session and one for ViewComponent.
    public final void apply(toRect single) {
        Intrinsics.checkNotNullParameter(single, "");
        SessionFactory sessionFactory = SessionFactory.INSTANCE;
        evaluate.ICustomTabsCallback registry = evaluate.ICustomTabsCallback;
        animateTo qualifier = registry.onMessageChannelReady();
        callTransformedTouchEvent kind = callTransformedTouchEvent.Factory;
        List bindings = setTransformPivotTarget.extraCallback();
        KClass type = approxLength.onNavigationEvent(Session.class);
        // The definition pairs the registry qualifier and the Session KClass with SessionFactory
        // as its creation function and the factory kind.
        onPreDraw definition = new onPreDraw(qualifier, type, null, sessionFactory, kind, bindings);
        // The key combines a value taken from the definition with the qualifier, and it names the
        // factory's entry in single.
        String key = MotionLayout.onNavigationEvent(definition.onMessageChannelReady(), null, qualifier);
        access$2100<Session> factory = new access$2100<>(definition);
        // Registers the wrapped definition in single under key; the lines below repeat this for
        // ViewComponent with its own qualifier and bindings.
        toRect.extraCallback(single, key, factory, false, 4, null);
        new getFinalY<>(single, factory);
        ViewFactory viewFactory = ViewFactory.INSTANCE;
        animateTo qualifier2 = registry.onMessageChannelReady();
        List bindings2 = setTransformPivotTarget.extraCallback();
        KClass type2 = approxLength.onNavigationEvent(ViewComponent.class);
        onPreDraw definition2 = new onPreDraw(qualifier2, type2, null, viewFactory, kind, bindings2);
        String key2 = MotionLayout.onNavigationEvent(definition2.onMessageChannelReady(), null, qualifier2);
        access$2100<ViewComponent> factory2 = new access$2100<>(definition2);
        toRect.extraCallback(single, key2, factory2, false, 4, null);
        new getFinalY<>(single, factory2);
    }

    @Override
    public Object invoke(Object module) {
        // Casts to toRect, so any other argument type throws ClassCastException; the returned Unit
        // carries no result.
        apply((toRect) module);
        return Unit.INSTANCE;
    }

}
