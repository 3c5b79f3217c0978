package common;

/**
 * What a search is limited to, with the name that the search screen shows for it.
 */
public final class SearchFilter {
    private final String id;
    private final String name;

    private SearchFilter(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The offers of one loyalty program. */
    public static final class LoyaltyProgram {
        private LoyaltyProgram() {
        }

        public static SearchFilter create(String programId, String programName) {
            return new SearchFilter(programId, programName);
        }
    }
}
