package o;

import java.util.UUID;

public final class PsshData implements InitDataSource {

    /**
     * Computed once, when the class loads, from the device manufacturer and model.
     */
    public static final boolean IS_AMAZON_FIRE_TV = "Amazon".equals(DeviceInfo.MANUFACTURER) && ("AFTM".equals(DeviceInfo.MODEL) || "AFTB".equals(DeviceInfo.MODEL));

    public final UUID uuid;
    public final byte[] data;
    public final boolean multiSession;

    public PsshData(UUID uuid, byte[] data, boolean multiSession) {
        this.uuid = uuid;
        this.data = data;
        this.multiSession = multiSession;
    }

}
