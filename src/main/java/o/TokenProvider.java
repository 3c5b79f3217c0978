package o;

import com.google.android.gms.tasks.Task;

/**
 * Provides a token asynchronously.
 */
public interface TokenProvider
{
	/**
	 * Callers get the token by waiting on the returned Task.
	 */
	Task<String> getToken();
}
