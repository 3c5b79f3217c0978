/*
 * Reads and writes one boolean flag, which defaults to false, in the app's private
 * com.google.firebase.messaging preferences file.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

final class ProxyNotificationPrefs
{
	private static SharedPreferences getPrefs( final Context context )
	{
		// Prefers the application context, using the given one when that is null.
		final Context appContext = context.getApplicationContext();
		return ( appContext != null ? appContext : context )
				.getSharedPreferences( "com.google.firebase.messaging", Context.MODE_PRIVATE );
	}

	@WorkerThread
	static void setProxyNotificationInitialized( final Context context,
	                                              final boolean initialized )
	{
		final SharedPreferences.Editor prefEditor = getPrefs( context ).edit();
		prefEditor.putBoolean( "proxy_notification_initialized", initialized );
		// apply updates the in-memory value at once and writes to disk in the background, so a
		// read that follows already sees it.
		prefEditor.apply();
	}

	@WorkerThread
	static boolean isProxyNotificationInitialized( final Context context )
	{
		return getPrefs( context ).getBoolean( "proxy_notification_initialized", false );
	}
}
