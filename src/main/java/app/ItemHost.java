/*
 * Contract for a container of HostedItem objects; add, remove and setBounds are annotated to run
 * on the main thread.
 */
package app;

import android.graphics.Rect;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface ItemHost {
    @MainThread
    void add(@NonNull HostedItem item);

    boolean isEmpty();

    boolean isFull();

    void clear();

    @MainThread
    boolean remove(@NonNull HostedItem item);

    boolean contains();

    @MainThread
    void setBounds(@NonNull Rect rect);

    void scrollTo(int x, int y);

    void onRefresh();
}
