package unnamed;

/** Takes a provider. */
public interface ProviderConsumer {
    void accept(ValueProvider provider);
}
