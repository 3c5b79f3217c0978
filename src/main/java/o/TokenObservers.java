/*
 * Subscribes to a token provider so that each token it reports is saved to the context's token
 * store. The save is posted as a task to the context's dispatcher instead of running inside the
 * provider's callback.
 */
package o;

public final class TokenObservers {
    public static final void observe(AuthContext context, final TokenProvider provider) {
        NullChecks.checkParameterNotNull(context, "");
        NullChecks.checkParameterNotNull(provider, "");
        provider.observe(new FirstCallback(context));
    }

    private static final class FirstCallback extends FunctionBase implements Action1 {
        final AuthContext context;

        public final void onToken(final Token token) {
            NullChecks.checkParameterNotNull(token, "");
            AuthContext authContext = FirstCallback.this.context;
            // Hands the token to the store on the dispatcher.
            class InnerCallback extends FunctionBase implements Action0 {
                public final void run() {
                    FirstCallback.this.context.getTokenStore().save(token);
                }

                InnerCallback() {
                    super(0);
                }

                @Override // o.Action0
                public final Object invoke() {
                    // Runs the save and returns VoidResult.INSTANCE as the Action0 result.
                    run();
                    return VoidResult.INSTANCE;
                }
            }
            authContext.getDispatcher().post(new Dispatch.Task<>(true, new InnerCallback()));
        }

        FirstCallback(AuthContext authContext) {
            super(1);
            this.context = authContext;
        }

        @Override // o.Action1
        public final Object invoke(Object obj) {
            // Adapts the untyped Action1 call; a non-Token argument fails the cast with
            // ClassCastException.
            onToken((Token) obj);
            return VoidResult.INSTANCE;
        }
    }
}
