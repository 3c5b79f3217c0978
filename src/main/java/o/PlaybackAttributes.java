/*
 * An immutable value describing audio playback: content type, flags, usage, capture policy and
 * spatialization, created through a Builder whose defaults are filled in for any field that is not
 * set. It round-trips through a Bundle whose keys are field indexes written in base 36, and
 * missing keys fall back to the Builder defaults. On API 21 and above it is turned into a platform
 * AudioAttributes, which is built once per instance; the newer setters are called only when the
 * running SDK supports them.
 */
package o;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.Bundleable;
import android.media.AudioAttributes;
import android.os.Bundle;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class PlaybackAttributes implements Bundleable {
    /**
     * Holds exactly the Builder's default values.
     */
    public static final PlaybackAttributes DEFAULT = new Builder().build();

    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;

    /**
     * Created on the first getAudioAttributes call and returned on every later call.
     */
    @Nullable
    private AudioAttributesWrapper audioAttributes;

    private PlaybackAttributes(
            int contentType,
            int flags,
            int usage,
            int allowedCapturePolicy,
            int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }

    @RequiresApi(21)
    public AudioAttributesWrapper getAudioAttributes() {
        if (audioAttributes == null) {
            audioAttributes = new AudioAttributesWrapper(this);
        }
        return audioAttributes;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so the comparison stays symmetric; all five fields must match.
        if (obj == null || PlaybackAttributes.class != obj.getClass()) {
            return false;
        }

        PlaybackAttributes other = (PlaybackAttributes) obj;
        return contentType == other.contentType
                && flags == other.flags
                && usage == other.usage
                && allowedCapturePolicy == other.allowedCapturePolicy
                && spatializationBehavior == other.spatializationBehavior;
    }

    @Override
    public int hashCode() {
        // Mixes the five fields in the same order that equals compares them, so equal objects hash
        // equally.
        int result = 17;
        result = 31 * result + contentType;
        result = 31 * result + flags;
        result = 31 * result + usage;
        result = 31 * result + allowedCapturePolicy;
        result = 31 * result + spatializationBehavior;
        return result;
    }

    private static String keyForField(int field) {
        // Indexes 0 to 4 give the keys "0" to "4"; an index of 10 would give "a".
        return Integer.toString(field, 36);
    }

    /**
     * Rebuilds an instance from a Bundle written by toBundle.
     */
    public static final Bundleable.Creator<PlaybackAttributes> creator = bundle -> fromBundle(bundle);

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyForField(0), contentType);
        bundle.putInt(keyForField(1), flags);
        bundle.putInt(keyForField(2), usage);
        bundle.putInt(keyForField(3), allowedCapturePolicy);
        bundle.putInt(keyForField(4), spatializationBehavior);
        return bundle;
    }

    private static PlaybackAttributes fromBundle(Bundle bundle) {
        Builder builder = new Builder();

        // Each field is set only when its key is present. For example, a Bundle holding only key
        // "2" yields the default content type with the stored usage.
        if (bundle.containsKey(keyForField(0))) {
            builder.setContentType(bundle.getInt(keyForField(0)));
        }

        if (bundle.containsKey(keyForField(1))) {
            builder.setFlags(bundle.getInt(keyForField(1)));
        }

        if (bundle.containsKey(keyForField(2))) {
            builder.setUsage(bundle.getInt(keyForField(2)));
        }

        if (bundle.containsKey(keyForField(3))) {
            builder.setAllowedCapturePolicy(bundle.getInt(keyForField(3)));
        }

        if (bundle.containsKey(keyForField(4))) {
            builder.setSpatializationBehavior(bundle.getInt(keyForField(4)));
        }

        return builder.build();
    }

    @RequiresApi(21)
    public static final class AudioAttributesWrapper {
        public final AudioAttributes attributes;

        private AudioAttributesWrapper(PlaybackAttributes attrs) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder()
                    .setContentType(attrs.contentType)
                    .setFlags(attrs.flags)
                    .setUsage(attrs.usage);

            // On older SDKs the capture policy is left out of the platform object, though the
            // field is still kept here.
            if (Util.SDK_INT >= 29) {
                Api29.setAllowedCapturePolicy(builder, attrs.allowedCapturePolicy);
            }

            // Spatialization is applied only from SDK 32.
            if (Util.SDK_INT >= 32) {
                Api32.setSpatializationBehavior(builder, attrs.spatializationBehavior);
            }

            attributes = builder.build();
        }
    }

    /**
     * Keeps calls to newer APIs in their own class, which is reached only behind the SDK checks.
     */
    @RequiresApi(29)
    static final class Api29 {
        @DoNotInline
        public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
            builder.setAllowedCapturePolicy(capturePolicy);
        }
    }

    @RequiresApi(32)
    static final class Api32 {
        @DoNotInline
        public static void setSpatializationBehavior(AudioAttributes.Builder builder, int spatializationBehavior) {
            builder.setSpatializationBehavior(spatializationBehavior);
        }
    }

    public static final class Builder {
        private int contentType;
        private int flags;
        private int usage;
        private int allowedCapturePolicy;
        private int spatializationBehavior;

        /**
         * Usage and capture policy start at 1; the other fields start at 0.
         */
        public Builder() {
            contentType = 0;
            flags = 0;
            usage = 1;
            allowedCapturePolicy = 1;
            spatializationBehavior = 0;
        }

        public Builder setContentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder setUsage(int usage) {
            this.usage = usage;
            return this;
        }

        public Builder setAllowedCapturePolicy(int allowedCapturePolicy) {
            this.allowedCapturePolicy = allowedCapturePolicy;
            return this;
        }

        public Builder setSpatializationBehavior(int spatializationBehavior) {
            this.spatializationBehavior = spatializationBehavior;
            return this;
        }

        public PlaybackAttributes build() {
            return new PlaybackAttributes(
                    contentType,
                    flags,
                    usage,
                    allowedCapturePolicy,
                    spatializationBehavior
            );
        }
    }
}
