// Thin class over the Facebook SDK's InstrumentData (com.facebook.internal.instrument, served: facebook-core 13.2.0; a
// final class: holds one) under the release's name app.InstrumentReport, for app.CrashGuard: builder.create is
// InstrumentData.Builder.build(Throwable, Type), Type holds the served enum's constant, save hands on.
package app;

import com.facebook.internal.instrument.InstrumentData;

public final class InstrumentReport {
    public static final Builder builder = new Builder();

    private final InstrumentData data;

    private InstrumentReport(InstrumentData data) {
        this.data = data;
    }

    public void save() {
        data.save();
    }

    /** InstrumentData.Builder */
    public static final class Builder {
        private Builder() {
        }

        /** build(Throwable, Type) */
        public InstrumentReport create(Throwable throwable, Type type) {
            return new InstrumentReport(InstrumentData.Builder.build(throwable, type.type));
        }
    }

    /** InstrumentData.Type (an enum: holds the constant) */
    public static final class Type {
        public static final Type CrashShield = new Type(InstrumentData.Type.CrashShield);

        final InstrumentData.Type type;

        private Type(InstrumentData.Type type) {
            this.type = type;
        }
    }
}
