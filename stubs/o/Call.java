// Thin class: OkHttp 4's RealCall (okhttp3.internal.connection.RealCall, final: holds one) under the release's name
// o.Call, for o.RequestDispatcher (a copy of OkHttp 4's Dispatcher); its nested AsyncCall holds a RealCall.AsyncCall
// (final inner class) and hands call, host, callsPerHost, reuseCallsPerHostFrom and executeOn on to it.
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.internal.connection.RealCall;

public final class Call {
    private final RealCall call;

    public Call(RealCall call) {
        this.call = call;
    }

    public boolean isForWebSocket() {
        return call.getForWebSocket();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Call && call.equals(((Call) other).call);
    }

    @Override
    public int hashCode() {
        return call.hashCode();
    }

    public static final class AsyncCall {
        private final RealCall.AsyncCall asyncCall;

        public AsyncCall(RealCall.AsyncCall asyncCall) {
            this.asyncCall = asyncCall;
        }

        public Call call() {
            return new Call(asyncCall.getCall());
        }

        public String host() {
            return asyncCall.getHost();
        }

        public AtomicInteger callsPerHost() {
            return asyncCall.getCallsPerHost();
        }

        public void reuseCallsPerHostFrom(AsyncCall other) {
            asyncCall.reuseCallsPerHostFrom(other.asyncCall);
        }

        public void executeOn(ExecutorService executorService) {
            asyncCall.executeOn(executorService);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof AsyncCall && asyncCall.equals(((AsyncCall) other).asyncCall);
        }

        @Override
        public int hashCode() {
            return asyncCall.hashCode();
        }
    }
}
