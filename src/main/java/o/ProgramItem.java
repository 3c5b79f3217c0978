/*
 * A display item that holds only a program id; copies carry the same id. Both diff comparisons
 * return false for any argument, so no two items are ever matched as the same item or the same
 * content.
 */
package o;

public class ProgramItem implements DisplayItem, DiffItem {

    private final String programId;

    public ProgramItem(String programId) {
        Check.checkParameterIsNotNull(programId, "");

        this.programId = programId;
    }

    public String getProgramId() {
        return programId;
    }

    @Override
    public DisplayItem itemCopy() {
        return copy();
    }

    public ProgramItem copy() {
        return new ProgramItem(getProgramId());
    }

    @Override
    public boolean isContentTheSameAs(Object other) {
        return false;
    }

    @Override
    public boolean isItemTheSameAs(Object other) {
        return false;
    }
}
