/*
 * Destination rotation of a TransformedVector: when its getter finds it pending, compute passes
 * the raw source rotation through the forward matrix's mapRotation, ignoring current.
 */
package o;

public final class DestinationRotation extends TransformedVector.VectorProperty {
    final TransformedVector owner;

    DestinationRotation(TransformedVector transformedVector, float f, Producer onChange) {
        transformedVector.super(f, onChange);
        owner = transformedVector;
    }

    @Override
    public float compute(float current) {
        return TransformedVector.transformationOf(owner)
                .mapRotation(TransformedVector.sourceRotationOf(owner).getValue());
    }
}
