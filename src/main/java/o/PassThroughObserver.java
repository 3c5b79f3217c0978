/*
 * Observer that forwards a CardDetailsState into the given MediatorLiveData only when it is
 * Content or Loading. Null and all other states are dropped, so the mediator keeps its last
 * forwarded value.
 */
package o;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class PassThroughObserver<T> implements Observer {
    final MediatorLiveData val$data;

    @Override
    public final void onChanged(Object obj) {
        CardDetailsState state = (CardDetailsState) obj;
        boolean matches = false;
        if ((state instanceof CardDetailsState.Content) || (state instanceof CardDetailsState.Loading))
            matches = true;
        if (matches)
            val$data.setValue(obj);
    }

    public PassThroughObserver(MediatorLiveData data) {
        this.val$data = data;
    }
}
