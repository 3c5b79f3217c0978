/*
 * Turns a tool type that the licence does not cover into a message quoting the type's name and
 * throws it as an unchecked exception, so callers need no throws clause.
 */
package ly.img.android.pesdk.backend.model.constant;

import androidx.annotation.Nullable;

import o.ToolType;

public class ERROR {

    private static String buildMessage(ToolType type) {
        return "Sorry but your licence do not cover the feature: \"" + type.name() + '"';
    }

    public static void throwLicenceException(@Nullable ToolType type) {
        throw new LicenceDoNotCoverFeatureException(buildMessage(type));
    }

    public static class LicenceDoNotCoverFeatureException extends RuntimeException {
        public LicenceDoNotCoverFeatureException(String message) {
            super(message);
        }
    }

}
