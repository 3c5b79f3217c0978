/*
 * Process-wide cache of the default Google sign-in account and options, backed by Storage. The
 * single instance is created lazily under the class lock and loads both values from storage once.
 * Writes go to storage first and then to the cached fields, and reads return only the cached
 * fields, each under the instance lock.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.util.VisibleForTesting;

public final class zbn {
    @Nullable
    private static zbn zbd;
    @VisibleForTesting
    final Storage zba;
    @Nullable
    @VisibleForTesting
    GoogleSignInAccount zbb;
    @Nullable
    @VisibleForTesting
    GoogleSignInOptions zbc;

    private zbn(Context context) {
        this.zba = Storage.getInstance(context);
        this.zbb = this.zba.getSavedDefaultGoogleSignInAccount();
        this.zbc = this.zba.getSavedDefaultGoogleSignInOptions();
    }

    public static zbn zbc(@NonNull Context context) {
        zbn orCreateInstance;
        synchronized (zbn.class) {
            // The singleton is built from the application context, whatever context the caller
            // passes.
            orCreateInstance = zbf(context.getApplicationContext());
        }
        return orCreateInstance;
    }

    private static zbn zbf(Context context) {
        zbn instance;
        synchronized (zbn.class) {
            // The class lock is reentrant, so the nested lock taken from zbc is harmless; only the
            // first caller's context is ever used.
            if (zbd == null) {
                zbd = new zbn(context);
            }
            instance = zbd;
        }
        return instance;
    }

    public final void zbd() {
        synchronized (this) {
            // Storage is cleared before the cached fields are nulled, so reads after this call
            // return null.
            this.zba.clear();
            this.zbb = null;
            this.zbc = null;
        }
    }

    public final void zbe(GoogleSignInOptions googleSignInOptions, GoogleSignInAccount googleSignInAccount) {
        synchronized (this) {
            this.zba.saveDefaultGoogleSignInAccount(googleSignInAccount, googleSignInOptions);
            this.zbb = googleSignInAccount;
            this.zbc = googleSignInOptions;
        }
    }

    @Nullable
    public final GoogleSignInAccount zba() {
        GoogleSignInAccount googleSignInAccount;
        synchronized (this) {
            googleSignInAccount = this.zbb;
        }
        return googleSignInAccount;
    }

    @Nullable
    public final GoogleSignInOptions zbb() {
        GoogleSignInOptions googleSignInOptions;
        synchronized (this) {
            googleSignInOptions = this.zbc;
        }
        return googleSignInOptions;
    }
}
