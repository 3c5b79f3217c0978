// Stands in for the AppsFlyer SDK's R class (the SDK is not served). The release merged every R into
// one table, so the names that the code reads through it are the app's own: they are inherited
// from pl.ixvenia.prd.R.
package com.appsflyer;

public final class R extends pl.ixvenia.prd.R {
    private R() {
    }
}
