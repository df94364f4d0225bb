package game;

import f2.ActorGroup;
import f2.SceneActor;

import h2.ImageActor;

import p4.ScreenHandler;

import q4.SettingsStore;

import app.game.screen.Assets;

import game.scene.GameScreen;

public class GameMain extends ActorGroup {
    public static GameMain instance;
    public ScreenHandler screen;
    public GameScreen gameScreen;
    public int poolSize = 10;
    public int musicVolume = 1;
    public int soundVolume = 1;
    public int vibrateTime = 500;

    public GameMain() {
        // Volumes are read before SoundManager is built below, because it applies musicVolume
        // through GameMain.instance right away.
        instance = this;
        soundVolume = SettingsStore.instance.prefs.getInt("volumeSound", 1);
        musicVolume = SettingsStore.instance.prefs.getInt("volumeMusic", 1);
        vibrateTime = SettingsStore.instance.prefs.getInt("vibrateTime", 500);
        //add all assets in here
        new Assets();
        //add all sounds in here
        new SoundManager();
        // Assets must be created above before Assets.instance.bg is read here.
        SceneActor background = new ImageActor(Assets.instance.bg);
        background.setPositionAligned(0, 0, 1);
        this.addChild(background);
        screen = new ScreenHandler();
        gameScreen = new GameScreen();
        addChild(gameScreen);
        // MainGame is built last; its screens are added after the background and gameScreen.
        addChild(new MainGame());
    }

    public ScreenHandler getScreen() {
        return screen;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
    }
}
