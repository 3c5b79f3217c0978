/*
 * Contract to deliver a response with data for a message id and to check package support.
 */
package o;

import android.os.Bundle;

public interface ResultSender
{
	public void deliver( String messageId, String response, Bundle data );

	public boolean isSupported( String packageName );
}
