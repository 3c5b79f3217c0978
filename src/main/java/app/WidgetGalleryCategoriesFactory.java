/*
 * Supplies the CategoriesViewModel for WidgetGalleryActivity's lazy field. invoke returns
 * createViewModel's result, which comes from setEndState.extraCallback given the stored owner,
 * qualifier, class token and parameters.
 */
package app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

import o.CategoriesViewModel;
import o.approxLength;
import o.getLinearY;
import o.setEndState;

public final class WidgetGalleryCategoriesFactory extends getLinearY implements Function0 {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public final ViewModel createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = owner;
        org.koin.core.qualifier.Qualifier viewModelQualifier = qualifier;
        return setEndState.extraCallback(viewModelStoreOwner, viewModelQualifier, approxLength.onNavigationEvent(CategoriesViewModel.class), parameters);
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    /**
     * WidgetGalleryActivity passes itself as owner, with null qualifier and null parameters. The
     * fields hold these values unchanged, so each createViewModel call resolves against the same
     * owner.
     */
    public WidgetGalleryCategoriesFactory(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
