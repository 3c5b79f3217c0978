/*
 * Lets Kotlin-style code put values in an intent and read them back with a type check instead of
 * picking a typed putExtra or getExtra call.
 */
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

    /** Puts each pair's value under its key (Kotlin's putExtras(bundleOf(...))). */
    @SafeVarargs
    public static void putExtras(Intent intent, kotlin.Pair<String, ?>... extras) {
        for (kotlin.Pair<String, ?> extra : extras) {
            Object value = extra.getSecond();
            // A null value takes the String overload too, so it stores a null String extra under
            // the key rather than removing it.
            if (value == null || value instanceof String) {
                intent.putExtra(extra.getFirst(), (String) value);
            } else if (value instanceof Parcelable) {
                intent.putExtra(extra.getFirst(), (Parcelable) value);
            } else {
                // Any other value is cast to Serializable, so a value that is neither Parcelable
                // nor Serializable throws ClassCastException here.
                intent.putExtra(extra.getFirst(), (Serializable) value);
            }
        }
    }

    public static Object get(Intent intent, String key, KClass<?> type) {
        Bundle extras = intent.getExtras();
        Object value = extras == null ? null : extras.get(key);
        // getJavaObjectType maps a Kotlin primitive class such as Int to java.lang.Integer, so
        // boxed extras pass the cast. A value of another type throws ClassCastException.
        return value == null ? null : JvmClassMappingKt.getJavaObjectType(type).cast(value);
    }

    public static void put(Intent intent, String key, KClass<?> type, Object value) {
        // Unlike putExtras, a null here removes the key.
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
