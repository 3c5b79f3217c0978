/*
 * Source Y radius of a TransformedVector: when its getter finds it pending, compute maps the raw
 * destination Y radius through the inverse matrix's mapRadius, ignoring current.
 */
package o;

public final class SourceRadiusY extends TransformedVector.VectorProperty {
    final TransformedVector owner;

    SourceRadiusY(TransformedVector transformedVector, float f, Producer onChange) {
        transformedVector.super(f, onChange);
        owner = transformedVector;
    }

    @Override
    public float compute(float current) {
        return TransformedVector.inverseTransformationOf(owner)
                .mapRadius(TransformedVector.destinationRadiusYOf(owner).getValue());
    }
}
