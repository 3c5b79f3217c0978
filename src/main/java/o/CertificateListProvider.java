/*
 * Function0 that yields a certificate chain as a list of X509Certificate. On invoke it
 * reflectively calls extraCallbackWithResult on the held target to get a getAnimationRectangles
 * instance. If one is returned, its extraCallback processes the stored certificates for the stored
 * hostname; if none is returned, or the result is null, the stored list is used unchanged. Each
 * element is then cast, and reflective failures are unwrapped to their cause and rethrown
 * unchecked.
 */
package o;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public final class CertificateListProvider extends getLinearY implements kotlin.jvm.functions.Function0 {
    final List<Certificate> certificates;
    final String hostname;
    final Object target;

    @Override
    public Object invoke() {
        return getCertificates();
    }

    public final List<X509Certificate> getCertificates() {
        try {
            Object trustRootIndex = this.target;
            Iterable cleanedCerts;
            getAnimationRectangles certificateChainCleaner;
            try {
                // The target's class is resolved at runtime through the obfuscated class lookup.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class targetClass = (Class) ClassResolver.resolve((char) (1
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                        11 - (ViewConfiguration.getScrollBarSize() >> 8));
                // Set to null here so it is definitely null when no getAnimationRectangles is
                // returned and the branch below is skipped.
                cleanedCerts = null;
                certificateChainCleaner = (getAnimationRectangles) targetClass.getMethod("extraCallbackWithResult", null).invoke(trustRootIndex, null);
            } catch (Throwable e) {
                // Reflection wraps the callee's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the real failure; exceptions with no cause are
                // rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (certificateChainCleaner != null) {
                cleanedCerts = certificateChainCleaner.extraCallback(this.certificates, this.hostname);
            }
            // Falls back to the original certificates when extraCallback returns null or was never
            // called.
            if (cleanedCerts == null) {
                cleanedCerts = this.certificates;
            }
            ArrayList<X509Certificate> x509Certificates = new ArrayList<>(setTransformPivotTarget.ICustomTabsCallback(cleanedCerts, 10));
            for (Certificate certificate : (Iterable<Certificate>) cleanedCerts) {
                // Throws ClassCastException if any entry is not an X509Certificate.
                x509Certificates.add((X509Certificate) certificate);
            }
            return x509Certificates;
        } catch (Throwable t) {
            // sneakyThrow rethrows checked exceptions without declaring them; the RuntimeException
            // return type only satisfies the throw expression and is never produced.
            throw sneakyThrow(t);
        }
    }

    public CertificateListProvider(Object trustRootIndex, List<? extends Certificate> certificates, String hostname) {
        super(0);
        this.target = trustRootIndex;
        this.certificates = (List<Certificate>) certificates;
        this.hostname = hostname;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
