// Stand-in: Huawei HMS Map Kit's CameraUpdate (not served here): where the camera is to look.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
