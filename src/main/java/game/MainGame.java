/*
 * Overlay group holding the menu, score, settings, pause, quit and more-apps screens. It tracks
 * the current GameState so that the Android back key does the right thing for each screen. At
 * construction it also starts a background download of a cross-promotion list, then posts icon
 * loading and list display back to the render thread.
 */
package game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import app.game.screen.BackgroundTextureLoader;
import app.game.screen.ButtonFactory;
import app.game.screen.HttpUtil;
import app.screen.ExitDialog;
import app.screen.MainMenuScreen;
import app.screen.MoreAppsScreen;
import app.screen.PauseScreen;
import app.screen.ScoreScreen;
import app.screen.SettingScreen;
import app.screen.ShadeLayer;

public class MainGame extends Group{
    /**
     * Each state picks what the back key does in act.
     */
    public enum GameState{PLAYING, START, SETTINGPLAY, SETTINGSTART, BACKMENU, QUITGAME, MOREAPP}

    public static MainGame instance;
    public ScoreScreen playScreen;
    public MainMenuScreen menuScreen;
    public SettingScreen settingsScreen;
    public ShadeLayer shadeLayer;
    public PauseScreen backMenuScreen;
    public ExitDialog quitScreen;
    public MoreAppsScreen moreAppScreen;
    public GameState state;

    /**
     * Child order is draw order. The shade layer sits above the score and menu screens but below
     * the settings, pause, quit and more-apps screens, so it can dim the screens underneath them.
     */
    public MainGame() {
        instance = this;
        this.playScreen = new ScoreScreen();
        this.addActor(playScreen);
        this.menuScreen = new MainMenuScreen();
        this.addActor(menuScreen);
        this.shadeLayer = new ShadeLayer();
        this.addActor(shadeLayer);

        this.settingsScreen = new SettingScreen();
        this.addActor(settingsScreen);
        this.backMenuScreen = new PauseScreen();
        this.addActor(backMenuScreen);
        this.quitScreen = new ExitDialog();
        this.addActor(quitScreen);

        this.moreAppScreen = new MoreAppsScreen();
        this.addActor(moreAppScreen);

        // Starting in START means the first back press opens the quit dialog.
        state = GameState.START;
        loadCrossData();
    }


    public final void loadCrossData(){
        // The network fetch runs on its own thread so the render loop is not blocked while waiting
        // for the response.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The endpoint can be overridden with the crossdata.url system property; otherwise
                // the built-in default is used.
                String json = HttpUtil.fetch(System.getProperty("crossdata.url", "https://api.games.example/z/game.xocdia"));
                JsonReader reader = new JsonReader();
                try{
                    JsonValue array = reader.parse(json).get("crossData");
                    // At most 8 entries are shown. For example, with 12 entries length is 8.
                    int length = array.size > 8 ? 8 : array.size;
                    menuScreen.showBadge(length);
                    String[] icons = new String[length];
                    final String[] names = new String[length];
                    final String[] urls = new String[length];

                    // Picks a random window of consecutive entries. With 12 entries and length 8,
                    // offset ranges from 0 to 4 inclusive, so an offset of 4 selects entries 4 to
                    // 11. With 8 or fewer entries, offset is always 0.
                    int offset = MathUtils.random(array.size-length);

                    for (int index=0; index<length; index++){
                        names[index] = array.get(index+offset).getString("name_vi");
                        urls[index] = array.get(index+offset).getString("packageUrl");
                        icons[index] = array.get(index+offset).getString("icon128");
                    }

                    // Textures must be created on the rendering thread, so icon loading and list
                    // display are posted there.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            Drawable[] images = new Drawable[icons.length];
                            for (int i = 0; i < icons.length; i++)
                                images[i] = new BackgroundTextureLoader(icons[i],180,180).drawable;
                            moreAppScreen.showAppList(names,images,urls);
                        }
                    });

                }catch (Exception e){
                }
            }
        });
        thread.start();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // isKeyJustPressed fires once per press, so holding the key does not repeat the action.
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            switch (state){
                case PLAYING:
                    playScreen.backToMenu();
                    break;
                case START:
                    ButtonFactory.slideInFrom(quitScreen, Interpolation.smooth, 0, 1280);
                    shadeLayer.showShade();
                    // Switching to QUITGAME makes the next back press dismiss the quit dialog
                    // through returnToStart.
                    state = GameState.QUITGAME;
                    break;
                // Both settings states handle back the same way.
                case SETTINGPLAY:
                    settingsScreen.closeSettings();
                    break;
                case SETTINGSTART:
                    settingsScreen.closeSettings();
                    break;
                case BACKMENU:
                    backMenuScreen.resumeGame();
                    break;
                case QUITGAME:
                    quitScreen.returnToStart();
                    break;
                case MOREAPP:
                    moreAppScreen.returnToStart();
                    break;
            }
        }
    }
}
