package o;

import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.UpdateVirtualCardDataInput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class VirtualCardViewModel extends BaseViewModel {
    /**
     * The update request's outcome is posted here, and observers read it through getUpdateResult.
     */
    private final MutableLiveData<ResponseWrapper<BaseOutput>> updateResult = new MutableLiveData<>();

    public final MutableLiveData<ResponseWrapper<BaseOutput>> getUpdateResult() {
        return this.updateResult;
    }

    public final void updateVirtualCardData(String firstName, String lastName, String email) {
        NullChecks.checkParameter(firstName, "");
        NullChecks.checkParameter(lastName, "");
        NullChecks.checkParameter(email, "");
        UpdateVirtualCardDataInput updateVirtualCardDataInput = new UpdateVirtualCardDataInput(firstName, lastName, email);
        // Mask 12 leaves the last two arguments, passed as null, at their defaults.
        BaseViewModel.launchRequest(this, getApi().updateVirtualCardData(updateVirtualCardDataInput), this.updateResult, null, null, 12, null);
    }

    public final void onTextEntered(String text) {
        NullChecks.checkParameter(text, "");
        // The text is sent through the events channel as a TextEnteredEvent and is not kept in any
        // LiveData.
        getEvents().send(new TextEnteredEvent(text));
    }
}
