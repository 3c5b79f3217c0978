// Stands in for OkHttp's Address (okhttp3.Address; final: holds one) under the release's name o.RouteAddress:
// secureConfig is its sslSocketFactory.
package o;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Address;

public final class RouteAddress {
    private final Address address;

    public RouteAddress(Address address) {
        this.address = address;
    }

    public SSLSocketFactory secureConfig() {
        return address.sslSocketFactory();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RouteAddress && address.equals(((RouteAddress) other).address);
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }
}
