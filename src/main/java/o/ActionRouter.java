package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

/**
 * Routes the actions of a server answer's user communication by their keys: the app's
 * UserCommunicationHandler, under the name that the Visa card screen uses. The communication is
 * shown; each action that it gives back goes to the handler with the route of its key.
 */
public final class ActionRouter<T extends ActionRouter.Route> {
    private final UserCommunicationHandler<T> communications;

    public ActionRouter(Handler handler, List<T> routes) {
        this.communications = new UserCommunicationHandler<T>(handler::handle, routes);
    }

    /** Shows the output's communication on the activity; false when there is none to show. */
    public boolean route(BaseActivity activity, BaseOutput output) {
        return communications.handle(activity, output);
    }

    /** A route: the action key that it answers. */
    public interface Route extends UserCommunicationHandler.Keyed {
    }

    public interface Handler {
        void handle(Object route);
    }
}
