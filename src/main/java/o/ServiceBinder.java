/*
 * Declares eight void methods with no parameters; none of them passes or returns data.
 */
package o;

public interface ServiceBinder {
    void proxy();

    void asInterface();

    void getInterfaceDescriptor();

    void mayLaunchUrl();

    void newSession();

    void onTransact();

    void requestPostMessageChannelWithExtras();

    void setDefaultImpl();
}
