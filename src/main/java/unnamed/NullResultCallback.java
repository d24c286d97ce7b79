package unnamed;

/** Completes the chunk with a null result. */
final class NullResultCallback extends ClientCallbacks {
    public NullResultCallback() {}

    @Override
    protected void execute(ClientBase client, Chunk chunk) {
        // Completes with null whatever the client did.
        chunk.complete(null);
    }
}
