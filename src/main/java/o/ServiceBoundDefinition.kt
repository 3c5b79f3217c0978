/*
 * Builds a ServiceBound from three scope lookups: AppComponentFactory, ServiceStartReceived and
 * UserInformationManager. Each lookup passes null as its second and third arguments.
 */
package o

import pl.ixvenia.core.platform.interactor.UserInformationManager

object ServiceBoundDefinition : Function2<fireTrigger, setupMotionViews, ServiceBound> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): ServiceBound {
        // Values are passed by position in call order.
        return ServiceBound(
            scope.onMessageChannelReady(AppComponentFactory::class, null, null),
            scope.onMessageChannelReady(ServiceStartReceived::class, null, null),
            scope.onMessageChannelReady(UserInformationManager::class, null, null)
        )
    }
}
