/*
 * Maps zzyu entries to ProviderInfo values, keeping only entries whose zze() is non-empty.
 */
package o;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzyu;

import java.util.ArrayList;
import java.util.List;

public final class ProviderInfoMapper {
    public static List convertAll(List entries) {
        // Null or empty input yields a new empty list. Entries that convert to null are dropped,
        // so the result can be shorter than the input.
        if (entries == null || entries.isEmpty()) {
            return new ArrayList<>();
        }
        List accumulator = new ArrayList();
        for (zzyu entry : (List<zzyu>) entries) {
            ProviderInfo value = ProviderInfoMapper.convert(entry);
            if (value != null) {
                accumulator.add(value);
            }
        }
        return accumulator;
    }

    public static ProviderInfo convert(zzyu entry) {
        if (entry == null) {
            return null;
        }
        // zze() has already been checked as non-empty, so checkNotEmpty below always passes.
        // Fields go to ProviderInfoImpl in the order zzd, zzc, zza, zze.
        if (!TextUtils.isEmpty(entry.zze())) {
            String primary = entry.zzd();
            String secondary = entry.zzc();
            long time = entry.zza();
            String detail = entry.zze();
            return new ProviderInfoImpl(primary, secondary, time, Preconditions.checkNotEmpty(detail));
        }
        return null;
    }
}
