/*
 * Holds one name mapped from the JSON key "name" and carries it across a Parcel as a single
 * string; the mask and no-argument constructors both funnel into the one-argument constructor.
 */
package pl.ixvenia.datasource.model.response.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import o.DefaultsMarker;
import o.JsonField;
import o.ParamChecks;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class OnboardingName extends BaseOutput implements Parcelable {
    @JsonField(value = "name")
    private final String name;

    public OnboardingName(String name, int mask, DefaultsMarker defaultsMarker) {
        // Bit 1 of mask replaces the given name with null and the marker is ignored: mask 1 or 3
        // gives null, mask 0 or 2 keeps the name.
        this((mask & 1) != 0 ? null : name);
    }

    public final String getName() {
        return this.name;
    }

    public OnboardingName(String str) {
        this.name = str;
    }

    public OnboardingName() {
        // Mask 1 leaves name null.
        this(null, 1, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParamChecks.checkParam(parcel, "");
        // createFromParcel reads back exactly this one string, so both sides must stay in step.
        parcel.writeString(this.name);
    }

    public static final Parcelable.Creator<OnboardingName> CREATOR = new Parcelable.Creator<OnboardingName>() {
        @Override
        public OnboardingName createFromParcel(Parcel source) {
            ParamChecks.checkParam(source, "");
            return new OnboardingName(source.readString());
        }

        @Override
        public OnboardingName[] newArray(int size) {
            return new OnboardingName[size];
        }
    };
}
