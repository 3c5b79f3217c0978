/*
 * Passes a validation error through only while the flag is exactly true; otherwise yields "".
 * Errors therefore stay hidden until a failed submit raises the flag, and a null error also yields
 * "".
 */
package o;

final class FlagGateA extends LambdaBase implements TwoArgFunction {
    public static final FlagGateA INSTANCE = new FlagGateA();

    @Override // o.TwoArgFunction
    public Object invoke(Object first, Object second) {
        return gate((Boolean) first, (String) second);
    }

    FlagGateA() {
        super(2);
    }

    public final String gate(Boolean loading, String error) {
        return (!Checks.areEqual(loading, true) || error == null) ? "" : error;
    }
}
