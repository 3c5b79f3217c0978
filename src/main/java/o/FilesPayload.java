/*
 * Immutable payload holding a required file list and an optional org id, built through its
 * Builder, whose build checks that files was set before it creates the instance.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class FilesPayload extends Report.Payload {
    private final ValueList<FileItem> files;
    private final String orgId;

    private FilesPayload(ValueList<FileItem> files, @Nullable String orgId) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    @NonNull
    public ValueList<FileItem> files() {
        return files;
    }

    @Override
    @Nullable
    public String orgId() {
        return orgId;
    }

    @Override
    public String toString() {
        return "FilesPayload{" +
                "files=" + files +
                ", orgId=" + orgId +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Report.Payload is accepted and compared through its accessors, so this equals
        // another implementation that holds the same files and org id; a null org id matches only
        // null.
        if (o instanceof Report.Payload) {
            Report.Payload that = (Report.Payload) o;
            return this.files.equals(that.files()) &&
                    (this.orgId == null ? that.orgId() == null : this.orgId.equals(that.orgId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is xored in after a multiply by 1000003; with a null org id the result is
        // (1000003 ^ files.hashCode()) * 1000003.
        int h = 1000003;
        h ^= files.hashCode();
        h *= 1000003;
        h ^= (orgId == null) ? 0 : orgId.hashCode();
        return h;
    }

    static final class Builder extends Report.Payload.Builder {
        private ValueList<FileItem> files;
        private String orgId;

        @Override
        public Report.Payload.Builder setFiles(ValueList<FileItem> files) {
            if (files == null) {
                throw new NullPointerException("Null files");
            }
            this.files = files;
            return this;
        }

        @Override
        public Report.Payload.Builder setOrgId(String orgId) {
            this.orgId = orgId;
            return this;
        }

        @Override
        public Report.Payload build() {
            // Names of absent required fields are appended here, so a Builder with no files fails
            // with "Missing required properties: files"; setFiles already rejects null, so only a
            // field that was never set reaches this check.
            String missing = "";
            if (this.files == null) {
                missing += " files";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new FilesPayload(
                    this.files,
                    this.orgId);
        }
    }
}
