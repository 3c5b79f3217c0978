/*
 * Base for suspend lambdas that stores their parameter count and, when no completion is attached,
 * renders itself with LambdaRenderer instead of the inherited toString.
 */
package o;

public abstract class SuspendLambdaBase extends ContinuationBase implements ArityOwner<Object> {
    private final int arity;

    public SuspendLambdaBase(int arity, CompletionTarget<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override // app.ArityOwner
    public int getArity() {
        return this.arity;
    }

    /**
     * Creates an instance with no completion, which selects the rendered form in toString.
     */
    public SuspendLambdaBase(int arity) {
        this(arity, null);
    }

    @Override // app.ContinuationBase
    public String toString() {
        if (getCompletion() == null) {
            String rendered = LambdaRenderer.render(this);
            NullChecks.checkValue(rendered, "");
            return rendered;
        }
        return super.toString();
    }
}
