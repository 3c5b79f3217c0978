/*
 * Destination Y radius of a TransformedVector: when its getter finds it pending, compute maps the
 * raw source Y radius through the forward matrix's mapRadius, ignoring current.
 */
package o;

public final class DestinationRadiusY extends TransformedVector.VectorProperty {
    final TransformedVector owner;

    DestinationRadiusY(TransformedVector transformedVector, float f, Producer onChange) {
        transformedVector.super(f, onChange);
        owner = transformedVector;
    }

    @Override
    public float compute(float current) {
        return TransformedVector.transformationOf(owner)
                .mapRadius(TransformedVector.sourceRadiusYOf(owner).getValue());
    }
}
