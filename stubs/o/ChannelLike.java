// Thin class: kotlinx.coroutines' Job under the release's name o.ChannelLike, for o.ValueChannel (kotlinx.coroutines'
// Deferred: value is getCompleted, subscribe is await).
package o;

import kotlinx.coroutines.Job;

public interface ChannelLike extends Job {
}
