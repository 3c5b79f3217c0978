/*
 * Runs a coroutine job around another channel. Sends, receives, close calls and select clauses all
 * go straight to the delegate. Cancellation reaches both sides, the delegate channel and this
 * coroutine. A receive also calls Unlocker.release after the delegate returns.
 */
package o;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;

public class ChannelWrapper<E> extends CoroutineBase<Done> implements ChannelBridge<E> {

	private final ChannelBridge<E> delegate;

	public ChannelWrapper(JobOwner parent, ChannelBridge<E> channel, boolean initParentJob, boolean active) {

		super(parent, initParentJob, active);
		this.delegate = channel;
	}

	protected final ChannelBridge<E> getDelegate() {
		return this.delegate;
	}

	@Override
	public final void cancel(CancellationException cause) {

		// Cancelling twice is a no-op, so the delegate is cancelled at most once through this
		// path.
		if( isCancelled() ) {
			return;
		}

		if( cause == null ) {
			// When no cause is given, one is built from the default message for this job.
			cause = new JobCancellationException(CancellationSupport.defaultMessage(this), null, this);
		}

		cancelInternal((Throwable) cause);
	}

	@Override
	public void cancelInternal(Throwable cause) {

		// The cause is first turned into a CancellationException so that the delegate and the
		// coroutine both get the same exception object.
		CancellationException exception = CancellationSupport.toCancellationException(this, cause, null, 1, null);
		// The channel is cancelled before the coroutine itself.
		delegate.cancel(exception);
		cancelCoroutine(exception);
	}

	@Override
	public void invokeOnClose(Callback<? super Throwable, Done> handler) {
		this.delegate.invokeOnClose(handler);
	}

	@Override
	public boolean offer(E element) {
		return this.delegate.offer(element);
	}

	@Override
	public boolean close(Throwable cause) {
		return this.delegate.close(cause);
	}

	@Override
	public boolean isClosed() {
		return this.delegate.isClosed();
	}

	@Override
	public Object trySend(E e) {
		return this.delegate.trySend(e);
	}

	@Override
	public SelectClause<E> selectClause() {
		return this.delegate.selectClause();
	}

	@Override
	public Object send(E element, ValueListener<? super Done> completion) {
		return this.delegate.send(element, completion);
	}

	@Override
	public Object receiveResult(ValueListener<? super ReceiveResult<? extends E>> completion) {

		Object result = this.delegate.receiveResult(completion);
		// This runs on every call after the delegate returns, whatever the delegate returned.
		Unlocker.release();
		return result;
	}
}
