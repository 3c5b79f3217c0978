// Thin class: OkHttp 4's Platform (okhttp3.internal.platform.Platform) under the release's name o.TlsPlatform, for
// o.BcSslSocketAdapter: only its companion's protocolNames (alpnProtocolNames).
package o

open class TlsPlatform : okhttp3.internal.platform.Platform() {
    companion object {
        fun protocolNames(protocols: List<HttpProtocol>): List<String> =
            okhttp3.internal.platform.Platform.alpnProtocolNames(protocols)
    }
}
