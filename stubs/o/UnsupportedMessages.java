// Thin class: Nimbus JOSE's AlgorithmSupportMessage (com.nimbusds.jose.crypto.impl) under the protected name
// o.UnsupportedMessages, for o.JweCrypto.
package o;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.crypto.impl.AlgorithmSupportMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class UnsupportedMessages {
    private UnsupportedMessages() {
    }

    static String unsupportedEncryptionMethod(ContentEncryptionMethod method, Collection<ContentEncryptionMethod> supported) {
        List<EncryptionMethod> methods = new ArrayList<>();
        for (ContentEncryptionMethod each : supported) {
            methods.add(each.method);
        }
        return AlgorithmSupportMessage.unsupportedEncryptionMethod(method.method, methods);
    }
}
