/*
 * Factory lambda that builds a new ArcComponent on each call, from the ArcDependency resolved in
 * the given scope.
 */
package o;

final class ArcFactoryInvoker extends Lambda implements Function2 {
    public static final ArcFactoryInvoker INSTANCE = new ArcFactoryInvoker();

    ArcFactoryInvoker() {
        super(2);
    }

    public final ArcComponent invoke(Scope value, DefinitionParameters parameters) {
        // Resolved with no qualifier and no parameters; the passed parameters play no part.
        return new ArcComponent((ArcDependency) value.get(Reflection.getOrCreateKotlinClass(ArcDependency.class), null, null));
    }

    @Override // o.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (DefinitionParameters) obj2);
    }
}
