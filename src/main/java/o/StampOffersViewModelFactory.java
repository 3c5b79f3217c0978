/*
 * Builds a DiscountGroupsViewModel when ViewModelProvider asks for that class or a supertype of
 * it, and throws IllegalArgumentException for any other class.
 */
package o;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the offers tab's view model. */
public class StampOffersViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(DiscountGroupsViewModel.class)) {
            return (T) new DiscountGroupsViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
