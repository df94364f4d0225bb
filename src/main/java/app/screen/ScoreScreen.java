package app.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import app.game.screen.Assets;
import app.game.screen.ButtonFactory;
import app.game.screen.SingleTouchListener;
import game.GameMain;
import game.MainGame;
import game.SoundManager;
import java.text.DecimalFormat;

public class ScoreScreen extends f2.e_2 {
    public h2.d_2 coinIcon, backButton, settingPlayButton;

    public h2.g_2 moneyLabel;

    public ScoreScreen() {
        coinIcon = ButtonFactory.createPivotImage(Assets.instance.topPanel, 0, 640, 0, 2);
        m0(coinIcon);

        moneyLabel = ButtonFactory.createAltLabel("$",
                Color.WHITE, 1.3f, 0, 595, 1);
        m0(moneyLabel);

        backButton = ButtonFactory.createButtonAtCenter(Assets.instance.backMenu, -285,
                590, 1);
        settingPlayButton = ButtonFactory.createButtonAtCenter(Assets.instance.setting,
                285, 590, 1);

        m0(backButton);
        m0(settingPlayButton);

        backButton.k(new SingleTouchListener() {
            @Override
            public void l(f2.f_2 actor, float x, float y) {
                backToMenu();
            }
        });

        settingPlayButton.k(new SingleTouchListener() {
            @Override
            public void l(f2.f_2 actor,
                                        float x, float y) {
                openSettingPlay();
            }
        });
    }

    /**
     * Groups thousands behind a dollar sign, so 1234567 prints as $1,234,567. As a field
     * initializer, it is set before the constructor body runs, despite its place in the file.
     */
    public DecimalFormat moneyFormat = new DecimalFormat("$###,###");

    /**
     * Sets BACKMENU and shows the start screen's shade before animating backMenuScreen in.
     */
    public void backToMenu() {
        MainGame.instance.state = MainGame.GameState.BACKMENU;
        MainGame.instance.startScreen.showShade();
        ButtonFactory.addAnimatedIconAtOrigin(MainGame.instance.backMenuScreen,
                Interpolation.pow2In, 0, 1280);
        SoundManager.instance.soundPlayer.E("Sounds/click.mp3", k1.b_2.class)
                .u(GameMain.instance.soundVolume);
    }

    /**
     * Sets SETTINGPLAY, which SettingScreen.closeSettings reads to return to PLAYING rather than
     * START.
     */
    public final void openSettingPlay() {
        MainGame.instance.state = MainGame.GameState.SETTINGPLAY;
        MainGame.instance.startScreen.showShade();
        ButtonFactory.addAnimatedIconAtOrigin(MainGame.instance.settingsScreen,
                Interpolation.pow2In, 0, 1280);
        SoundManager.instance.soundPlayer.E("Sounds/click.mp3", k1.b_2.class)
                .u(GameMain.instance.soundVolume);
    }

    @Override
    public void i(float delta) {
        super.i(delta);

        // Refresh the money label every frame.
        moneyLabel.v0(moneyFormat.format(GameMain.instance.getScreen().getPlayer().getMoney()));
    }

}
