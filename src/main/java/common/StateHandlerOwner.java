package common;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/** Something that works with the editor's state handler, which is handed to it after it is made. */
public interface StateHandlerOwner {

    StateHandler getStateHandler();

    void setStateHandler(StateHandler stateHandler);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Binds the owner to the handler. */
        public static void bind(StateHandlerOwner owner, StateHandler stateHandler) {
            owner.setStateHandler(stateHandler);
        }
    }
}
