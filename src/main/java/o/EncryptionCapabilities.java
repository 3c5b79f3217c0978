/*
 * Reports the content encryption methods and the key algorithms an implementation supports, each
 * as a set.
 */
package o;

import java.util.Set;

public interface EncryptionCapabilities {
    Set<Header> encryptionMethods();

    Set<JweAlgorithm> algorithms();
}
