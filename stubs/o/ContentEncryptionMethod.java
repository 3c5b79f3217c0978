// Thin class: Nimbus JOSE's EncryptionMethod (com.nimbusds.jose.EncryptionMethod, final: holds one) under the protected
// name o.ContentEncryptionMethod, for o.JweCrypto (ContentCryptoProvider); equal when they hold equal methods.
package o;

import com.nimbusds.jose.EncryptionMethod;

public final class ContentEncryptionMethod {
    public static final ContentEncryptionMethod A128CBC_HS256 = new ContentEncryptionMethod(EncryptionMethod.A128CBC_HS256);
    public static final ContentEncryptionMethod A192CBC_HS384 = new ContentEncryptionMethod(EncryptionMethod.A192CBC_HS384);
    public static final ContentEncryptionMethod A256CBC_HS512 = new ContentEncryptionMethod(EncryptionMethod.A256CBC_HS512);
    public static final ContentEncryptionMethod A128GCM = new ContentEncryptionMethod(EncryptionMethod.A128GCM);
    public static final ContentEncryptionMethod A192GCM = new ContentEncryptionMethod(EncryptionMethod.A192GCM);
    public static final ContentEncryptionMethod A256GCM = new ContentEncryptionMethod(EncryptionMethod.A256GCM);
    public static final ContentEncryptionMethod A128CBC_HS256_DEPRECATED =
            new ContentEncryptionMethod(EncryptionMethod.A128CBC_HS256_DEPRECATED);
    public static final ContentEncryptionMethod A256CBC_HS512_DEPRECATED =
            new ContentEncryptionMethod(EncryptionMethod.A256CBC_HS512_DEPRECATED);

    public final EncryptionMethod method;

    public ContentEncryptionMethod(EncryptionMethod method) {
        this.method = method;
    }

    public int cekBitLength() {
        return method.cekBitLength();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentEncryptionMethod && method.equals(((ContentEncryptionMethod) other).method);
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }

    @Override
    public String toString() {
        return method.toString();
    }
}
