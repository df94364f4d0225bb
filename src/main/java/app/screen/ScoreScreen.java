/*
 * Builds the top bar: a money label between a back button and a setting button. On every act call,
 * the label is refreshed from the current screen's player. The back button sets the shared
 * MainGame state to BACKMENU and the setting button sets SETTINGPLAY. Each then shows the shade
 * layer's shade, slides a screen held by MainGame in using (0, 1280) and plays the click.
 * SettingScreen.closeSettings turns SETTINGPLAY back into PLAYING, so the state set here decides
 * where closing the settings leads.
 */
package app.screen;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import java.text.DecimalFormat;

import app.game.screen.Assets;
import app.game.screen.ButtonFactory;
import app.game.screen.SingleTouchListener;
import game.GameMain;
import game.MainGame;
import game.SoundManager;

public class ScoreScreen extends Group {
    public Image topPanel, backButton, settingPlayButton;

    public Label moneyLabel;

    public ScoreScreen() {
        topPanel = ButtonFactory.createPivotImage(Assets.instance.topPanel, 0, 640, 0, Align.top);
        addActor(topPanel);

        // The initial "$" text only shows until the first act call replaces it with the formatted
        // amount.
        moneyLabel = ButtonFactory.createAltLabel("$",
                Color.WHITE, 1.3f, 0, 595, Align.center);
        addActor(moneyLabel);

        backButton = ButtonFactory.createButton(Assets.instance.backMenu, -285,
                590, Align.center);
        settingPlayButton = ButtonFactory.createButton(Assets.instance.setting,
                285, 590, Align.center);

        addActor(backButton);
        addActor(settingPlayButton);

        backButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backToMenu();
            }
        });

        settingPlayButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event,
                                        float x, float y) {
                openSettingPlay();
            }
        });
    }

    /**
     * Although declared after the constructor, this initialiser runs before the constructor body,
     * so the format is ready by the first act. The $ is a literal prefix and commas group by
     * three, so 1234567 formats as "$1,234,567".
     */
    public DecimalFormat moneyFormat = new DecimalFormat("$###,###");

    /**
     * Sets BACKMENU and shows the shade layer's shade before animating backMenuScreen in.
     */
    public void backToMenu() {
        MainGame.instance.state = MainGame.GameState.BACKMENU;
        MainGame.instance.shadeLayer.showShade();
        ButtonFactory.slideInFrom(MainGame.instance.backMenuScreen,
                Interpolation.pow2In, 0, 1280);
        SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class)
                .play(GameMain.instance.soundVolume);
    }

    public final void openSettingPlay() {
        // SETTINGPLAY marks that the settings were opened from play, which closeSettings reads to
        // return to PLAYING instead of START.
        MainGame.instance.state = MainGame.GameState.SETTINGPLAY;
        MainGame.instance.shadeLayer.showShade();
        ButtonFactory.slideInFrom(MainGame.instance.settingsScreen,
                Interpolation.pow2In, 0, 1280);
        SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class)
                .play(GameMain.instance.soundVolume);
    }

    @Override
    public void act(float delta) {
        // Child actions run first, then the label text is replaced from the player held by
        // GameMain's current screen.
        super.act(delta);

        // Refresh the money label every frame.
        moneyLabel.setText(moneyFormat.format(GameMain.instance.getScreen().getPlayer().getMoney()));
    }

}
