/*
 * Turns a list id and params into streams of list rows: a non-blank id loads one source through
 * channelsSource and tags its entries COMMON, while a blank id combines a POPULAR list from
 * channelsSource with a LATEST list from listSource. Each raw list of strings goes through build,
 * which wraps every string in a getShownStateInsets.ICustomTabsCallback row of the given type and
 * may put a header row in front. The two channelsSource paths replace a failure with an empty
 * list, but the listSource path has no such fallback. transformWithName is a separate pass-through
 * to listSource.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AttachChainTransformer {
    private final getChannelsCompat channelsSource;
    private final onStopCurrentWork listSource;

    public AttachChainTransformer(getChannelsCompat channelsSource, onStopCurrentWork listSource) {
        Intrinsics.checkNotNullParameter(channelsSource, "");
        Intrinsics.checkNotNullParameter(listSource, "");
        this.channelsSource = channelsSource;
        this.listSource = listSource;
    }

    public final setContentPadding<List<getShownStateInsets.ICustomTabsCallback>> transform(String listId, getStartDelay params) {
        Intrinsics.checkNotNullParameter(listId, "");
        Intrinsics.checkNotNullParameter(params, "");
        // a blank list id merges the popular and the latest items
        if (applyDelta.extraCallbackWithResult((CharSequence) listId)) {
            // onMessageChannelReady joins the result of fromDelay (POPULAR rows) with the result
            // of fromSecond (LATEST rows) through mergeLists, so the LATEST rows end up in front.
            setContentPadding result = setContentPadding.onMessageChannelReady(fromDelay(params), fromSecond(params), (popularList, latestList) -> mergeLists(popularList, latestList));
            Intrinsics.checkNotNullExpressionValue(result, "");
            return result;
        }
        return fromString(listId, params);
    }

    /**
     * Builds a new list and leaves both inputs untouched, putting the second argument first.
     * Example: popular [P-header, a] and latest [L-header, b] give [L-header, b, P-header, a].
     */
    private static final List mergeLists(List popularList, List latestList) {
        Intrinsics.checkNotNullParameter(popularList, "");
        Intrinsics.checkNotNullParameter(latestList, "");
        List mergedList = new ArrayList();
        mergedList.addAll(latestList);
        mergedList.addAll(popularList);
        return mergedList;
    }

    private final setContentPadding<List<getShownStateInsets.ICustomTabsCallback>> fromString(final String listId, final getStartDelay params) {
        // Loads the list for listId, hands Schedulers.io() to the chain, and maps the loaded
        // item's strings through build as COMMON rows with a forced header. The lambda given to
        // ICustomTabsCallback$Stub turns any Throwable into a fresh empty list.
        setContentPadding result = this.channelsSource.ICustomTabsCallback(listId, params).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io()).extraCallbackWithResult(item -> buildCommon(this, item)).ICustomTabsCallback$Stub(e -> emptyOnError(e));
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    private static final setUseCompatPadding buildCommon(AttachChainTransformer self, final setStartDelay item) {
        Intrinsics.checkNotNullParameter(self, "");
        Intrinsics.checkNotNullParameter(item, "");
        return self.build(item.onMessageChannelReady(), getShownStateInsets.ICustomTabsCallback.extraCallbackWithResult.COMMON, true);
    }

    private static final List emptyOnError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        return new ArrayList<>();
    }

    private final setContentPadding<List<getShownStateInsets.ICustomTabsCallback>> fromDelay(final getStartDelay params) {
        // Same shape as fromString but without an id: the strings become POPULAR rows with a
        // forced header, and any Throwable again becomes an empty list.
        setContentPadding result = this.channelsSource.extraCallback(params).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io()).extraCallbackWithResult(item -> buildPopular(this, item)).ICustomTabsCallback$Stub(e -> emptyListOnError(e));
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    private static final setUseCompatPadding buildPopular(AttachChainTransformer self, final setListenerInternal item) {
        Intrinsics.checkNotNullParameter(self, "");
        Intrinsics.checkNotNullParameter(item, "");
        return self.build(item.onMessageChannelReady(), getShownStateInsets.ICustomTabsCallback.extraCallbackWithResult.POPULAR, true);
    }

    private static final List emptyListOnError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        return new ArrayList<>();
    }

    private final setContentPadding<List<getShownStateInsets.ICustomTabsCallback>> fromSecond(final getStartDelay params) {
        // Unlike the two channelsSource loaders, this one attaches no error fallback and does not
        // force a header. An empty latest list therefore yields no rows at all.
        setContentPadding result = this.listSource.extraCallbackWithResult(params).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io()).extraCallbackWithResult(item -> buildLatest(this, item));
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    private static final setUseCompatPadding buildLatest(AttachChainTransformer self, final List item) {
        Intrinsics.checkNotNullParameter(self, "");
        Intrinsics.checkNotNullParameter(item, "");
        return self.build(item, getShownStateInsets.ICustomTabsCallback.extraCallbackWithResult.LATEST, false);
    }

    /**
     * Only params is null-checked; listId goes to listSource.extraCallback as given and may be
     * null.
     */
    public final lambda$connect$0 transformWithName(String listId, getStartDelay params) {
        Intrinsics.checkNotNullParameter(params, "");
        lambda$connect$0 result = this.listSource.extraCallback(listId, params).ICustomTabsCallback(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    private final setContentPadding<List<getShownStateInsets.ICustomTabsCallback>> build(final List<String> list, final getShownStateInsets.ICustomTabsCallback.extraCallbackWithResult type, final boolean isHeaderNecessary) {
        // The rows are produced inside the emitter callback, and Schedulers.computation() is
        // handed to the resulting chain.
        setContentPadding result = setContentPadding.ICustomTabsCallback((setMinimumWidth<Object>) emitter -> {
            emitItems(list, isHeaderNecessary, type, emitter);
        }).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.computation());
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    /**
     * A null list is treated like an empty one. Each string becomes a non-header row carrying the
     * given type, and the header row carries a null value.
     */
    private static final void emitItems(List list, boolean isHeaderNecessary, getShownStateInsets.ICustomTabsCallback.extraCallbackWithResult type, setPaddingRelative emitter) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(emitter, "");
        List items = new ArrayList();
        if (list != null) {
            for (String item : (List<String>) list) {
                items.add(new getShownStateInsets.ICustomTabsCallback(item, type, false, 4, null));
            }
        }
        // the header item goes first
        if (isHeaderNecessary || !items.isEmpty()) {
            items.add(0, new getShownStateInsets.ICustomTabsCallback(null, type, true, 1, null));
        }
        emitter.onMessageChannelReady(items);
    }
}
