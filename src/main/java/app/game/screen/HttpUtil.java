package app.game.screen;

import java.nio.charset.StandardCharsets;

public class HttpUtil {
    /**
     * The text at url, or null when it can't be fetched.
     */
    public static String fetch(String url) {
        byte[] bytes = DataLoader.loadBytes(url);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
