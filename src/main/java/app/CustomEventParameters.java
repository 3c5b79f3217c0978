/*
 * Mediation server parameters for a custom event. Each annotated field is filled from the server
 * parameter of the same name; label and class_name are required, while parameter is optional and
 * starts as null.
 */
package app;

import androidx.annotation.RecentlyNonNull;

import com.google.ads.mediation.MediationServerParameters;

public final class CustomEventParameters extends MediationServerParameters {
    @MediationServerParameters.Parameter(name = "label", required = true)
    @RecentlyNonNull
    public String label;
    @MediationServerParameters.Parameter(name = "class_name", required = true)
    @RecentlyNonNull
    public String className;
    @MediationServerParameters.Parameter(name = "parameter", required = false)
    @RecentlyNonNull
    public String parameter = null;
}
