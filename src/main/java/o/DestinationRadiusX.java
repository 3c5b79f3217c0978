/*
 * Destination X radius of a TransformedVector: when its getter finds it pending, compute maps the
 * raw source X radius through the forward matrix's mapRadius, ignoring current.
 */
package o;

public final class DestinationRadiusX extends TransformedVector.VectorProperty {
    final TransformedVector owner;

    DestinationRadiusX(TransformedVector transformedVector, float f, Producer onChange) {
        transformedVector.super(f, onChange);
        owner = transformedVector;
    }

    @Override
    public float compute(float current) {
        return TransformedVector.transformationOf(owner)
                .mapRadius(TransformedVector.sourceRadiusXOf(owner).getValue());
    }
}
