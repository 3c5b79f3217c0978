package app;

import android.content.Context;

/** What a view holds for its context and lets go of when it leaves the window (DiscountListWidget's measurer). */
public interface ContextResource {
    void release(Context context);
}
