/*
 * Memoizes Koin's class name for each KClass: get returns the cached name and falls back to
 * resolve on a miss, while resolve always asks Koin again and overwrites the cached entry.
 */
package o;

import java.util.Map;

import org.koin.mp.KoinPlatformTools;

public final class TypeNames {
    private static final Map<KClass<?>, String> cache = KoinPlatformTools.INSTANCE.safeHashMap();

    public static final String get(KClass<?> typeKey) {
        Intrinsics.checkNotNullParameter(typeKey, "");
        String str = cache.get(typeKey);
        return str == null ? resolve(typeKey) : str;
    }

    public static final String resolve(KClass<?> typeKey) {
        Intrinsics.checkNotNullParameter(typeKey, "");
        String resolveTypeName = KoinPlatformTools.INSTANCE.getClassName(typeKey);
        cache.put(typeKey, resolveTypeName);
        return resolveTypeName;
    }
}
