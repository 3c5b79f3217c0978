// Thin class: Kotlin's CoroutineContext (with its Key and Element) under the release's name o.TaskContext, a kind of
// o.ExecutionContext (the same served type under another name) so values pass; Element.DefaultImpls does an element's
// get, minusKey, fold and plus, for o.Task.
package o;

import kotlin.coroutines.CoroutineContext;

public interface TaskContext extends ExecutionContext {
    interface Key<E extends TaskContext.Element> extends ExecutionContext.Key<E> {
    }

    interface Element extends TaskContext, ExecutionContext.Element {
        final class DefaultImpls {
            private DefaultImpls() {
            }

            public static <E extends TaskContext.Element> E get(TaskContext.Element element, TaskContext.Key<E> key) {
                return ExecutionContext.Element.DefaultImpls.get(element, key);
            }

            public static TaskContext minusKey(TaskContext.Element element, TaskContext.Key<?> key) {
                return key.equals(element.getKey()) ? EmptyExecutionContext.INSTANCE : element;
            }

            public static <R> R fold(TaskContext.Element element, R initial, BinaryFunction<? super R, ? super TaskContext.Element, ? extends R> operation) {
                return operation.invoke(initial, element);
            }

            public static TaskContext plus(TaskContext.Element element, TaskContext context) {
                return EmptyExecutionContext.of(CoroutineContext.Element.DefaultImpls.plus(element, context));
            }
        }
    }
}
