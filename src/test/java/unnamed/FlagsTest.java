package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class FlagsTest {

    @After
    public void clearSettings() {
        System.clearProperty("GSS__base_url");
    }

    @Test
    public void serverUrlIsItsDefaultWithoutASetting() {
        assertEquals("https://www.google.com", HelpGssConfigAccessor.getBaseUrl());
    }

    @Test
    public void settingPointsServerUrlElsewhereUntilItIsCleared() {
        System.setProperty("GSS__base_url", "http://127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080", HelpGssConfigAccessor.getBaseUrl());

        System.clearProperty("GSS__base_url");
        assertEquals("https://www.google.com", HelpGssConfigAccessor.getBaseUrl());
    }
}
