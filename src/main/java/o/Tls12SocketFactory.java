/*
 * Socket factory that limits every socket it hands out to TLS 1.2 only. Its delegate comes from a
 * TLSv1.2 context with default key and trust managers, or from the platform default HTTPS factory
 * if that context cannot be built. Each createSocket overload forwards to the matching
 * createTls12Socket. That method asks the delegate for a socket and then narrows its enabled
 * protocols. Cipher suite queries pass straight through to the delegate.
 */
package o;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

class Tls12SocketFactory extends SSLSocketFactory {
    /**
     * This single-entry array is handed to setEnabledProtocols, which turns off any other version
     * the delegate had enabled.
     */
    private static final String[] TLS_PROTOCOLS = new String[]{"TLSv1.2"};
    private final SSLSocketFactory delegate;

    /**
     * Returns an unconnected socket whose protocols are already fixed before the caller connects
     * it.
     */
    @Override
    public Socket createSocket() throws IOException {
        return this.createTls12Socket();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return this.createTls12Socket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return this.createTls12Socket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return this.createTls12Socket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.createTls12Socket(address, port, localAddress, localPort);
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return this.createTls12Socket(s, host, port, autoClose);
    }

    Tls12SocketFactory() {
        SSLSocketFactory customSsl;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            // Null arguments make SSLContext use its default key managers, trust managers and
            // random source.
            sslContext.init(null, null, null);
            customSsl = sslContext.getSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            customSsl = null;
        }
        this.delegate = customSsl == null ? HttpsURLConnection.getDefaultSSLSocketFactory() : customSsl;
    }

    private SSLSocket enableTls12(Socket socket) {
        // The delegate's socket must be an SSLSocket, or this cast throws ClassCastException.
        SSLSocket sslSocket = (SSLSocket)socket;
        sslSocket.setEnabledProtocols(TLS_PROTOCOLS);
        return sslSocket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    public SSLSocket createTls12Socket() throws IOException {
        return this.enableTls12(this.delegate.createSocket());
    }

    public SSLSocket createTls12Socket(String host, int port) throws IOException {
        return this.enableTls12(this.delegate.createSocket(host, port));
    }

    public SSLSocket createTls12Socket(InetAddress host, int port) throws IOException {
        return this.enableTls12(this.delegate.createSocket(host, port));
    }

    public SSLSocket createTls12Socket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return this.enableTls12(this.delegate.createSocket(host, port, localHost, localPort));
    }

    public SSLSocket createTls12Socket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.enableTls12(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Layers TLS over the already connected socket s. autoClose decides whether closing the
     * returned socket also closes s.
     */
    public SSLSocket createTls12Socket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return this.enableTls12(this.delegate.createSocket(s, host, port, autoClose));
    }
}
