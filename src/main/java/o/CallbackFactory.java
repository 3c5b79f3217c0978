/*
 * Builds typed result objects from a reader and a context. Each factory picks a parser and a
 * scale, gets a list of parsed entries from
 * MediaBrowserCompatApi21$SubscriptionCallbackProxy.extraCallbackWithResult, and wraps that list
 * in its own result type. The two private createList overloads differ only in whether the caller
 * supplies the scale or it stays at 1.0f, and both pass false as the final flag. The class keeps
 * no state, so its methods can be called in any order, and any IOException from reading reaches
 * the caller unchanged.
 */
package o;

import java.io.IOException;
import java.util.List;

public class CallbackFactory {
    /**
     * Same as createScaled with applyScale set to true, so the scale from
     * MediaDescriptionCompatApi23$Builder.onMessageChannelReady() is applied.
     */
    public static run create(setIconUri reader, setDefaultImpl context) throws IOException {
        return createScaled(reader, context, true);
    }

    public static run createScaled(setIconUri reader, setDefaultImpl context, boolean applyScale) throws IOException {
        // When applyScale is false the scale is exactly 1.0f, the same value the unscaled
        // createList overload passes.
        return new run(createList(reader, applyScale ? MediaDescriptionCompatApi23$Builder.onMessageChannelReady() : 1.0f, context, createBrowser.ICustomTabsCallback));
    }

    static MediaBrowserCompat$MediaBrowserImplApi21$2 createNavigation(setIconUri reader, setDefaultImpl context) throws IOException {
        return new MediaBrowserCompat$MediaBrowserImplApi21$2(createList(reader, context, createSubscriptionCallback.onNavigationEvent));
    }

    static MediaBrowserCompat$MediaBrowserImplApi26 createExtra(setIconUri reader, setDefaultImpl context) throws IOException {
        // Unlike the other factories, this one calls the list reader directly so it can pass true
        // as the final flag, with the scale from MediaDescriptionCompatApi23$Builder.
        return new MediaBrowserCompat$MediaBrowserImplApi26(MediaBrowserCompatApi21$SubscriptionCallbackProxy.extraCallbackWithResult(reader, context, MediaDescriptionCompatApi23$Builder.onMessageChannelReady(), MediaDescriptionCompat.onMessageChannelReady, true));
    }

    static MediaBrowserCompat$MediaBrowserImplApi23 createStub(setIconUri reader, setDefaultImpl context) throws IOException {
        return new MediaBrowserCompat$MediaBrowserImplApi23(createList(reader, context, getIconBitmap.extraCallbackWithResult_4));
    }

    static MediaBrowserCompat$MediaBrowserImplApi21$7 createDefault(setIconUri reader, setDefaultImpl context) throws IOException {
        return new MediaBrowserCompat$MediaBrowserImplApi21$7(createList(reader, MediaDescriptionCompatApi23$Builder.onMessageChannelReady(), context, getIconUri.extraCallback));
    }

    static getStateLabel createLabel(setIconUri reader, setDefaultImpl context) throws IOException {
        return new getStateLabel(createList(reader, context, isEmpty.extraCallback));
    }

    static MediaBrowserCompat$MediaBrowserImplApi21$5 createWithResult(setIconUri reader, setDefaultImpl context) throws IOException {
        return new MediaBrowserCompat$MediaBrowserImplApi21$5(createList(reader, context, MediaBrowserCompat$SubscriptionCallback.extraCallback));
    }

    static MediaBrowserCompat$MediaBrowserImplApi21$3 createTyped(setIconUri reader, setDefaultImpl context, int count) throws IOException {
        // A fresh parser is built from count on every call, so each result list is parsed with the
        // count given to that call.
        return new MediaBrowserCompat$MediaBrowserImplApi21$3(createList(reader, context, new MediaBrowserCompatApi21$MediaItem(count)));
    }

    private static <T> List<newInstance<T>> createList(setIconUri reader, setDefaultImpl context, setMediaId<T> parser) throws IOException {
        return MediaBrowserCompatApi21$SubscriptionCallbackProxy.extraCallbackWithResult(reader, context, 1.0f, parser, false);
    }

    private static <T> List<newInstance<T>> createList(setIconUri reader, float scale, setDefaultImpl context, setMediaId<T> parser) throws IOException {
        return MediaBrowserCompatApi21$SubscriptionCallbackProxy.extraCallbackWithResult(reader, context, scale, parser, false);
    }
}
