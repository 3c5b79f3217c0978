package common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import pl.ixvenia.core.platform.interactor.UserInformationManager;

/**
 * Makes the view models of the common screens (the offline error dialog's); any other view model is
 * taken from the container, where its module declares it.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final UserInformationManager userInformationManager;

    public ViewModelFactory(UserInformationManager userInformationManager) {
        this.userInformationManager = userInformationManager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> cls) {
        if (cls.isAssignableFrom(OfflineErrorViewModel.class)) {
            return (T) new OfflineErrorViewModel(userInformationManager);
        }
        return org.koin.java.KoinJavaComponent.get(cls);
    }
}
