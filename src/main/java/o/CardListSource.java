package o;

import androidx.lifecycle.LiveData;

/** The card strip's states as the widget observes them (o.CardListViewModel). */
public interface CardListSource {
    LiveData<?> getCards();
}
