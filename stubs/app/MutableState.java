// Stands in for kotlinx.coroutines' MutableStateFlow (kotlinx.coroutines.flow.MutableStateFlow) under the release's
// name app.MutableState, for app.MutableStates. collect is declared once more in its erased form: Flow's and
// SharedFlow's forms differ only in the continuation's type argument, which javac otherwise reports as a clash.
package app;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface MutableState<T> extends kotlinx.coroutines.flow.MutableStateFlow<T> {
    @SuppressWarnings("rawtypes")
    @Override
    Object collect(FlowCollector collector, Continuation continuation);
}
