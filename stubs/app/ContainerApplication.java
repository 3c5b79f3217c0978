// Stands in for Koin's KoinApplication (org.koin.core.KoinApplication, served; final) under the release's
// name app.ContainerApplication: holds the real one; getContainer is getKoin, Companion.create is init.
package app;

import org.koin.core.KoinApplication;

public final class ContainerApplication {
    public static final Companion Companion = new Companion();

    private final KoinApplication application;

    public ContainerApplication(KoinApplication application) {
        this.application = application;
    }

    public DependencyContainer getContainer() {
        return new DependencyContainer(application.getKoin());
    }

    public static final class Companion {
        private Companion() {
        }

        public ContainerApplication create() {
            return new ContainerApplication(KoinApplication.Companion.init());
        }
    }
}
