/*
 * Shared singleton loaded lazily from classpath config.properties, with JVM system properties
 * overriding its values.
 */
package io.github.welsavio.javaai.util;

import java.io.IOException;
import java.util.Properties;

public class Config extends Properties {

    private static final Config instance = new Config();

    public static Config getInstance() throws IOException {
        // Loading happens whenever the map is empty, so a file with no entries is reread on each
        // call.
        if (instance.isEmpty()) {
            instance.load(Config.class.getResourceAsStream("/config.properties"));
        }
        return instance;
    }

    /** A system property overrides the file's value */
    public String getProperties(String key) {
        return System.getProperty(key, getProperty(key));
    }
}
