// Thin class: the Facebook SDK's InstrumentData (com.facebook.internal.instrument, served: facebook-core 13.2.0; final)
// under the release's name app.InstrumentReport, for app.CrashGuard: builder.create hands on to InstrumentData.Builder.build
// and gives the served report (save is its own); Type names the served type it stands for.
package app;

import com.facebook.internal.instrument.InstrumentData;

public final class InstrumentReport {
    public static final Builder builder = new Builder();

    private InstrumentReport() {
    }

    public static final class Builder {
        private Builder() {
        }

        public InstrumentData create(Throwable throwable, Type type) {
            return InstrumentData.Builder.build(throwable, type.served);
        }
    }

    public enum Type {
        CrashShield(InstrumentData.Type.CrashShield);

        private final InstrumentData.Type served;

        Type(InstrumentData.Type served) {
            this.served = served;
        }
    }
}
