/*
 * Represents a regulations state through three nested subclasses. Loaded carries a non-null
 * ConsentListOutput with value-based equality, while Unknown and Empty are singletons compared by
 * identity.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.output.ConsentListOutput;

public abstract class RegulationsState {
    /**
     * Private, so the nested subclasses reach it through the public marker constructor below.
     */
    private RegulationsState() {
    }

    public static final class Loaded extends RegulationsState {

        private final ConsentListOutput consentListOutput;

        public final ConsentListOutput getConsentListOutput() {
            return this.consentListOutput;
        }


        public Loaded(final ConsentListOutput consentListOutput) {
            super((kotlin.jvm.internal.DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(consentListOutput, "");
            this.consentListOutput = consentListOutput;
        }


        /**
         * Two Loaded states are equal when their ConsentListOutput values are equal according to
         * Intrinsics.areEqual, regardless of instance identity.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RegulationsState.Loaded)) {
                return false;
            }
            final RegulationsState.Loaded loaded = (RegulationsState.Loaded) o;
            return Intrinsics.areEqual(this.consentListOutput, loaded.consentListOutput);
        }

        @Override
        public int hashCode() {
            // Consistent with equals; the constructor's null check guarantees the field can be
            // dereferenced here.
            return this.consentListOutput.hashCode();
        }

        @Override
        public String toString() {
            return "RegulationsState(consentListOutput=" + this.consentListOutput + ")";
        }
    }

    public static final class Unknown extends RegulationsState {

        /**
         * The only Unknown instance, since the constructor is private; the default identity equals
         * applies.
         */
        public static final RegulationsState.Unknown INSTANCE = new RegulationsState.Unknown();

        private Unknown() {
            super((kotlin.jvm.internal.DefaultConstructorMarker) null);
        }
    }

    /**
     * Nested subclasses pass null as the marker; the call simply delegates to the private
     * constructor.
     */
    public RegulationsState(final kotlin.jvm.internal.DefaultConstructorMarker getdX) {
        this();
    }

    public static final class Empty extends RegulationsState {

        public static final RegulationsState.Empty INSTANCE = new RegulationsState.Empty();

        private Empty() {
            super((kotlin.jvm.internal.DefaultConstructorMarker) null);
        }
    }

}
