/*
 * Annotation with a required int tag and an integer encoding choice defaulting to DEFAULT.
 */
package o;

public @interface ProtoField {

    IntEncoding intEncoding() default IntEncoding.DEFAULT;

    enum IntEncoding {
        DEFAULT,
        SIGNED,
        FIXED
    }

    int tag();
}
