/*
 * Supplies the SpecialEventsViewModel for WidgetGalleryActivity's lazy field. invoke returns
 * createViewModel's result, which comes from setEndState.extraCallback given the stored owner,
 * qualifier, class token and parameters.
 */
package app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

import o.SpecialEventsViewModel;
import o.approxLength;
import o.getLinearY;
import o.setEndState;

public final class WidgetGallerySpecialEventsFactory extends getLinearY implements Function0 {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public final ViewModel createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = owner;
        org.koin.core.qualifier.Qualifier viewModelQualifier = qualifier;
        return setEndState.extraCallback(viewModelStoreOwner, viewModelQualifier, approxLength.onNavigationEvent(SpecialEventsViewModel.class), parameters);
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    /**
     * WidgetGalleryActivity builds this with itself as owner and no qualifier or parameters. The
     * fields keep those values unchanged for each later createViewModel call.
     */
    public WidgetGallerySpecialEventsFactory(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
