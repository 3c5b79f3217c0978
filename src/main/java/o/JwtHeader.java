/*
 * Parses the Base64 JSON header of a JWT and keeps its alg, typ and kid. The string constructor
 * first checks with isValid that alg is exactly "RS256" and that kid and typ are non-empty. The
 * header round-trips through a Parcel, always in the order alg, typ, kid. equals and hashCode
 * cover all three fields, and toString writes them back as a JSON object.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public final class JwtHeader implements Parcelable {
    private final String alg;
    private final String kid;
    private final String typ;
    public static final Marker MARKER = new Marker(null);
    /**
     * Parcelable creator Android uses to rebuild headers; both overrides delegate to the helper
     * methods above them.
     */
    public static final Parcelable.Creator<JwtHeader> CREATOR = new Parcelable.Creator<JwtHeader>() {
        public JwtHeader readFromParcel(Parcel parcel) {
            Checks.checkParam(parcel, "");
            return new JwtHeader(parcel);
        }

        public JwtHeader[] newArrayOf(int size) {
            return new JwtHeader[size];
        }

        @Override // android.os.Parcelable.Creator
        public JwtHeader createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public JwtHeader[] newArray(int size) {
            return newArrayOf(size);
        }
    };

    /**
     * The input is decoded twice, once in isValid and once below; Base64 flag 0 is the default
     * alphabet with padding.
     */
    public JwtHeader(String str) {
        try {
            Checks.checkParam(str, "");
            // A well-formed header with another alg, or a missing kid or typ, gives
            // IllegalArgumentException; input that is not Base64 fails inside isValid with the
            // exception of Base64.decode.
            if (!isValid(str)) {
                throw new IllegalArgumentException("Invalid Header".toString());
            }
            byte[] decode = Base64.decode(str, 0);
            Checks.checkExpr(decode, "");
            JSONObject jSONObject = new JSONObject(new String(decode, TextEncodings.DEFAULT));
            // getString cannot fail here for a missing key, because isValid has already required
            // all three keys to be non-empty.
            String optString = jSONObject.getString("alg");
            Checks.checkExpr(optString, "");
            this.alg = optString;
            String optString2 = jSONObject.getString("typ");
            Checks.checkExpr(optString2, "");
            this.typ = optString2;
            String optString3 = jSONObject.getString("kid");
            Checks.checkExpr(optString3, "");
            this.kid = optString3;
        } catch (Throwable thrown) {
            // Any failure, checked JSONException included, leaves the constructor unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final String kid() {
        return this.kid;
    }

    /**
     * Reads the three strings in the order writeToParcel wrote them; a null for any of them throws
     * IllegalStateException.
     */
    public JwtHeader(Parcel parcel) {
        Checks.checkParam(parcel, "");
        String readString = parcel.readString();
        FieldChecks.checkField(readString, "alg");
        String str = readString;
        if (str == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        this.alg = str;
        String readString2 = parcel.readString();
        FieldChecks.checkField(readString2, "typ");
        String str2 = readString2;
        if (str2 == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        this.typ = str2;
        String readString3 = parcel.readString();
        FieldChecks.checkField(readString3, "kid");
        String str3 = readString3;
        if (str3 == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        this.kid = str3;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkParam(parcel, "");
        // This order must match the Parcel constructor, or the fields come back swapped.
        parcel.writeString(this.alg);
        parcel.writeString(this.typ);
        parcel.writeString(this.kid);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        String jSONObject = toJsonObject().toString();
        Checks.checkExpr(jSONObject, "");
        return jSONObject;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JwtHeader)) {
            return false;
        }
        Object obj2 = this.alg;
        JwtHeader jwtHeader = (JwtHeader) obj;
        return Checks.areEqual(obj2, jwtHeader.alg) && Checks.areEqual(this.typ, jwtHeader.typ)
                && Checks.areEqual(this.kid, jwtHeader.kid);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Seeds with 17 * 31 = 527, then multiplies by 31 before each next field; int overflow
        // just wraps. None of the fields can be null, as both constructors reject null.
        return ((((17 * 31) + this.alg.hashCode()) * 31) + this.typ.hashCode()) * 31 + this.kid.hashCode();
    }

    /**
     * optString returns an empty string for a missing key, so a missing field counts like an empty
     * one. Text that is not JSON gives false, but a bad Base64 string throws from Base64.decode.
     */
    private final boolean isValid(String str) {
        FieldChecks.checkParam(str, "encodedHeaderString");
        byte[] decode = Base64.decode(str, 0);
        Checks.checkExpr(decode, "");
        String str2 = new String(decode, TextEncodings.DEFAULT);
        try {
            JSONObject jSONObject = new JSONObject(str2);
            String optString = jSONObject.optString("alg");
            Checks.checkExpr(optString, "");
            String str3 = optString;
            boolean z = true;
            boolean z2 = false;
            boolean z3 = str3.length() > 0;
            // The alg must match "RS256" exactly, case included; kid and typ only need to be
            // non-empty.
            if (z3 && Checks.areEqual(optString, "RS256")) {
                z2 = true;
            }
            String optString2 = jSONObject.optString("kid");
            Checks.checkExpr(optString2, "");
            boolean z4 = optString2.length() > 0;
            String optString3 = jSONObject.optString("typ");
            Checks.checkExpr(optString3, "");
            if (optString3.length() <= 0) {
                z = false;
            }
            return z2 && z4 && z;
        } catch (JSONException unused) {
            return false;
        }
    }

    /**
     * Builds a new object on each call, so later changes to it do not affect the header.
     */
    public final JSONObject toJsonObject() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("alg", this.alg);
            jSONObject.put("typ", this.typ);
            jSONObject.put("kid", this.kid);
            return jSONObject;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(Dummy dummy) {
            this();
        }
    }
}
