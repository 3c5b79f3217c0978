/*
 * Holds one connection route as an upstream address, a Proxy and a resolved socket address, with
 * value equality over all three.
 */
package o;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ProxyRoute {
	private final RouteAddress upstream;
	private final Proxy proxy;
	private final InetSocketAddress socketAddress;

	public ProxyRoute(RouteAddress downstream, Proxy proxy, InetSocketAddress socketAddress) {
		Checks.requireNotNullParameter(downstream, "");
		Checks.requireNotNullParameter(proxy, "");
		Checks.requireNotNullParameter(socketAddress, "");
		this.upstream = downstream;
		this.proxy = proxy;
		this.socketAddress = socketAddress;
	}

	public RouteAddress upstream() {
		return upstream;
	}

	public Proxy proxy() {
		return proxy;
	}

	public InetSocketAddress socketAddress() {
		return socketAddress;
	}

	/**
	 * True only when the proxy is of HTTP type and the upstream carries a secure config; a SOCKS
	 * or direct proxy, or an address without that config, gives false.
	 */
	public boolean usesHttpProxy() {
		return upstream.secureConfig() != null && proxy.type() == Proxy.Type.HTTP;
	}

	@Override
	public boolean equals(Object instance) {
		if (instance instanceof ProxyRoute) {
			ProxyRoute that = (ProxyRoute) instance;
			return Checks.areEqual(that.upstream, upstream)
					&& Checks.areEqual(that.proxy, proxy)
					&& Checks.areEqual(that.socketAddress, socketAddress);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The constructor makes all three fields non-null, so hashing never meets null and stays
		// consistent with equals.
		int result = 17;
		result = 31 * result + upstream.hashCode();
		result = 31 * result + proxy.hashCode();
		result = 31 * result + socketAddress.hashCode();
		return result;
	}

	@Override
	public String toString() {
		// Only the socket address is printed; the proxy and upstream are left out.
		return "Route{" + socketAddress + "}";
	}
}
