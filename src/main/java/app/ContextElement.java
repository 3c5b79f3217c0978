/*
 * Declares a context element that reads and writes a value of type S in an ExecutionContext.
 * DefaultMethods forwards fold and plus to the shared ExecutionContext.Element.Defaults helpers.
 */
package app;

public interface ContextElement<S> extends ExecutionContext.Element {
    S get(ExecutionContext context);

    void set(ExecutionContext context, S s);

    final class DefaultMethods {
        public static <S, R> R fold(ContextElement<S> contextElement, R r, BinaryFunction<? super R, ? super ExecutionContext.Element, ? extends R> operation) {
            return ExecutionContext.Element.Defaults.fold(contextElement, r, operation);
        }

        public static <S> ExecutionContext plus(ContextElement<S> contextElement, ExecutionContext context) {
            return ExecutionContext.Element.Defaults.plus(contextElement, context);
        }
    }
}
