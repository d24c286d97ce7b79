package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.Instant;
import java.util.Properties;

/** The version of the help library the metrics come from, and when it was built. */
public final class BuildInfo {
    /** The build's time, which Maven writes into build.properties. */
    public static final long BUILD_TIME_MILLIS = readBuildTime();

    private BuildInfo() {
    }

    public static String libraryVersion() {
        return Integer.toString(Constants.versionCode);
    }

    private static long readBuildTime() {
        Properties properties = new Properties();
        try (InputStream in = BuildInfo.class.getResourceAsStream("build.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Instant.parse(properties.getProperty("build.time")).toEpochMilli();
    }
}
