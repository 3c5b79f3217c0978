package common;

/** Posted on the app's event bus when a loyalty program's card changed (the mall's offers tab reloads its card). */
public class LoyaltyProgramEvent {
    private final String programId;

    public LoyaltyProgramEvent(String programId) {
        this.programId = programId;
    }

    public String getProgramId() {
        return programId;
    }

    public boolean isFor(String programId) {
        return this.programId != null && this.programId.equals(programId);
    }
}
