/*
 * Drives a send-code screen. sendCode asks SendCodeRepository to send a code for a link and hands
 * the response wrapper to an EventLiveData. loadRegulationDocuments fetches regulation documents
 * from GiftCardsRepository into a MutableLiveData, which is exposed read-only. Both subscriptions
 * observe on the main thread and are added to compositeDisposable from BaseViewModel.
 */
package o;

import android.content.Context;

import app.DisposableExtensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.giftcard.RegulationDocumentsOutput;
import pl.ixvenia.datasource.model.response.giftcard.verification.SendCodeOutput;

public final class SendCodeViewModel extends BaseViewModel {
    private final SendCodeRepository repository;
    private final GiftCardsRepository verificationRepository;
    /**
     * Exposed as EventLiveData, unlike regulationDocuments, which is a plain MutableLiveData
     * returned as LiveData.
     */
    private final EventLiveData<ResponseWrapper<SendCodeOutput>> sendCodeResult;
    private final MutableLiveData<ResponseWrapper<RegulationDocumentsOutput>> regulationDocuments;

    public SendCodeViewModel(
            SendCodeRepository repository,
            GiftCardsRepository verificationRepository
    ) {
        super();
        NullChecks.checkParameterNotNull(repository, "");
        NullChecks.checkParameterNotNull(verificationRepository, "");
        this.repository = repository;
        this.verificationRepository = verificationRepository;
        sendCodeResult = new EventLiveData<>();
        regulationDocuments = new MutableLiveData<>();
    }

    public final EventLiveData<ResponseWrapper<SendCodeOutput>> getSendCodeResult() {
        return sendCodeResult;
    }

    public final LiveData<ResponseWrapper<RegulationDocumentsOutput>> getRegulationDocuments() {
        return regulationDocuments;
    }

    public final void sendCode(
            Context context,
            String link
    ) {
        NullChecks.checkParameterNotNull(context, "");
        // A null link is sent as an empty string. The response is moved to the main thread before
        // the callback posts it.
        final var subscribe = repository.sendCode(context, (link == null) ? "" : link)
                .observeOn(MainThreadScheduler.get())
                .subscribe(responseWrapper -> onSendCodeResult(SendCodeViewModel.this, responseWrapper));
        // subscribe must return a Disposable so that it can be added to compositeDisposable.
        NullChecks.checkValueNotNull(subscribe, "");
        DisposableExtensions.addTo(subscribe, compositeDisposable);
    }

    private static final void onSendCodeResult(
            final SendCodeViewModel viewModel,
            final ResponseWrapper responseWrapper
    ) {
        NullChecks.checkParameterNotNull(viewModel, "");
        // Uses postValue even though observeOn already runs this callback on the main thread, so
        // observers receive the value on a later main-thread pass.
        viewModel.getSendCodeResult().postValue(responseWrapper);
    }

    /**
     * Unlike sendCode, this takes no arguments and needs no Context.
     */
    public final void loadRegulationDocuments() {
        final var subscribe = verificationRepository.getRegulationDocuments()
                .observeOn(MainThreadScheduler.get())
                .subscribe(responseWrapper -> onRegulationDocumentsLoaded(SendCodeViewModel.this, responseWrapper));
        NullChecks.checkValueNotNull(subscribe, "");
        DisposableExtensions.addTo(subscribe, compositeDisposable);
    }

    private static final void onRegulationDocumentsLoaded(
            final SendCodeViewModel viewModel,
            final ResponseWrapper responseWrapper
    ) {
        NullChecks.checkParameterNotNull(viewModel, "");
        // Calling setValue is valid here because observeOn has already moved this callback to the
        // main thread.
        viewModel.regulationDocuments.setValue(responseWrapper);
    }
}
