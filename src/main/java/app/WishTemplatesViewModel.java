/*
 * Each loadTemplates call subscribes to the use case's stream for a category and sets every
 * wrapper it emits on templates, which the screen observes through getTemplates. All subscriptions
 * are collected and disposed together when the ViewModel is cleared.
 */
package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.giftcard.WishTemplate;

/**
 * Loads the wish templates of a category and hands each state of the request (loading, the list,
 * an error) to the screen.
 */
public final class WishTemplatesViewModel extends ViewModel {
    private final WishTemplatesUseCase useCase;
    private final MutableLiveData<ResponseWrapper<List<WishTemplate>>> templates = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public WishTemplatesViewModel(WishTemplatesUseCase useCase) {
        this.useCase = useCase;
    }

    public final LiveData<ResponseWrapper<List<WishTemplate>>> getTemplates() {
        return templates;
    }

    public final void loadTemplates(String category) {
        // Each call adds another subscription without ending earlier ones, so emissions from
        // several calls can all reach templates.
        disposables.add(useCase.fetchWishTemplates(category)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(templates::setValue));
    }

    @Override
    protected void onCleared() {
        // Disposes every subscription so no value is set after the screen's ViewModel is gone.
        disposables.clear();
    }
}
