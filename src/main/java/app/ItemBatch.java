package app;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * AutoValue generates the implementation, so equals and hashCode follow the items list.
 */
@AutoValue
public abstract class ItemBatch {

    @NonNull
    public static ItemBatch of(@NonNull List<BatchItem> fragments) {
        return new AutoValue_ItemBatch(fragments);
    }

    @NonNull
    public static DataSerializer createSerializer() {
        return new DataSerializerBuilder()
                .configure($r8$lambda$iuyrlw5W9LCXAzBi34UVLjiGmDs.ICustomTabsCallback_3)
                .setOption(true)
                .build();
    }

    @NonNull
    public abstract List<BatchItem> items();

}
