/*
 * Defines callbacks for an item's start and end, progress, ticks, errors, menu formats, names,
 * groups, values and counts, plus a wrapper that posts those calls onto a Handler. Each public
 * method of HandlerListener captures its arguments in a lambda and posts it. Later, a private
 * dispatch method runs on the handler's thread and calls the wrapped listener. The constructor
 * links the two fields: a handler is kept only when a listener is given, so a null handler field
 * means calls are dropped.
 */
package common;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

public interface Listener {

    void onItemStart(ItemState item);
    void onProgress(String event, long downloadedSize, long totalSize);
    void onTick(long downloadedSize, int completedTasks);
    void onError(Exception e);

    @Deprecated
    void onMenu(Format menuItem);
    void onMenuWithBar(Format menuItem, @Nullable BarState bar);

    void onName(String title);
    void onGroup(GroupInfo group);
    void onValue(Object value, long identifier);
    void onCount(int count, long priceAdjustment);
    void onItemEnd(ItemState item);

    // Forwards every callback to the listener on the given handler's thread.
    final class HandlerListener {
        @Nullable
        private  final  Handler handler;
        @Nullable
        private final Listener listener;

        /**
         * The handler goes through Checks.checkNotNull only when a listener is given. With a null
         * listener the handler argument is discarded and stored as null, which makes every later
         * call a no-op.
         */
        public HandlerListener(@Nullable final Handler handler, @Nullable Listener listener) {
            this.handler = listener != null ? Checks.checkNotNull(handler) : null;
            this.listener = listener;
        }

        public void onItemStart(final ItemState item) {
            // The handler test also guards the listener, since handler is null whenever listener
            // is null; that is why the dispatch methods may treat listener as non-null.
            if (this.handler != null) {
                this.handler.post(() -> dispatchItemStart(item));
            }
        }

        private void dispatchItemStart(final ItemState item) {
            Nullness.castNonNull(this.listener).onItemStart(item);
        }

        public void onProgress(final String event, final long downloadedSize, final long totalSize) {
            if (this.handler != null) {
                this.handler.post(() -> dispatchProgress(event, downloadedSize, totalSize));
            }
        }

        private void dispatchProgress(String event, long downloadedSize, long totalSize) {
            Nullness.castNonNull(listener).onProgress(event, downloadedSize, totalSize);
        }

        public void onMenuWithBar(final Format menuItem, @Nullable final BarState bar) {
            if (this.handler != null) {
                this.handler.post(() -> dispatchMenuWithBar(menuItem, bar));
            }
        }

        /**
         * Each menu event reaches the listener twice, in this order: first the deprecated onMenu
         * with the format alone, then onMenuWithBar with the bar, which may be null.
         */
        private void dispatchMenuWithBar(final Format menuItem, final @Nullable BarState bar) {
            Nullness.castNonNull(this.listener).onMenu(menuItem);
            Nullness.castNonNull(this.listener).onMenuWithBar(menuItem, bar);
        }

        public void onCount(final int count, final long value) {
            if (this.handler != null) {
                this.handler.post(() -> dispatchCount(count, value));
            }
        }

        private void dispatchCount(int count, long value) {
            Nullness.castNonNull(this.listener).onCount(count, value);
        }

        /**
         * The int argument arrives as the listener's second onTick parameter, named completedTasks
         * in the interface.
         */
        public void onTick(final long downloadedBytes, final int progress) {
            if (this.handler != null) {
                this.handler.post(() -> dispatchTick(downloadedBytes, progress));
            }
        }

        private void dispatchTick(long downloadedBytes, int progress) {
            Nullness.castNonNull(this.listener).onTick(downloadedBytes, progress);
        }

        public void onGroup(final GroupInfo group) {
            if (this.handler != null) {
                this.handler.post(() -> dispatchGroup(group));
            }
        }

        private void dispatchGroup(final GroupInfo group) {
            Nullness.castNonNull(this.listener).onGroup(group);
        }

        /**
         * The caller supplies no identifier here. One is taken from SystemClock.elapsedRealtime at
         * posting time, so it marks when the value arrived, not when the listener ran.
         */
        public void onValue(final Object value) {
            if (this.handler != null) {
                final long identifier = SystemClock.elapsedRealtime();
                this.handler.post(() -> dispatchValue(value, identifier));
            }
        }

        private void dispatchValue(Object value , long identifier) {
            Nullness.castNonNull(this.listener).onValue(value, identifier);
        }

        public void onName(final String title) {
            if (this.handler != null) {
                this.handler.post(() -> dispatchName(title));
            }
        }

        private void dispatchName(String title) {
            Nullness.castNonNull(this.listener).onName(title);
        }

        public void onItemEnd(final ItemState item) {
            // sync runs here on the caller's thread even when no handler is set, and runs again in
            // dispatchItem just before the listener sees the item.
            item.sync();
            if (this.handler != null) {
                this.handler.post(() -> dispatchItem(item));
            }
        }

        private void dispatchItem(final ItemState item) {
            item.sync();
            Nullness.castNonNull(this.listener).onItemEnd(item);
        }

        /**
         * Errors are not thrown. They are posted like any other event and silently dropped when
         * there is no handler.
         */
        public void onError(final Exception e) {
            if (this.handler != null) {
                this.handler.post(() -> dispatchError(e));
            }
        }

        private void dispatchError(Exception e) {
            Nullness.castNonNull(this.listener).onError(e);
        }
    }
}
