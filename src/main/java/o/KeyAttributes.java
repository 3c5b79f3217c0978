/*
 * Static factories: forBinderInterface and forSink pass their argument through
 * Checks.checkParameter and wrap it in a holder, while createSink returns a new DefaultSink.
 */
package o;

final class KeyAttributes {
    public static final BinderInterfaceWrapper forBinderInterface(BinderInterface binderInterface) {
        Checks.checkParameter(binderInterface, "");
        return new BinderInterfaceHolder(binderInterface);
    }

    public static final SinkWrapper forSink(Sink sink) {
        Checks.checkParameter(sink, "");
        return new SinkHolder(sink);
    }

    public static final Sink createSink() {
        return new DefaultSink();
    }
}
