// Stands in for kotlinx.coroutines' list of job completion handlers (NodeList) under the release's name
// o.NodeList; the app's code only names the type (o.EmptyState has none).
package o;

public final class NodeList {
}
