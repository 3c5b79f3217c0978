/*
 * A channel-like source that has a current value and can suspend until one comes.
 */
package o;

public interface ValueChannel<T> extends ChannelLike {

	T value();

	Object subscribe(kotlin.coroutines.Continuation<? super T> completion);
}
