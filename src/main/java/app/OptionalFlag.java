/*
 * Holds a boolean that may be absent and converts it to and from an Android Bundle. toBundle
 * writes a type tag, a presence bit and the value under short keys, and BUNDLE_CREATOR rebuilds
 * the flag through fromBundle, which checks the tag first.
 */
package app;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Assertions;

/**
 * Flag that can be set to a boolean value, or not set at all.
 */
public final class OptionalFlag extends BundleableValue {

	public static final Bundleable.Creator<OptionalFlag> BUNDLE_CREATOR =
			(bundle) -> fromBundle(bundle);

	private final boolean flag;
	private final boolean hasFlag;

	public OptionalFlag() {
		// The unset form always stores flag as false, so equals and hashCode treat every unset
		// instance alike.
		hasFlag = false;
		flag = false;
	}

	public OptionalFlag(boolean value) {
		hasFlag = true;
		flag = value;
	}

	@Override
	public int hashCode() {
		return HashUtil.hash(hasFlag, flag);
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (!(other instanceof OptionalFlag)) {
			return false;
		}
		OptionalFlag shortcut = (OptionalFlag) other;
		return flag == shortcut.flag && hasFlag == shortcut.hasFlag;
	}

	@Override
	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		bundle.putInt(keyFor(FIELD_CLASS_TYPE), 0);
		bundle.putBoolean(keyFor(FIELD_HAS_FLAG), hasFlag);
		bundle.putBoolean(keyFor(FIELD_FLAG), flag);
		return bundle;
	}

	private static OptionalFlag fromBundle(Bundle bundle) {
		int classType = bundle.getInt(keyFor(FIELD_CLASS_TYPE), -1);
		// A Bundle with no tag reads -1, so it fails this check just as any tag other than 0 does.
		Assertions.checkArgument(classType == 0);
		boolean hasFlag = bundle.getBoolean(keyFor(FIELD_HAS_FLAG), false);
		if (hasFlag) {
			// The stored value is read only when the presence bit is set.
			boolean flag = bundle.getBoolean(keyFor(FIELD_FLAG), false);
			return new OptionalFlag(flag);
		} else {
			return new OptionalFlag();
		}
	}

	private static final int FIELD_CLASS_TYPE = 0;
	private static final int FIELD_HAS_FLAG = 1;
	private static final int FIELD_FLAG = 2;

	private static String keyFor(int field) {
		// Base 36 turns field 2 into the key "2", so every field here gets a one-character key.
		return Integer.toString(field, Character.MAX_RADIX);
	}

}
