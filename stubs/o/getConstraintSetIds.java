// Stands in for Koin's Java injection helper (org.koin.java.KoinJavaComponent) under the app's name.
package o;

import org.koin.java.KoinJavaComponent;

public final class getConstraintSetIds {

    private getConstraintSetIds() {
    }

    /** inject(clazz): the instance is looked up in the Koin container on first use. */
    public static <T> kotlin.Lazy<T> onMessageChannelReady(Class<?> clazz) {
        kotlin.Lazy<T> lazy = KoinJavaComponent.inject(clazz);
        return new kotlin.Lazy<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
