/*
 * Holds the live data for a shopping mall's details and fills it by starting an API request for
 * the string passed to loadDetails.
 */
package o;

import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.ShoppingMallDetailsOutput;

public final class ShoppingMallDetailsViewModel extends ApiViewModel
{
    private final MutableLiveData<ResponseWrapper<ShoppingMallDetailsOutput>> liveData;
    
    public ShoppingMallDetailsViewModel() {
        this.liveData = new MutableLiveData<ResponseWrapper<ShoppingMallDetailsOutput>>();
    }
    
    public final MutableLiveData<ResponseWrapper<ShoppingMallDetailsOutput>> getDetails() {
        return this.liveData;
    }
    
    /**
     * The same liveData instance that getDetails returns is handed to launchRequest as its target,
     * so observers keep one object across repeated loads.
     */
    public final void loadDetails(final String s) {
        // mask 12: the two null arguments take their default values
        ApiViewModel.launchRequest(this, getApi().getShoppingMallDetails(s), this.liveData, null, null, 12, null);
    }
}
