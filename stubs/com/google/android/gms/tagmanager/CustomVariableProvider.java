// Stand-in: Google Tag Manager's CustomVariableProvider (not served here): a value the container asks the app for.
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomVariableProvider {
    String getValue(Map<String, ?> parameters);
}
