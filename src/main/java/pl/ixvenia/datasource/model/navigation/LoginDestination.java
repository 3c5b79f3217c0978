/*
 * Models four login-related navigation destinations as singleton objects behind one interface,
 * plus a companion that builds a polymorphic kotlinx.serialization serializer for them. Each
 * nested class exposes a single INSTANCE and a lazily created ObjectSerializer that serializer()
 * reuses. In each class, equals holds for any two instances, so hashCode can be a constant. The
 * companion pairs the four classes with matching object serializers, so a value typed as the
 * interface can be encoded and decoded back to the same singleton. The serial names in the
 * companion and in each class must stay identical for both paths to agree.
 */
package pl.ixvenia.datasource.model.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import o.ClassRef;
import o.Lazy;
import o.LazyKt;
import o.LazyThreadSafetyMode;
import o.Reflection;

@Serializable
public interface LoginDestination {
    /**
     * Interface fields are implicitly static and final; reading this one initializes Companion,
     * whose static block sets $$INSTANCE first.
     */
    Companion Companion_2 = Companion.$$INSTANCE;

    /**
     * Singleton destination; the private constructor leaves INSTANCE as the only instance, so
     * decoding with the object serializer yields it back.
     */
    @Serializable
    public static final class ForgotPassword implements  LoginDestination{
        public static final int $stable = 0;
        public static final ForgotPassword INSTANCE = new ForgotPassword();
        /**
         * Holds the object serializer, built by createSerializer when first requested and then
         * reused by every later serializer() call.
         */
        private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                ForgotPassword::createSerializer);

        private ForgotPassword() {
        }

        /**
         * The serial name here must match the one the companion registers for this class;
         * otherwise direct and polymorphic encoding produce different names. The empty annotation
         * array attaches no serial annotations.
         */
        private static KSerializer createSerializer() {
            return new ObjectSerializer<>("pl.ixvenia.datasource.model.navigation.LoginDestination.ForgotPassword", INSTANCE,
                    new Annotation[0]);
        }

        private KSerializer get$cachedSerializer() {
            return $cachedSerializer$delegate.getValue();
        }

        /**
         * Returns the cached serializer; the raw type from the holder is narrowed to this class
         * here.
         */
        public final KSerializer<ForgotPassword> serializer() {
            return get$cachedSerializer();
        }

        /**
         * Yields the short class name, not the fully qualified serial name used by the serializer.
         */
        public final String toString() {
            return "ForgotPassword";
        }

        /**
         * True for the same reference or any other ForgotPassword; null fails the instanceof check
         * and returns false.
         */
        public boolean equals(final Object object) {
            if(this != object) {
                if(!(object instanceof LoginDestination.ForgotPassword)) {
                    return false;
                }
            }

            return true;
        }

        /**
         * A fixed value keeps hashCode consistent with equals, since all instances of this class
         * compare equal.
         */
        public final int hashCode() {
            return -1563919112;
        }
    }

    /**
     * Same singleton pattern as ForgotPassword, with a serial name ending in Login.
     */
    @Serializable
    public static final class Login implements LoginDestination {
        public static final int $stable = 0;
        public static final Login INSTANCE = new Login();
        private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                Login::createSerializer);

        private Login() {
        }

        private static KSerializer createSerializer() {
            return new ObjectSerializer<>("pl.ixvenia.datasource.model.navigation.LoginDestination.Login", INSTANCE,
                    new Annotation[0]);
        }

        private KSerializer get$cachedSerializer() {
            return $cachedSerializer$delegate.getValue();
        }

        public final KSerializer<Login> serializer() {
            return get$cachedSerializer();
        }

        public final String toString() {
            return "Login";
        }

        public boolean equals(final Object object) {
            if(this != object) {
                if(!(object instanceof LoginDestination.Login)) {
                    return false;
                }
            }

            return true;
        }

        public final int hashCode() {
            return -496600049;
        }
    }

    /**
     * Same singleton pattern as ForgotPassword, with a serial name ending in Registration.
     */
    @Serializable
    public static final class Registration implements LoginDestination {
        public static final int $stable = 0;
        public static final Registration INSTANCE = new Registration();
        private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                Registration::createSerializer);

        private Registration() {
        }

        private static KSerializer createSerializer() {
            return new ObjectSerializer<>("pl.ixvenia.datasource.model.navigation.LoginDestination.Registration", INSTANCE,
                    new Annotation[0]);
        }

        private KSerializer get$cachedSerializer() {
            return $cachedSerializer$delegate.getValue();
        }

        public final KSerializer<Registration> serializer() {
            return get$cachedSerializer();
        }

        public final String toString() {
            return "Registration";
        }

        public boolean equals(final Object object) {
            if(this != object) {
                if(!(object instanceof LoginDestination.Registration)) {
                    return false;
                }
            }

            return true;
        }

        public final int hashCode() {
            return 198243667;
        }
    }

    /**
     * Same pattern as the other destinations; adding a destination means adding a class like this
     * and a matching entry in both companion arrays.
     */
    @Serializable
    public static final class RegistrationIntro implements LoginDestination {
        public static final int $stable = 0;
        public static final RegistrationIntro INSTANCE = new RegistrationIntro();
        private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                RegistrationIntro::createSerializer);

        private RegistrationIntro() {
        }

        private static KSerializer createSerializer() {
            return new ObjectSerializer<>("pl.ixvenia.datasource.model.navigation.LoginDestination.RegistrationIntro",
                    INSTANCE, new Annotation[0]);
        }

        private KSerializer get$cachedSerializer() {
            return $cachedSerializer$delegate.getValue();
        }

        public final KSerializer<RegistrationIntro> serializer() {
            return get$cachedSerializer();
        }

        public final String toString() {
            return "RegistrationIntro";
        }

        public boolean equals(final Object object) {
            if(this != object) {
                if(!(object instanceof LoginDestination.RegistrationIntro)) {
                    return false;
                }
            }

            return true;
        }

        public final int hashCode() {
            return 2069552345;
        }
    }

    /**
     * Holds the polymorphic serializer factory; its only instance is $$INSTANCE, created in the
     * static block and exposed through Companion_2.
     */
    public static final class Companion {
        static final Companion $$INSTANCE;

        private Companion() {
        }

        // Polymorphic serializer over all known destinations
        public final KSerializer<LoginDestination> serializer() {
            final ClassRef baseClass = Reflection.classOf(LoginDestination.class);

            // Order matters: SealedClassSerializer pairs each class with the serializer at the
            // same index in subclassSerializers.
            final ClassRef[] subclasses = {
                    Reflection.classOf(LoginDestination.ForgotPassword.class),
                    Reflection.classOf(LoginDestination.Login.class),
                    Reflection.classOf(LoginDestination.Registration.class),
                    Reflection.classOf(LoginDestination.RegistrationIntro.class),
            };

            // These are fresh ObjectSerializers rather than each class's cached one, so their
            // serial names and instances must mirror createSerializer in each class.
            final KSerializer[] subclassSerializers = {
                    new ObjectSerializer<>(
                            "pl.ixvenia.datasource.model.navigation.LoginDestination.ForgotPassword",
                            LoginDestination.ForgotPassword.INSTANCE,
                            new Annotation[0]),
                    new ObjectSerializer<>(
                            "pl.ixvenia.datasource.model.navigation.LoginDestination.Login",
                            LoginDestination.Login.INSTANCE,
                            new Annotation[0]),
                    new ObjectSerializer<>(
                            "pl.ixvenia.datasource.model.navigation.LoginDestination.Registration",
                            LoginDestination.Registration.INSTANCE,
                            new Annotation[0]),
                    new ObjectSerializer<>(
                            "pl.ixvenia.datasource.model.navigation.LoginDestination.RegistrationIntro",
                            LoginDestination.RegistrationIntro.INSTANCE,
                            new Annotation[0]),
            };

            // A new SealedClassSerializer is built on every call; it writes the actual subclass's
            // serial name when encoding and uses it to pick the object when decoding, e.g. a name
            // ending in LoginDestination.Login decodes to Login.INSTANCE.
            return new SealedClassSerializer<>(
                    "pl.ixvenia.datasource.model.navigation.LoginDestination",
                    baseClass,
                    subclasses,
                    subclassSerializers,
                    new Annotation[0]);
        }

        static {
            // Runs once at class initialization, so Companion_2 in the interface never sees a null
            // instance.
            $$INSTANCE = new Companion();
        }
    }
}
