/*
 * Defines four factory registrations on a toRect, for LABToColor, PaintCompat$Api23Impl,
 * BlendModeUtils and decodeDrawable, each built by its Create singleton. Each block wraps the
 * factory in an onPreDraw, derives a key from it, wraps the module in access$2100, registers that
 * wrapper under the key on the toRect, and builds a getFinalY from the same toRect and wrapper.
 * invoke adapts define to a one-argument function.
 */
package o;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class CreateMotion extends getLinearY implements MotionKeyPosition {

    public static final CreateMotion INSTANCE = new CreateMotion();

    CreateMotion() {
        // The 1 matches the single argument invoke takes.
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        define((toRect) it);
        // Always returns Unit.INSTANCE, whatever the input.
        return Unit.INSTANCE;
    }

    public final void define(toRect it) {
        Intrinsics.checkNotNullParameter(it, "");

        // Singleton
        CreateLABColor createLABColor = CreateLABColor.INSTANCE;
        // type and blueprint are read again before each of the four modules rather than read once
        // and reused.
        animateTo type = evaluate.ICustomTabsCallback.onMessageChannelReady();
        List blueprint = setTransformPivotTarget.extraCallback();

        callTransformedTouchEvent provider = callTransformedTouchEvent.Factory;

        onPreDraw module =
                new onPreDraw<>(type, approxLength.onNavigationEvent(LABToColor.class), null, createLABColor, provider, blueprint);

        // The key is computed from the module's onMessageChannelReady result and the same type
        // value that was passed to the module.
        String key = MotionLayout.onNavigationEvent(module.onMessageChannelReady(), null, type);

        access$2100 lambda = new access$2100<>(module);

        // The false, 4 and null arguments are the same for all four registrations.
        toRect.extraCallback(it, key, lambda, false, 4, null);

        // The getFinalY built here is not stored; it receives the same toRect and wrapper that
        // were just registered.
        new getFinalY(it, lambda);

        // Singleton
        CreatePaintCompat createPaintCompat = CreatePaintCompat.INSTANCE;
        type = evaluate.ICustomTabsCallback.onMessageChannelReady();
        blueprint = setTransformPivotTarget.extraCallback();

        provider = callTransformedTouchEvent.Factory;

        module =
                new onPreDraw<>(type, approxLength.onNavigationEvent(PaintCompat$Api23Impl.class), null, createPaintCompat, provider, blueprint);

        key = MotionLayout.onNavigationEvent(module.onMessageChannelReady(), null, type);

        lambda = new access$2100<>(module);

        toRect.extraCallback(it, key, lambda, false, 4, null);

        new getFinalY(it, lambda);

        // Singleton
        CreateBlendModeUtils createBlendModeUtils = CreateBlendModeUtils.INSTANCE;
        type = evaluate.ICustomTabsCallback.onMessageChannelReady();
        blueprint = setTransformPivotTarget.extraCallback();

        // provider is not re-read for this block or the next, so it still holds
        // callTransformedTouchEvent.Factory from the previous read.
        module =
                new onPreDraw<>(type, approxLength.onNavigationEvent(BlendModeUtils.class), null, createBlendModeUtils, provider, blueprint);

        key = MotionLayout.onNavigationEvent(module.onMessageChannelReady(), null, type);

        lambda = new access$2100<>(module);

        toRect.extraCallback(it, key, lambda, false, 4, null);

        new getFinalY(it, lambda);

        // Singleton
        CreateDecodeDrawable createDecodeDrawable = CreateDecodeDrawable.INSTANCE;
        type = evaluate.ICustomTabsCallback.onMessageChannelReady();
        blueprint = setTransformPivotTarget.extraCallback();

        module =
                new onPreDraw<>(type, approxLength.onNavigationEvent(decodeDrawable.class), null, createDecodeDrawable, provider, blueprint);

        key = MotionLayout.onNavigationEvent(module.onMessageChannelReady(), null, type);

        lambda = new access$2100<>(module);

        toRect.extraCallback(it, key, lambda, false, 4, null);

        new getFinalY(it, lambda);
    }
}
