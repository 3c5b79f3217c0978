package o;

/**
 * Adds no behaviour; passes the constraints owner and two layout nodes on to ReferencedIdsBase.
 */
public class ReferencedIdsHelper extends ReferencedIdsBase
{
    public ReferencedIdsHelper(final ConstraintsOwner constraintsOwner, final LayoutNode layoutNode, final LayoutNode layoutNode2) {
        super(constraintsOwner, layoutNode, layoutNode2);
    }
}
