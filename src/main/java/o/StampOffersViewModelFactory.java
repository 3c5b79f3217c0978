package o;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import pl.ixvenia.datasource.repository.GoodieService;

/** Makes the offers tab's view model over the app's REST service from the container. */
public class StampOffersViewModelFactory implements ViewModelProvider.Factory {
    private final Lazy<GoodieService> service = Injector.inject(GoodieService.class);

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(StampOffersViewModel.class)) {
            return (T) new StampOffersViewModel(service.getValue());
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
