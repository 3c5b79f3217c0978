/*
 * Organization value whose identity is its clsId alone. It equals any OrganizationBase reporting
 * the same clsId, and its hash comes from clsId, e.g. 1000003 XOR the string's hash. The clsId
 * must be non-null, since equals and hashCode call methods on it.
 */
package o;

import androidx.annotation.NonNull;

final class Organization extends ReportModel.Section.Subsection.OrganizationBase {
    private String clsId;

    @Override // o.ReportModel.Section.Subsection.OrganizationBase
    @NonNull
    public String getClsId() {
        return this.clsId;
    }

    public String toString() {
        return "Organization{clsId=" + this.clsId + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReportModel.Section.Subsection.OrganizationBase) {
            ReportModel.Section.Subsection.OrganizationBase another = (ReportModel.Section.Subsection.OrganizationBase) o;
            return this.clsId.equals(another.getClsId());
        }
        return false;
    }

    public int hashCode() {
        return (1 * 1000003) ^ this.clsId.hashCode();
    }
}
