package unnamed;

import java.util.Locale;

/** A header key (its name lower-cased, as header names are) and the marshaller of its values. */
public final class dzs {
    public final String name;
    public final dzp marshaller;

    private dzs(String name, dzp marshaller) {
        this.name = name.toLowerCase(Locale.ROOT);
        this.marshaller = marshaller;
    }

    public static dzs c(String name, dzp marshaller) {
        return new dzs(name, marshaller);
    }
}
