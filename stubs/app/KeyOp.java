// Thin class: Nimbus JOSE's KeyOperation (com.nimbusds.jose.jwk.KeyOperation, an enum: holds one) under the release's
// name app.KeyOp, for app.KeyPurposes (a copy of KeyUseAndOpsConsistency): only the constants it names.
package app;

import com.nimbusds.jose.jwk.KeyOperation;

final class KeyOp {
    static final KeyOp SIGN = new KeyOp(KeyOperation.SIGN);
    static final KeyOp VERIFY = new KeyOp(KeyOperation.VERIFY);
    static final KeyOp ENCRYPT = new KeyOp(KeyOperation.ENCRYPT);
    static final KeyOp DECRYPT = new KeyOp(KeyOperation.DECRYPT);
    static final KeyOp WRAP_KEY = new KeyOp(KeyOperation.WRAP_KEY);
    static final KeyOp UNWRAP_KEY = new KeyOp(KeyOperation.UNWRAP_KEY);

    private final KeyOperation operation;

    private KeyOp(KeyOperation operation) {
        this.operation = operation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyOp && operation == ((KeyOp) other).operation;
    }

    @Override
    public int hashCode() {
        return operation.hashCode();
    }
}
