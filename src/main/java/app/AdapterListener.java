/*
 * Holds a custom event adapter and a mediation callback, both set once in the constructor, for a
 * listener of adapter events.
 */
package app;

import com.google.ads.mediation.customevent.CustomEventAdapter;

@com.google.android.gms.common.util.VisibleForTesting
public final class AdapterListener implements AdapterEventListener
{
    private final CustomEventAdapter adapter;
    private final MediationCallback callback;
    
    public AdapterListener(final CustomEventAdapter adapter, final MediationCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }
}
