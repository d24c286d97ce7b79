/*
 * Maps a finished Task to a value; apply may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Continuation {
    Object apply(Task task) throws IOException;
}
