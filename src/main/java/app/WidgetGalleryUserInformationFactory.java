/*
 * Supplies the UserInformationManager for WidgetGalleryActivity's lazy field. invoke passes the
 * stored ComponentCallbacks to addAllFrames.extraCallback, then asks the returned object for the
 * manager's class token, with the stored qualifier and parameters. No view model store is
 * involved.
 */
package app;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;

import o.addAllFrames;
import o.approxLength;
import o.getLinearY;
import pl.ixvenia.core.platform.interactor.UserInformationManager;

public final class WidgetGalleryUserInformationFactory extends getLinearY implements Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = callbacks;
        org.koin.core.qualifier.Qualifier managerQualifier = qualifier;
        return addAllFrames.extraCallback(componentCallbacks).onMessageChannelReady(approxLength.onNavigationEvent(UserInformationManager.class), managerQualifier, parameters);
    }

    /**
     * The activity passes itself as the callbacks, with null qualifier and null parameters. The
     * fields keep these values for each invoke call.
     */
    public WidgetGalleryUserInformationFactory(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
