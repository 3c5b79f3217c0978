/*
 * Creates the two view models this factory knows, each given its repository from an injected
 * LazyValue, and rejects any other class.
 */
package o;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {
    private LazyValue<PrimaryRepository> surfaceLazy = Injector.inject(PrimaryRepository.class);
    private LazyValue<SecondaryRepository> insetsLazy = Injector.inject(SecondaryRepository.class);

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> cls) {
        // isAssignableFrom is true when cls is PrimaryViewModel or a supertype of it; this check
        // runs first, so a supertype shared by both models yields a PrimaryViewModel.
        if (cls.isAssignableFrom(PrimaryViewModel.class)) {
            return (T) new PrimaryViewModel(this.surfaceLazy.getValue());
        }
        if (cls.isAssignableFrom(SecondaryViewModel.class)) {
            return (T) new SecondaryViewModel(this.insetsLazy.getValue());
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
