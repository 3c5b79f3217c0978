/*
 * Defers building the debug message for scope creation: it keeps the id and qualifier and formats
 * them only when invoke is called.
 */
package o;

final class CreateScopeLog extends ArityLambda implements Func0 {
    final String id;
    final ScopeQualifier qualifier;

    public final String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append("|- create scope - id:'");
        sb.append(this.id);
        sb.append("' q:");
        sb.append(this.qualifier);
        // For id "main" and a qualifier that prints as Q, the result is "|- create scope -
        // id:'main' q:Q".
        return sb.toString();
    }

    CreateScopeLog(String str, ScopeQualifier qualifier) {
        super(0);
        this.id = str;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        return describe();
    }
}
