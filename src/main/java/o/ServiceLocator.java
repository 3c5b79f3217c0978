/*
 * Resolves dependencies from Koin's default context on demand. The lookup, get and one-argument
 * lazyGet entries all lead to the three-argument lazyGet, which wraps a lookup in a Lazy; the
 * instance is fetched through get on first access, not when the Lazy is made.
 */
package o;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.parameter.ParametersHolder;
import org.koin.mp.KoinPlatformTools;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE;

    static {
        ServiceLocator serviceLocator = new ServiceLocator();
        INSTANCE = serviceLocator;
    }

    private ServiceLocator() {
    }

    /** The lazily resolved instance of a class (lazyGet under the adapters' name). */
    public static final <T> Lazy<T> lookup(Class<T> clazz) {
        return lazyGet(clazz);
    }

    /** The lazily resolved instance of a class (lazyGet under the name the screens call). */
    public static final <T> Lazy<T> get(Class<T> clazz) {
        return lazyGet(clazz);
    }

    public static final <T> Lazy<T> lazyGet(Class<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "");
        // Mask 6 sets bits 2 and 4, so lazyGet$default replaces both qualifier and parameters with
        // null.
        return lazyGet$default(clazz, null, null, 6, null);
    }

    public static final <T> Lazy<T> lazyGet(final Class<?> clazz, final Qualifier qualifier,
            final Function0<? extends ParametersHolder> parameters) {
        Intrinsics.checkNotNullParameter(clazz, "");
        final class LazyGetter extends Lambda<T> implements Function0<T> {
            @Override
            public final T invoke() {
                ServiceLocator instance = ServiceLocator.INSTANCE;
                return ServiceLocator.get(clazz, qualifier, parameters);
            }

            LazyGetter() {
                super(0);
            }
        }
        // SYNCHRONIZED mode makes concurrent first accesses run the lookup only once and share its
        // result.
        return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyGetter());
    }

    public static final <T> T get(Class<?> clazz, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        Intrinsics.checkNotNullParameter(clazz, "");
        // The Java class is converted to the KClass key that Koin resolves by.
        return rootScope().get(JvmClassMappingKt.getKotlinClass(clazz), qualifier, parameters);
    }

    public static final Koin rootScope() {
        // The default context is read again on every call rather than kept in a field.
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    public static Lazy lazyGet$default(Class clazz, Qualifier qualifier, Function0 parameters, int i, Object obj) {
        if ((i & 2) != 0) {
            qualifier = null;
        }
        if ((i & 4) != 0) {
            parameters = null;
        }
        return lazyGet(clazz, qualifier, parameters);
    }
}
