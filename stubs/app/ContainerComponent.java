// Stands in for Koin's KoinComponent (org.koin.core.component.KoinComponent: getKoin, with its default) under the
// release's name app.ContainerComponent: getContainer is getKoin, Defaults.getContainer the started global container.
package app;

import org.koin.core.context.GlobalContext;

public interface ContainerComponent {
    DependencyContainer getContainer();

    final class Defaults {
        private Defaults() {
        }

        public static DependencyContainer getContainer(ContainerComponent component) {
            return new DependencyContainer(GlobalContext.INSTANCE.get());
        }
    }
}
