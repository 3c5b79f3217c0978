package o;

/** A row of the global search's lists. */
public interface GlobalSearchItem extends ListItem {

    /** A suggested phrase of one section (recent, popular or suggested), or the header row of its section. */
    final class Suggestion implements GlobalSearchItem {
        public enum SectionType {
            COMMON,
            LATEST,
            POPULAR
        }

        private final String text;
        private final SectionType sectionType;
        private final boolean header;

        public Suggestion(String text, SectionType sectionType, boolean header) {
            this.text = text;
            this.sectionType = sectionType;
            this.header = header;
        }

        public String getText() {
            return text;
        }

        public SectionType getSectionType() {
            return sectionType;
        }

        public boolean isHeader() {
            return header;
        }
    }
}
