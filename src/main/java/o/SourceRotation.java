/*
 * Source rotation of a TransformedVector: when its getter finds it pending, compute passes the raw
 * destination rotation through the inverse matrix's mapRotation, ignoring current.
 */
package o;

public final class SourceRotation extends TransformedVector.VectorProperty {
    final TransformedVector owner;

    SourceRotation(TransformedVector transformedVector, float f, Producer onChange) {
        transformedVector.super(f, onChange);
        owner = transformedVector;
    }

    @Override
    public float compute(float current) {
        return TransformedVector.inverseTransformationOf(owner)
                .mapRotation(TransformedVector.destinationRotationOf(owner).getValue());
    }
}
