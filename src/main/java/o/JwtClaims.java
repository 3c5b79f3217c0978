/*
 * Holds an insertion-ordered map of JWT claims that the nested Builder fills and that this class
 * offers no way to change afterwards, and turns the map into a JSON-ready form. Reads go through
 * getClaim. getStringArray and getStringList check that a claim is a list of strings, and
 * getAudience accepts either one string or such a list. getClaimsMap rewrites values on output:
 * dates become epoch seconds, the audience is flattened or wrapped, and null claims are dropped
 * unless export is forced. toJson and toString both use the unforced form.
 */
package o;

import com.nimbusds.jose.util.JSONObjectUtils;
import java.io.Serializable;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class JwtClaims implements Serializable {
    private static final long serialVersionUID = 1;
    private static final Set<String> REGISTERED_CLAIMS;
    private final Map<String, Object> claims = new LinkedHashMap();

    static {
        Set<String> set = new HashSet<>();
        set.add("iss");
        set.add("sub");
        set.add("aud");
        set.add("exp");
        set.add("nbf");
        set.add("iat");
        set.add("jti");
        REGISTERED_CLAIMS = Collections.unmodifiableSet(set);
    }

    /**
     * Copies the builder's entries, so later calls on the builder leave this instance unchanged.
     */
    private JwtClaims(Map<String, Object> claims) {
        this.claims.putAll(claims);
    }

    /**
     * Returns an empty list, never null, when aud is missing or is neither a string nor a list of
     * strings. For example, aud "a" gives ["a"], a list ["a","b"] comes back as an unmodifiable
     * list, and a number yields [].
     */
    public List<String> getAudience() {
        Object claim = getClaim("aud");
        if (claim instanceof String) {
            return Collections.singletonList((String) claim);
        }
        try {
            List<String> stringList = getStringList("aud");
            return stringList == null ? Collections.emptyList() : stringList;
        } catch (ParseException e) {
            return Collections.emptyList();
        }
    }

    public Object getClaim(String name) {
        return this.claims.get(name);
    }

    public String[] getStringArray(String name) throws ParseException {
        List<String> list;
        // A missing claim and a claim stored with a null value both give null rather than an
        // exception.
        if (getClaim(name) == null) {
            return null;
        }
        try {
            list = (List) getClaim(name);
        } catch (ClassCastException e) {
            throw new ParseException("The \"" + name + "\" claim is not a list / JSON array", 0);
        }
        String[] values = new String[list.size()];
        for (int i = 0; i < values.length; i++) {
            try {
                // The element is checked as a String on assignment, so a list that holds a
                // non-string, such as a number, fails with ParseException at that element.
                values[i] = list.get(i);
            } catch (ClassCastException e) {
                throw new ParseException("The \"" + name + "\" claim is not a list / JSON array of strings", 0);
            }
        }
        return values;
    }

    public List<String> getStringList(String name) throws ParseException {
        String[] stringArray = getStringArray(name);
        if (stringArray == null) {
            return null;
        }
        // The list is unmodifiable, so callers cannot alter it, and each call builds a fresh array
        // behind it.
        return Collections.unmodifiableList(Arrays.asList(stringArray));
    }

    public JsonObject toJson() {
        return new JsonObject(getClaimsMap());
    }

    public Map<String, Object> getClaimsMap() {
        return getClaimsMap(false);
    }

    /**
     * Despite its name, the flag also governs every null-valued claim, not just an empty audience:
     * when it is true, those keys are written with a null value instead of being left out.
     */
    public Map<String, Object> getClaimsMap(boolean isAudForceExport) {
        Map<String, Object> map = JSONObjectUtils.newJSONObject();
        for (Map.Entry<String, Object> entry : this.claims.entrySet()) {
            // Dates are exported as whole seconds since the epoch, so a Date of 1500 ms becomes 1.
            if (entry.getValue() instanceof Date) {
                Date date = (Date) entry.getValue();
                map.put(entry.getKey(), com.nimbusds.jwt.util.DateUtils.toSecondsSinceEpoch(date));
            } else if ("aud".equals(entry.getKey())) {
                // The audience is re-read through getAudience, so a one-element list is written as
                // a plain string and two or more values as a JSON array. For example, ["a"]
                // becomes "a", while ["a","b"] stays an array.
                List<String> audience = getAudience();
                if (audience == null || audience.isEmpty()) {
                    if (isAudForceExport) {
                        map.put("aud", null);
                    }
                } else if (audience.size() == 1) {
                    map.put("aud", audience.get(0));
                } else {
                    List values = JsonArrayUtils.newJsonArray();
                    values.addAll(audience);
                    map.put("aud", values);
                }
            } else if (entry.getValue() != null) {
                map.put(entry.getKey(), entry.getValue());
            } else if (isAudForceExport) {
                map.put(entry.getKey(), null);
            }
        }
        return map;
    }

    public String toString() {
        return JSONObjectUtils.toJSONString(getClaimsMap());
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JwtClaims)) {
            return false;
        }
        JwtClaims other = (JwtClaims) o;
        // Compares the stored values, not the exported form, and, like all Map equality, ignores
        // insertion order.
        return Objects.equals(this.claims, other.claims);
    }

    public int hashCode() {
        return Objects.hash(this.claims);
    }

    public static class Builder {
        /**
         * Setting the same name twice keeps the last value but leaves the key in the position of
         * its first insertion, which decides output order.
         */
        private final Map<String, Object> claims = new LinkedHashMap();

        public Builder issuer(String issuer) {
            this.claims.put("iss", issuer);
            return this;
        }

        public Builder subject(String subject) {
            this.claims.put("sub", subject);
            return this;
        }

        public Builder audience(List<String> audience) {
            this.claims.put("aud", audience);
            return this;
        }

        public Builder expiration(Date expiration) {
            this.claims.put("exp", expiration);
            return this;
        }

        public Builder notBefore(Date notBefore) {
            this.claims.put("nbf", notBefore);
            return this;
        }

        public Builder issuedAt(Date issuedAt) {
            this.claims.put("iat", issuedAt);
            return this;
        }

        public Builder jwtId(String jwtId) {
            this.claims.put("jti", jwtId);
            return this;
        }

        public Builder claim(String name, Object value) {
            this.claims.put(name, value);
            return this;
        }

        public JwtClaims build() {
            return new JwtClaims(this.claims);
        }
    }
}
