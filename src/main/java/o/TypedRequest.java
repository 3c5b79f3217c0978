/*
 * Binds the first type parameter of BaseOptions to TypedRequest itself and adds no members.
 */
package o;

public final class TypedRequest<TranscodeType> extends BaseOptions<TypedRequest<TranscodeType>, TranscodeType> {
}
