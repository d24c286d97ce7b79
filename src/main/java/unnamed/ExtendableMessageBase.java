package unnamed;

/** A message that may carry extensions. The app registers none, so it reads and writes as any message. */
public abstract class ExtendableMessageBase extends MessageBase {
}
