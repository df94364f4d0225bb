package app.game.screen;

import java.io.InputStream;
import java.net.URL;

public class DataLoader {
    /**
     * The bytes at url, or null when they can't be loaded.
     */
    public static byte[] loadBytes(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (Exception e) {
            return null;
        }
    }
}
