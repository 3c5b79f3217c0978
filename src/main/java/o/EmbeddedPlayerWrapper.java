/*
 * Adapts a remote embedded player to the YouTubePlayer interface by forwarding each call to
 * embeddedPlayer, and also tells connectionClient about fullscreen changes. Every remote call runs
 * inside a try block, and any RemoteException is rethrown as a new q built from it, so callers
 * never see a checked exception. Listener registrations wrap the caller's listener in an adapter
 * object whose callbacks forward one by one to the listener's methods, and that adapter is what
 * gets sent to the player.
 */
package o;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.youtube.player.internal.q;

public final class EmbeddedPlayerWrapper implements YouTubePlayer {
    private hasText connectionClient;
    private getItemData embeddedPlayer;

    public EmbeddedPlayerWrapper(hasText connectionClient, getItemData embeddedPlayer) {
        // Each argument is passed with a "cannot be null" message through
        // setSupportActionProvider.extraCallbackWithResult, and the result is cast back and
        // stored.
        this.connectionClient = (hasText) setSupportActionProvider.extraCallbackWithResult(connectionClient, "connectionClient cannot be null");
        this.embeddedPlayer = (getItemData) setSupportActionProvider.extraCallbackWithResult(embeddedPlayer, "embeddedPlayer cannot be null");
    }

    /**
     * Forwards to getDefaultImpl on the player. Like every remote call in this class, it rethrows
     * a RemoteException as q.
     */
    public final void play() {
        try {
            this.embeddedPlayer.getDefaultImpl();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    /**
     * Passes videoId and timeMillis unchanged to the player's extraCallback.
     */
    @Override
    public final void ICustomTabsCallback(String videoId, int timeMillis) {
        try {
            this.embeddedPlayer.extraCallback(videoId, timeMillis);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public final void close() {
        try {
            this.embeddedPlayer.h_();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public final void stopPlayback() {
        try {
            this.embeddedPlayer.ICustomTabsCallback$Stub$Proxy();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    /**
     * Returns the player's ICustomTabsCallback$Stub result unchanged.
     */
    @Override
    public final int extraCallback() {
        try {
            return this.embeddedPlayer.ICustomTabsCallback$Stub();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public final void configurationChanged(Configuration newConfig) {
        try {
            this.embeddedPlayer.ICustomTabsCallback(newConfig);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public final void setPlaybackEventListener(final YouTubePlayer.PlaybackEventListener listener) {
        try {
            // The adapter maps player events onto the listener: the int callback becomes onSeekTo
            // and the boolean one becomes onBuffering. The three no-argument callbacks go to
            // extraCallbackWithResult, extraCallback and onNavigationEvent.
            this.embeddedPlayer.extraCallbackWithResult(new needsDividerAfter.extraCallbackWithResult() {
                @Override
                public final void ICustomTabsCallback() {
                    listener.extraCallbackWithResult();
                }

                @Override
                public final void ICustomTabsCallback(int duration) {
                    listener.onSeekTo(duration);
                }

                @Override
                public final void extraCallback(boolean state) {
                    listener.onBuffering(state);
                }

                @Override
                public final void extraCallbackWithResult() {
                    listener.extraCallback();
                }

                @Override
                public final void onMessageChannelReady() {
                    listener.onNavigationEvent();
                }
            });
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public final View getPlayerView() {
        try {
            // The player's ICustomTabsService result is passed through
            // BaseMenuPresenter.extraCallback and cast to View, so anything other than a View
            // there throws ClassCastException.
            return (View) BaseMenuPresenter.extraCallback(this.embeddedPlayer.ICustomTabsService());
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public final void setPlayerStyle(YouTubePlayer.PlayerStyle format) {
        try {
            // Sends the enum constant's name, so the player receives the style as text, and
            // renaming a PlayerStyle constant changes what is sent.
            this.embeddedPlayer.extraCallbackWithResult(format.name());
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public final void setFullscreen(boolean fullscreen) {
        try {
            // The player is updated first and connectionClient second, so if the player call
            // throws, connectionClient hears nothing.
            this.embeddedPlayer.onNavigationEvent(fullscreen);
            this.connectionClient.extraCallbackWithResult(fullscreen);
        } catch (RemoteException e) {
            throw new q(e);
        }
        // Runs only when both calls above succeed, because the catch always throws.
        this.connectionClient.extraCallback();
    }

    /**
     * onKeyDown and onKeyUp return the player's boolean for the key event unchanged.
     */
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            return this.embeddedPlayer.onNavigationEvent(keyCode, event);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public final boolean initialize(Bundle token) {
        try {
            return this.embeddedPlayer.extraCallback(token);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public final void reset() {
        try {
            this.embeddedPlayer.newSession();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public final void setPlayerStateChangeListener(final YouTubePlayer.PlayerStateChangeListener listener) {
        try {
            // As with the playback adapter, each state callback forwards to one listener method,
            // and only the error callback transforms its argument.
            this.embeddedPlayer.ICustomTabsCallback(new onTouchEvent.extraCallback() {
                @Override
                public final void ICustomTabsCallback(String text) {
                    listener.onLoaded(text);
                }

                @Override
                public final void extraCallback() {
                    listener.onMessageChannelReady();
                }

                @Override
                public final void extraCallbackWithResult() {
                    listener.ICustomTabsCallback$Default();
                }

                @Override
                public final void onMessageChannelReady() {
                    listener.asBinder();
                }

                @Override
                public final void onMessageChannelReady(String text) {
                    // The error text must match an ErrorReason constant name exactly. A name with
                    // no match (IllegalArgumentException) or a null text (NullPointerException)
                    // both fall back to UNKNOWN, so the text FOO reports UNKNOWN.
                    YouTubePlayer.ErrorReason reason;
                    try {
                        reason = YouTubePlayer.ErrorReason.valueOf(text);
                    } catch (IllegalArgumentException e) {
                        reason = YouTubePlayer.ErrorReason.UNKNOWN;
                    } catch (NullPointerException e2) {
                        reason = YouTubePlayer.ErrorReason.UNKNOWN;
                    }
                    listener.onError(reason);
                }

                @Override
                public final void ICustomTabsCallback() {
                    listener.ICustomTabsCallback();
                }
            });
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public final void onMessageChannelReady(boolean show) {
        try {
            this.embeddedPlayer.onMessageChannelReady(show);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public final void resume() {
        try {
            this.embeddedPlayer.asInterface();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public final void setAutoplay(boolean autoplay) {
        try {
            // Forwards the flag unchanged and, unlike setFullscreen, does not involve
            // connectionClient.
            this.embeddedPlayer.extraCallbackWithResult(autoplay);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        try {
            return this.embeddedPlayer.ICustomTabsCallback(keyCode, event);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public final void sendCommand() {
        try {
            this.embeddedPlayer.extraCommand();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    /**
     * Returns the Bundle produced by the player's mayLaunchUrl call.
     */
    public final Bundle getState() {
        try {
            return this.embeddedPlayer.mayLaunchUrl();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }
}
