/*
 * Supplies a new EmailValidator on each call, through a single shared instance that fits the
 * no-argument function interface.
 */
package o;

final class MatchSupplier extends BaseLambda implements NoArgFunction {
    public static final MatchSupplier INSTANCE = new MatchSupplier();

    public final EmailValidator create() {
        return new EmailValidator();
    }

    @Override // app.NoArgFunction
    public Object invoke() {
        return create();
    }

    MatchSupplier() {
        super(0);
    }
}
