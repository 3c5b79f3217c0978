// Stands in for kotlinx.coroutines' EventLoopImplBase (internal: the event loop of runBlocking, whose subclasses give
// the thread it runs on) under the release's name o.EventLoopBase, for o.ThreadHolder.
package o;

import kotlinx.coroutines.EventLoopImplBase;

public abstract class EventLoopBase extends EventLoopImplBase {
}
