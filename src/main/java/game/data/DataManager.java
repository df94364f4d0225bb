package game.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The one store for settings and money; the start makes it before GameMain reads it.
 */
public class DataManager {
    public static DataManager instance;
    public Preferences preferences;

    public DataManager() {
        instance = this;
        preferences = Gdx.app.getPreferences("game.data");
    }
}
