/*
 * Immutable value for an authentication challenge: a scheme plus its parameters, with parameter
 * names lower-cased so realm and charset lookups ignore the case the server used. The scheme keeps
 * its case, so Basic and basic differ. Equality and hashing use the scheme and the normalized map,
 * so challenges whose parameter names differ only in case are equal.
 */
package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class AuthChallenge {
    private final String scheme;
    private final Map<String, String> params;

    public AuthChallenge(String scheme, Map<String, String> params) {
        Guards.checkParam(scheme, "");
        Guards.checkParam(params, "");
        this.scheme = scheme;
        // A LinkedHashMap keeps the original parameter order for toString; when two names collapse
        // to one key, for example Realm=a and then realm=b, the later value wins and the entry
        // keeps its first position.
        Map linkedHashMap = new LinkedHashMap();
        Iterator it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // parameter names are stored lower-cased
            String lowerKey;
            if (key == null) {
                lowerKey = null;
            } else {
                // A fixed locale keeps lower-casing stable on devices whose default locale has
                // special casing rules, such as the Turkish dotted and dotless i.
                Locale locale = Locale.US;
                Guards.checkReturn(locale, "");
                lowerKey = key.toLowerCase(locale);
                Guards.checkReturn(lowerKey, "");
            }
            linkedHashMap.put(lowerKey, value);
        }
        Map<String, String> unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
        Guards.checkReturn(unmodifiableMap, "");
        this.params = unmodifiableMap;
    }

    public final String scheme() {
        return scheme;
    }

    public final String realm() {
        return params.get("realm");
    }

    public final Charset charset() {
        Charset defaultCharset;
        String value = params.get("charset");
        if (value != null) {
            try {
                defaultCharset = Charset.forName(value);
                Guards.checkReturn(defaultCharset, "");
                return defaultCharset;
            } catch (Exception unused) {
            }
        }
        // This is the fallback when charset is absent or when Charset.forName rejects the name as
        // illegal or unsupported.
        defaultCharset = StandardCharsets.ISO_8859_1;

        Guards.checkReturn(defaultCharset, "");
        return defaultCharset;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AuthChallenge)) {
            return false;
        }
        AuthChallenge authChallenge = (AuthChallenge) obj;
        return Guards.areEqual((Object) authChallenge.scheme, (Object) scheme) && Guards.areEqual(authChallenge.params, params);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal challenges hash alike.
        return ((899 + scheme.hashCode()) * 31) + params.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(scheme);
        sb.append(" authParams=");
        sb.append(params);
        return sb.toString();
    }
}
