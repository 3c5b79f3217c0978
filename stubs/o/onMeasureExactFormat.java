// Stands in for Firebase Crashlytics' StaticSessionData (not served) under the release's name o.onMeasureExactFormat:
// its DeviceData, the device's fixed facts (architecture, model, processors, memory, disk, emulator, state, maker)
// that o.DeviceDataImpl holds. Only the getters that it implements.
package o;

public abstract class onMeasureExactFormat {
    public abstract static class DeviceData {
        public abstract int arch();

        public abstract String model();

        public abstract int availableProcessors();

        public abstract long totalRam();

        public abstract long diskSpace();

        public abstract boolean isEmulator();

        public abstract int state();

        public abstract String manufacturer();

        public abstract String modelClass();
    }
}
