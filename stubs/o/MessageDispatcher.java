// Stands in for ExoPlayer's HandlerWrapper under the release's name o.MessageDispatcher, what an o.ClockSource
// creates; no member of it is called.
package o;

interface MessageDispatcher {
}
