package o;

public final class debugPos extends handlesTouchEvent {
    public debugPos() {
        super(evaluateLayout.NONE);
    }

    /**
     * Only the argument checks run; the event and the string are otherwise ignored.
     */
    @Override // o.handlesTouchEvent
    public void extraCallback(evaluateLayout napEvent, String str) {
        setPoint.onMessageChannelReady(napEvent, "");
        setPoint.onMessageChannelReady(str, "");
    }
}
