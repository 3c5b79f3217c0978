/*
 * Base for auth proxy API calls. doExecute casts the connected client to zzbe and passes its
 * context and its service, cast to zzbh, to the subclass's zza, which makes the remote call. A
 * failed call is reported as a zzbv carrying the failure status, and setResult narrows its
 * argument to Result before delivering it.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.BaseGmsClient;

abstract class zzbj extends BaseImplementation.ApiMethodImpl {
    public zzbj(GoogleApiClient googleApiClient) {
        super(AuthProxy.API, googleApiClient);
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    @KeepForSdk
    public final void setResult(Object obj) {
        super.setResult((Result) obj);
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final Result createFailedResult(Status status) {
        return new zzbv(status);
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        BaseGmsClient gmsClient = (zzbe) anyClient;
        zza(gmsClient.getContext(), (zzbh) gmsClient.getService());
    }

    /**
     * Subclasses perform the actual request here, and a RemoteException propagates out of
     * doExecute.
     */
    protected abstract void zza(Context context, zzbh service) throws RemoteException;
}
