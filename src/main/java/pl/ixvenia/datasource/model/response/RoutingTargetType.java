package pl.ixvenia.datasource.model.response;

/**
 * Where a SpecialEvent of type Routing leads. SpecialEvent parcels this enum by ordinal, so keep
 * the constant order stable. No code reads it yet, so it holds only the default constant.
 */
public enum RoutingTargetType {
    Undefined
}
