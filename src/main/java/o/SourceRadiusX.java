/*
 * Source X radius of a TransformedVector: when its getter finds it pending, compute maps the raw
 * destination X radius through the inverse matrix's mapRadius, ignoring current.
 */
package o;

public final class SourceRadiusX extends TransformedVector.VectorProperty {
    final TransformedVector owner;

    SourceRadiusX(TransformedVector transformedVector, float f, Producer onChange) {
        transformedVector.super(f, onChange);
        owner = transformedVector;
    }

    @Override
    public float compute(float current) {
        return TransformedVector.inverseTransformationOf(owner)
                .mapRadius(TransformedVector.destinationRadiusXOf(owner).getValue());
    }
}
