package pl.ixvenia.feature.menu.ui.screen.contact;

import androidx.lifecycle.MutableLiveData;

import o.ApiViewModel;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.ContactFormItemOutput;

/** The contact topics (o.ContactFormSubjectActivity): loaded from the API into one LiveData, again on each call. */
public final class ContactFormViewModel extends ApiViewModel {
    private final MutableLiveData<ResponseWrapper<ContactFormItemOutput>> response = new MutableLiveData<>();

    public final MutableLiveData<ResponseWrapper<ContactFormItemOutput>> getResponse() {
        return response;
    }

    public final void callServiceForContactFormItems() {
        ApiViewModel.launchRequest(this, getApi().getContactItem(), response, null, null);
    }
}
