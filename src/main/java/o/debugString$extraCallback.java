/*
 * Fills a toRect with seven definitions, each pairing a result class with one of the shared
 * two-argument factory instances. writeGuideline is registered with the Singleton kind and the six
 * others with the Factory kind. For each one, a scope comes from evaluate.ICustomTabsCallback,
 * MotionLayout.onNavigationEvent derives a key from the definition and scope, and the definition
 * is wrapped in a holder stored under that key. A getFinalY is then built over the rect and
 * holder.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class debugString$extraCallback extends getLinearY implements MotionKeyPosition {
    public static final debugString$extraCallback INSTANCE = new debugString$extraCallback();

    debugString$extraCallback() {
        super(1);
    }

    /**
     * Runs the registrations for their side effects. The result is always
     * Unit.INSTANCE.
     */
    @Override // o.MotionKeyPosition
    public Object invoke(Object obj) {
        extraCallbackWithResult((toRect) obj);
        return Unit.INSTANCE;
    }

    public final void extraCallbackWithResult(toRect rect) {
        // The toRect must not be null, because every registration below writes into it.
        Intrinsics.checkNotNullParameter(rect, "");
        debugString$extraCallback$4 guidelineCreator = debugString$extraCallback$4.extraCallbackWithResult;
        callTransformedTouchEvent singletonKind = callTransformedTouchEvent.Singleton;
        evaluate.ICustomTabsCallback callback = evaluate.ICustomTabsCallback;
        animateTo scope = callback.onMessageChannelReady();
        // Arguments are the scope, the class key, a null third value, the factory, the kind and
        // the value from setTransformPivotTarget.extraCallback(); only the class, factory and kind
        // change across the seven definitions.
        onPreDraw definition = new onPreDraw(scope, approxLength.onNavigationEvent(writeGuideline.class), null, guidelineCreator, singletonKind, setTransformPivotTarget.extraCallback());
        // Unlike the later keys, this one calls callback.onMessageChannelReady() again instead of
        // reusing the scope local; the middle argument is null in all seven.
        String key = MotionLayout.onNavigationEvent(definition.onMessageChannelReady(), null, callback.onMessageChannelReady());
        // Only the singleton definition is wrapped in fireTransitionStarted; the factory
        // definitions use NavigationCallbackHolder.
        fireTransitionStarted started = new fireTransitionStarted(definition);
        // Stores the holder under its key; the false, 4 and null are the same in all seven stores.
        toRect.extraCallback(rect, key, started, false, 4, null);
        // Only this singleton holder is added to rect.extraCallbackWithResult(), and only when
        // rect.onMessageChannelReady() is true; factory holders never are.
        if (rect.onMessageChannelReady()) {
            rect.extraCallbackWithResult().add(started);
        }
        // The getFinalY is not kept; its constructor receives the rect and holder, and the same
        // step follows every store.
        new getFinalY(rect, started);
        debugString$extraCallback$3 timestampCreator = debugString$extraCallback$3.ICustomTabsCallback;
        animateTo scope2 = callback.onMessageChannelReady();
        // This Factory kind is reused for all six remaining definitions.
        callTransformedTouchEvent factoryKind = callTransformedTouchEvent.Factory;
        onPreDraw definition2 = new onPreDraw(scope2, approxLength.onNavigationEvent(setLatestTimestamp.class), null, timestampCreator, factoryKind, setTransformPivotTarget.extraCallback());
        String key2 = MotionLayout.onNavigationEvent(definition2.onMessageChannelReady(), null, scope2);
        NavigationCallbackHolder holder = new NavigationCallbackHolder(definition2);
        toRect.extraCallback(rect, key2, holder, false, 4, null);
        new getFinalY(rect, holder);
        // setSettingsText's factory resolves three dependencies from the trigger whenever it runs.
        debugString$extraCallback$2 settingsTextCreator = debugString$extraCallback$2.onNavigationEvent;
        animateTo scope3 = callback.onMessageChannelReady();
        onPreDraw definition3 = new onPreDraw(scope3, approxLength.onNavigationEvent(setSettingsText.class), null, settingsTextCreator, factoryKind, setTransformPivotTarget.extraCallback());
        String key3 = MotionLayout.onNavigationEvent(definition3.onMessageChannelReady(), null, scope3);
        NavigationCallbackHolder holder2 = new NavigationCallbackHolder(definition3);
        toRect.extraCallback(rect, key3, holder2, false, 4, null);
        new getFinalY(rect, holder2);
        // getMessages likewise resolves three dependencies on each run.
        debugString$extraCallback$5 messagesCreator = debugString$extraCallback$5.extraCallback;
        animateTo scope4 = callback.onMessageChannelReady();
        onPreDraw definition4 = new onPreDraw(scope4, approxLength.onNavigationEvent(getMessages.class), null, messagesCreator, factoryKind, setTransformPivotTarget.extraCallback());
        String key4 = MotionLayout.onNavigationEvent(definition4.onMessageChannelReady(), null, scope4);
        NavigationCallbackHolder holder3 = new NavigationCallbackHolder(definition4);
        toRect.extraCallback(rect, key4, holder3, false, 4, null);
        new getFinalY(rect, holder3);
        // isImportant, setGroupConversation and setBrightness below each need one resolved
        // dependency.
        debugString$extraCallback$1 importantCreator = debugString$extraCallback$1.onNavigationEvent;
        animateTo scope5 = callback.onMessageChannelReady();
        onPreDraw definition5 = new onPreDraw(scope5, approxLength.onNavigationEvent(isImportant.class), null, importantCreator, factoryKind, setTransformPivotTarget.extraCallback());
        String key5 = MotionLayout.onNavigationEvent(definition5.onMessageChannelReady(), null, scope5);
        NavigationCallbackHolder holder4 = new NavigationCallbackHolder(definition5);
        toRect.extraCallback(rect, key5, holder4, false, 4, null);
        new getFinalY(rect, holder4);
        debugString$extraCallback$10 groupConversationCreator = debugString$extraCallback$10.extraCallback;
        animateTo scope6 = callback.onMessageChannelReady();
        onPreDraw definition6 = new onPreDraw(scope6, approxLength.onNavigationEvent(setGroupConversation.class), null, groupConversationCreator, factoryKind, setTransformPivotTarget.extraCallback());
        String key6 = MotionLayout.onNavigationEvent(definition6.onMessageChannelReady(), null, scope6);
        NavigationCallbackHolder holder5 = new NavigationCallbackHolder(definition6);
        toRect.extraCallback(rect, key6, holder5, false, 4, null);
        new getFinalY(rect, holder5);
        debugString$extraCallback$9 brightnessCreator = debugString$extraCallback$9.extraCallback;
        animateTo scope7 = callback.onMessageChannelReady();
        onPreDraw definition7 = new onPreDraw(scope7, approxLength.onNavigationEvent(setBrightness.class), null, brightnessCreator, factoryKind, setTransformPivotTarget.extraCallback());
        String key7 = MotionLayout.onNavigationEvent(definition7.onMessageChannelReady(), null, scope7);
        NavigationCallbackHolder holder6 = new NavigationCallbackHolder(definition7);
        toRect.extraCallback(rect, key7, holder6, false, 4, null);
        new getFinalY(rect, holder6);
    }
}
