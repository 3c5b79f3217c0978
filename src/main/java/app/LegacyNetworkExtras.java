/*
 * Deprecated marker interface that adds no members to the ads NetworkExtras type.
 */
package app;

import com.google.android.gms.ads.mediation.NetworkExtras;

@Deprecated
public interface LegacyNetworkExtras extends NetworkExtras {
}
