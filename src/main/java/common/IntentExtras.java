package common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Typed intent extras: a value is put as a Parcelable or Serializable extra and read back as the
 * given class (null when absent).
 */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static Object get(Intent intent, String key, KClass<?> type) {
        Bundle extras = intent.getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? null : JvmClassMappingKt.getJavaObjectType(type).cast(value);
    }

    public static void put(Intent intent, String key, KClass<?> type, Object value) {
        if (value == null) {
            intent.removeExtra(key);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException(JvmClassMappingKt.getJavaClass(type).getName() + " can't be put in an intent");
        }
    }
}
