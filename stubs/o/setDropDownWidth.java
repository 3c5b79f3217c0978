// Stands in for Firebase encoders-proto's ProtoEnum (com.google.firebase.encoders.proto.ProtoEnum, not served here)
// under the release's protected name o.setDropDownWidth: an enum constant's proto number (extraCallback, its getNumber).
package o;

public interface setDropDownWidth {
    int extraCallback();
}
