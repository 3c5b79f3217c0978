// Stand-in: Huawei HMS Map Kit's OnMapReadyCallback (not served here): gets the map once it is ready.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap huaweiMap);
}
