/*
 * Callback that completes the wrapped pending result with a zzai holding the account: the status
 * is success when an account is given, and otherwise the status returned by zzal.zza().
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

final class zzad extends zzah {
    final zzae zza;

    zzad(zzae pendingResult) {
        this.zza = pendingResult;
    }

    @Override
    public final void zzb(@Nullable Account account) {
        this.zza.setResult(new zzai(account != null ? Status.RESULT_SUCCESS : zzal.zza(), account));
    }
}
