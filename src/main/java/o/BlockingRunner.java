package o;

final class BlockingRunner {
    /**
     * Bit 1 of i replaces coroutineContext with a default context.
     */
    public static Object runBlocking$default(layout coroutineContext, MotionKeyTimeCycle cycle, int i, Object obj) throws InterruptedException {
        if ((i & 1) != 0) {
            coroutineContext = setPivotX.onNavigationEvent;
        }
        return setTranslationVelocity.onMessageChannelReady(coroutineContext, cycle);
    }

    /**
     * Runs cycle through a ViewState bound to the calling thread and returns its result. It may
     * throw InterruptedException.
     */
    public static final <T> T runBlocking(layout coroutineContext, MotionKeyTimeCycle<? super CLParser$TYPE, ? super getValueAttributes<? super T>, ? extends Object> cycle) throws InterruptedException {
        bias eventLoop;
        layout newContext;
        Thread currentThread = Thread.currentThread();
        getX element = coroutineContext.get(getX.onNavigationEvent_4);
        // With no element under that key, a new event loop is obtained and added to the context.
        if (element == null) {
            eventLoop = setVerticalChainWeight.extraCallbackWithResult.onMessageChannelReady();
            newContext = CLNumber.extraCallback(createConstraintWidget.onNavigationEvent, coroutineContext.plus(eventLoop));
        } else {
            bias contextEventLoop;
            if (element instanceof bias) {
                contextEventLoop = (bias) element;
            } else {
                contextEventLoop = null;
            }
            eventLoop = null;
            // A loop already in the context is reused only when onRelationshipValidationResult
            // holds. Otherwise another loop is obtained and the context is left unchanged.
            if (contextEventLoop != null && contextEventLoop.onRelationshipValidationResult()) {
                eventLoop = contextEventLoop;
            }
            if (eventLoop == null) {
                eventLoop = setVerticalChainWeight.extraCallbackWithResult.extraCallback();
            }
            newContext = CLNumber.extraCallback(createConstraintWidget.onNavigationEvent, coroutineContext);
        }
        ViewState blockingCoroutine = new ViewState<>(newContext, currentThread, eventLoop);
        blockingCoroutine.ICustomTabsCallback(createElement.DEFAULT, blockingCoroutine, cycle);
        return (T) blockingCoroutine.onPostMessage();
    }
}
