/*
 * PIN outcomes keyed for UserCommunicationHandler. getKey returns each constant's action name,
 * which is "fail" for FAIL.
 */
package o;

public enum PinResultType implements UserCommunicationHandler.Keyed {
    FAIL("fail");

    private final String actionName;

    PinResultType(String str) {
        this.actionName = str;
    }

    @Override
    public String getKey() {
        return actionName;
    }
}
