package unnamed;

import java.util.Locale;

/** A header key (its name lower-cased, as header names are) and the marshaller of its values. */
public final class MetadataKey {
    public final String name;
    public final AsciiMarshaller marshaller;

    private MetadataKey(String name, AsciiMarshaller marshaller) {
        this.name = name.toLowerCase(Locale.ROOT);
        this.marshaller = marshaller;
    }

    public static MetadataKey of(String name, AsciiMarshaller marshaller) {
        return new MetadataKey(name, marshaller);
    }
}
