// Stands in for kotlinx.coroutines' job state interface (Incomplete: isActive, getList) under the release's
// name o.JobState.
package o;

public interface JobState {

    boolean isActive();

    NodeList getList();
}
