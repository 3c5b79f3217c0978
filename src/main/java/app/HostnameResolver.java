/*
 * Resolves a host name to its IP addresses; SYSTEM is the default resolver and is backed by
 * InetAddress.getAllByName. It turns a NullPointerException from the platform lookup into an
 * UnknownHostException that names the host. Every throwable is then rethrown unchanged through an
 * unchecked cast, so checked exceptions escape without a throws clause.
 */
package app;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface HostnameResolver {

    /**
     * Returns the addresses of the given host name.
     *
     * @param hostname the hostname to lookup
     * @return IP addresses for a given host name.
     */
    List<InetAddress> lookup(String hostname) throws UnknownHostException;

    Companion COMPANION = Companion.INSTANCE;
    /** Resolver that uses the system lookup. */
    HostnameResolver SYSTEM = new Companion.SystemResolver();

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        static final class SystemResolver implements HostnameResolver {

            public SystemResolver() {
            }

            @Override
            public List<InetAddress> lookup(String hostname) {
                try {
                    LangUtils.checkParameterNotNull(hostname, "");
                    try {
                        final InetAddress[] addresses = InetAddress.getAllByName(hostname);
                        LangUtils.checkValueNotNull(addresses, "");
                        return ArrayUtils.toList(addresses);
                    } catch (final NullPointerException e) {
                        final UnknownHostException unknownHostException = new UnknownHostException(LangUtils.concat("Broken system behaviour for dns lookup of ", hostname));
                        unknownHostException.initCause(e);
                        throw unknownHostException;
                    }
                } catch (Throwable throwable) {
                    // An UnknownHostException reaches callers as it is; the cast in rethrow is
                    // erased, so no ClassCastException occurs.
                    throw rethrow(throwable);
                }
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable fatal) throws T {
                // T is inferred as RuntimeException at the call site, which lets a checked
                // throwable pass the compiler while the thrown object keeps its real type.
                throw (T) fatal;
            }
        }
    }
}
