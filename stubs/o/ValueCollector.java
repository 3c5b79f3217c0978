// Stands in for kotlinx.coroutines' FlowCollector (kotlinx.coroutines.flow.FlowCollector) under the release's name
// o.ValueCollector.
package o;

public interface ValueCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
