package campus.server;

/**
 * One area's routes over the shared store.
 */
public abstract class Routes {
    protected final Store store;

    protected Routes(Store store) {
        this.store = store;
    }

    public abstract void register(CampusServer server);
}
