package app;

import java.nio.charset.StandardCharsets;

/**
 * Loads the class of PrefsStore's cipher (and of the email change's password encoder), whose name the release keeps hidden: the key, offset and
 * length select the name in a hidden table. That table is not part of the recovered code, so no
 * name can be had and nothing is loaded under it; PrefsStore gets {@link Unavailable} instead, and
 * is handed an instance of it as its cipher, so values are kept unenciphered (Base64 of their
 * UTF-8 bytes, as PrefsStore writes them).
 */
public final class ClassResolver {

    private ClassResolver() {
    }

    public static Object resolve(char key, int offset, int length) {
        return Unavailable.class;
    }

    /** Stands for the hidden cipher: bytes pass through it unchanged. */
    public static final class Unavailable {

        public byte[] extraCallbackWithResult(byte[] plain) {
            return plain;
        }

        public byte[] onNavigationEvent(byte[] stored) {
            return stored;
        }

        public String onMessageChannelReady(byte[] plain) {
            return new String(plain, StandardCharsets.UTF_8);
        }

        /** The password encoder that PasswordCheckActivity calls statically: text passes unchanged. */
        public static String onMessageChannelReady(String plain) {
            return plain;
        }
    }
}
