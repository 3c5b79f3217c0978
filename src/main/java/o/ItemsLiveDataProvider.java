package o;

import androidx.lifecycle.LiveData;

/** A view model whose list a widget follows: its load states (LoadResultState). */
public interface ItemsLiveDataProvider {
    LiveData<LoadResultState> getItemsLiveData();
}
