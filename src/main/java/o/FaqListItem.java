package o;

/** A row of the FAQ screen (FaqFragment): the header image, a section title, a text or a question (FaqQuestion). */
public interface FaqListItem extends ListItem {

    /** The topic's image above the questions (FaqHeaderDelegate). */
    final class Header implements FaqListItem {
        private final String imageUrl;

        public Header(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /** A section title (FaqSectionDelegate). */
    final class Section implements FaqListItem {
        private final int titleRes;

        public Section(int titleRes) {
            this.titleRes = titleRes;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }

    /** A plain text row (FaqTextDelegate), e.g. when the topic has no questions. */
    final class Text implements FaqListItem {
        private final int textRes;

        public Text(int textRes) {
            this.textRes = textRes;
        }

        public int getTextRes() {
            return textRes;
        }
    }
}
