package game;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import c2.Easing;
import c2.MathHelper;

import f2.ActorGroup;

import g1.Platform;

import i2.ImageSource;

import app.screen.ExitDialog;
import app.screen.MainMenuScreen;
import app.screen.MoreAppsScreen;
import app.screen.PauseScreen;
import app.screen.ScoreScreen;
import app.screen.SettingScreen;
import app.screen.ShadeLayer;

import app.game.screen.BackgroundTextureLoader;
import app.game.screen.ButtonFactory;
import app.game.screen.HttpUtil;

public class MainGame extends ActorGroup{
    /**
     * Each state picks what the back key does in update.
     */
    public enum GameState{PLAYING, START, SETTINGPLAY, SETTINGSTART, BACKMENU, QUITGAME, MOREAPP}

    public static MainGame instance;
    public ScoreScreen playScreen;
    public MainMenuScreen menuScreen;
    public SettingScreen settingsScreen;
    public ShadeLayer startScreen;
    public PauseScreen backMenuScreen;
    public ExitDialog quitScreen;
    public MoreAppsScreen moreAppScreen;
    public GameState state;

    public MainGame() {
        instance = this;
        this.playScreen = new ScoreScreen();
        this.addChild(playScreen);
        this.menuScreen = new MainMenuScreen();
        this.addChild(menuScreen);
        this.startScreen = new ShadeLayer();
        this.addChild(startScreen);

        this.settingsScreen = new SettingScreen();
        this.addChild(settingsScreen);
        this.backMenuScreen = new PauseScreen();
        this.addChild(backMenuScreen);
        this.quitScreen = new ExitDialog();
        this.addChild(quitScreen);

        this.moreAppScreen = new MoreAppsScreen();
        this.addChild(moreAppScreen);

        // The game starts in START, and cross data loads in the background afterwards.
        state = GameState.START;
        loadCrossData();
    }


    /**
     * Runs on a worker thread. Exceptions, such as a failed fetch or a missing field, are caught
     * and dropped.
     */
    public final void loadCrossData(){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String json = HttpUtil.fetch("https://api.games.example/z/game.xocdia");
                JsonReader temp = new JsonReader();
                try{
                    JsonValue array = temp.parse(json).get("crossData");
                    // At most 8 entries are used; 12 entries give a length of 8, and 5 entries
                    // give 5.
                    int length = array.size > 8 ? 8 : array.size;
                    menuScreen.setAppCount(length);
                    String[] icons = new String[length];
                    final String[] names = new String[length];
                    final String[] urls = new String[length];

                    // Picks a random window of entries. With 12 entries the bound is 12-8=4, so
                    // the loop reads indices offset through offset+7. With 8 or fewer entries the
                    // bound is 0.
                    int offset = MathHelper.randomInt(array.size-length);

                    for (int index=0; index<length; index++){
                        names[index] = array.get(index+offset).getString("name_vi");
                        urls[index] = array.get(index+offset).getString("packageUrl");
                        icons[index] = array.get(index+offset).getString("icon128");
                    }

                    // Image loading and the moreAppScreen update are posted to the app thread
                    // rather than run on this worker.
                    Platform.app.post(new Runnable() {
                        @Override
                        public void run() {
                            ImageSource[] images = new ImageSource[icons.length];
                            for (int i = 0; i < icons.length; i++)
                                images[i] = new BackgroundTextureLoader(icons[i],180,180).stage;
                            moreAppScreen.setApps(names,images,urls);
                        }
                    });

                }catch (Exception e){
                }
            }
        });
        thread.start();
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // 4 is the Android back key code
        if (Platform.input.isKeyJustPressed(4)) {
            // Only START changes state here. Every other case just calls its own screen.
            switch (state){
                case PLAYING:
                    playScreen.onBack();
                    break;
                case START:
                    // From START the back key shows the quit dialog and the shade layer, then
                    // moves to QUITGAME.
                    ButtonFactory.showAnimated(quitScreen, Easing.smooth, 0, 1280);
                    startScreen.show();
                    state = GameState.QUITGAME;
                    break;
                case SETTINGPLAY:
                    settingsScreen.onBack();
                    break;
                case SETTINGSTART:
                    settingsScreen.onBack();
                    break;
                case BACKMENU:
                    backMenuScreen.onBack();
                    break;
                case QUITGAME:
                    quitScreen.onBack();
                    break;
                case MOREAPP:
                    moreAppScreen.close();
                    break;
            }
        }
    }
}
