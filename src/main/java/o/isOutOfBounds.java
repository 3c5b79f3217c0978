/*
 * Declares five callbacks with no shown implementation, one of which may throw ExoPlayer's
 * ParserException when handed a setItem.
 */
package o;

import com.google.android.exoplayer2.ParserException;

public interface isOutOfBounds {
    void ICustomTabsCallback();

    void extraCallback(long time, int flags);

    void extraCallback(attachToWindow target, AppCompatDialog$1.onNavigationEvent options);

    void extraCallback(setItem data) throws ParserException;

    void onMessageChannelReady();
}
