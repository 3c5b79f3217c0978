// Thin interface over Firebase encoders-proto's ProtoEnum (com.google.firebase.encoders.proto.ProtoEnum, firebase-encoders-proto
// 16.0.0, served) under the release's protected name o.setDropDownWidth: an enum constant's proto number (extraCallback;
// the served getNumber hands on to it).
package o;

import com.google.firebase.encoders.proto.ProtoEnum;

public interface setDropDownWidth extends ProtoEnum {
    int extraCallback();

    @Override
    default int getNumber() {
        return extraCallback();
    }
}
