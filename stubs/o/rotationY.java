// Stands in for kotlinx.coroutines' NotCompleted (kotlinx.coroutines.NotCompleted: a state that is not final) under the release's name o.rotationY.
package o;

public interface rotationY extends kotlinx.coroutines.NotCompleted {
}
