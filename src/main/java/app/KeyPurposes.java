/*
 * Maps each key usage to the operations it permits and checks a requested set against that map.
 */
package app;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class KeyPurposes {

    /**
     * Read-only after class init. SIGNING allows sign and verify, and ENCRYPTION allows encrypt,
     * decrypt, wrap and unwrap.
     */
    static final Map<KeyUsage, Set<KeyOp>> purposesByAlgorithm;
    static {
        Map<KeyUsage, Set<KeyOp>> map = new HashMap<>();

        map.put(KeyUsage.SIGNING,
                new HashSet<>(Arrays.asList(KeyOp.SIGN, KeyOp.VERIFY)));

        map.put(KeyUsage.ENCRYPTION,
                new HashSet<>(Arrays.asList(KeyOp.ENCRYPT, KeyOp.DECRYPT, KeyOp.WRAP_KEY,
                        KeyOp.UNWRAP_KEY)));

        purposesByAlgorithm = Collections.unmodifiableMap(map);
    }

    /**
     * A null usage or null set passes. Otherwise every requested op must be in that usage's set.
     */
    static boolean isAllowed(KeyUsage algorithm, Set<KeyOp> purposes) {
        if (algorithm == null || purposes == null) {
            return true;
        }

        return purposesByAlgorithm.get(algorithm).containsAll(purposes);
    }
}
