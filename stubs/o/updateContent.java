// Thin class: kotlinx.coroutines' FlowCollector (kotlinx.coroutines.flow.FlowCollector) under the release's name
// o.updateContent, for o.setLayoutInformationMode and o.currentContent.
package o;

public interface updateContent<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
