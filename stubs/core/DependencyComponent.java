// Stands in for Koin's KoinComponent (org.koin.core.component.KoinComponent: getKoin, with its DefaultImpls) under the app's name core.DependencyComponent.
package core;

import org.koin.core.context.GlobalContext;

public interface DependencyComponent {
    Container getContainer();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** KoinComponent.DefaultImpls.getKoin: the started global container */
        public static Container containerOf(DependencyComponent component) {
            return new Container(GlobalContext.INSTANCE.get());
        }
    }
}
