package o;

/**
 * Loads a class of the app whose name the release keeps hidden: the key, offset and length select
 * the name in a hidden table. That table is not part of the recovered code, so no name can be had
 * and nothing is loaded under it; the caller gets {@link Unavailable} instead, so that a check run
 * through the hidden class reports that it could not be made, and AuthManager's password encoder
 * passes the password unchanged.
 */
final class RuntimeClassLoader {

    private RuntimeClassLoader() {
    }

    static Object load(char key, int offset, int length) {
        return Unavailable.class;
    }

    /**
     * Stands for a hidden class that can't be loaded: a check asked of it finds nothing, and the
     * password encoder of the e-mail login and registration hands the text on unchanged.
     */
    static final class Unavailable {

        private Unavailable() {
        }

        public static Boolean onMessageChannelReady() {
            return Boolean.FALSE;
        }

        /** The password encoder that AuthManager calls statically: text passes unchanged. */
        public static String onMessageChannelReady(String plain) {
            return plain;
        }
    }
}
