// Stand-in: the start-up hook that the release calls at the start of an activity's onCreate
// (o.Startup.onActivityCreated). The code behind it isn't in the first commit and can't be had; this
// one records nothing.
package o;

public final class Startup {

    private Startup() {
    }

    public static void onActivityCreated() {
    }
}
