package unnamed;

import java.io.IOException;

/** A message body that is not a well-formed message of the expected type. */
public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
