package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Hands the search screen's events to its dispatcher. */
public final class SearchPresenter {
    public final Dispatcher dispatcher = new Dispatcher();

    public static final class Dispatcher {
        public final List events = new ArrayList();

        public final void dispatch(EventMessage event) {
            events.add(event);
        }
    }
}
