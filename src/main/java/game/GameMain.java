/*
 * Root scene group that restores the saved volume and vibration settings, creates the shared
 * texture and sound holders, and then stacks the background, the game screen and the menu layer.
 * Other classes reach it through the static instance, so construction order matters.
 */
package game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import app.game.screen.Assets;
import game.data.DataManager;
import game.scene.GameScreen;

public class GameMain extends Group {
    public static GameMain instance;
    public ScreenHandler screen;
    public GameScreen gameScreen;
    public int poolSize = 10;
    public int musicVolume = 1;
    public int soundVolume = 1;
    public int vibrateTime = 500;

    public GameMain() {
        // instance and musicVolume must be set before new SoundManager() runs, because that
        // constructor reads GameMain.instance.musicVolume.
        instance = this;
        soundVolume = DataManager.instance.preferences.getInteger("volumeSound", 1);
        musicVolume = DataManager.instance.preferences.getInteger("volumeMusic", 1);
        vibrateTime = DataManager.instance.preferences.getInteger("vibrateTime", 500);
        //add all assets in here
        new Assets();
        //add all sounds in here
        new SoundManager();
        // Assets.instance.bg exists only after new Assets() on the line above.
        Actor background = new Image(Assets.instance.bg);
        // Align.center places the image's centre, not its corner, at the origin.
        background.setPosition(0, 0, Align.center);
        this.addActor(background);
        screen = new ScreenHandler();
        gameScreen = new GameScreen();
        addActor(gameScreen);
        // MainGame is added last, so it draws on top of the game screen and acts after it.
        addActor(new MainGame());
    }

    public ScreenHandler getScreen() {
        return screen;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }
}
