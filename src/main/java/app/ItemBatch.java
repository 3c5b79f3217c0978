/*
 * AutoValue type that wraps a list of log requests, plus a factory for a JSON encoder set up with
 * the batched log request configuration.
 */
package app;

import androidx.annotation.NonNull;

import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.auto.value.AutoValue;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.util.List;

@AutoValue
public abstract class ItemBatch {

    @NonNull
    public static ItemBatch of(@NonNull List<LogRequest> fragments) {
        return new AutoValue_ItemBatch(fragments);
    }

    @NonNull
    public static DataEncoder createSerializer() {
        // Each call builds a new encoder, and null fields are left out of its JSON output.
        return new JsonDataEncoderBuilder()
                .configureWith(AutoBatchedLogRequestEncoder.CONFIG)
                .ignoreNullValues(true)
                .build();
    }

    /**
     * AutoValue implements this accessor and uses it in the generated equals and hashCode.
     */
    @NonNull
    public abstract List<LogRequest> items();

}
