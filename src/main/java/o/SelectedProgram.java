package o;

/** The virtual-card programme picked last in the programme list (its id). */
public final class SelectedProgram {
    private static String id;

    private SelectedProgram() {
    }

    public static void setId(String programId) {
        id = programId;
    }
}
