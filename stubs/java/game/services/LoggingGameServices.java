// Stand-in for Google Play Games (a sign-in service, not rebuilt here): logs what was asked.
package game.services;

import com.badlogic.gdx.Gdx;

public class LoggingGameServices extends GameServices {
    @Override
    public void showLeaderboard() {
        Gdx.app.log("GameServices", "showLeaderboard");
    }

    @Override
    public void showAchievements() {
        Gdx.app.log("GameServices", "showAchievements");
    }
}
