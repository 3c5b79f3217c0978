// Stands in for App Center's CryptoUtils (com.microsoft.appcenter.utils.crypto.CryptoUtils, served; its ICryptoFactory
// is package-private there) under the release's name common.CryptoStorage, for common.KeyStoreCipher (App Center's
// CryptoHandler): Params is ICryptoFactory. No member of it is called.
package common;

final class CryptoStorage {
    private CryptoStorage() {
    }

    interface Params {
    }
}
