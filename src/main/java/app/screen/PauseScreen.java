package app.screen;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import app.game.screen.Assets;
import app.game.screen.ButtonFactory;
import app.game.screen.SingleTouchListener;
import game.GameMain;
import game.MainGame;
import game.SoundManager;

public class PauseScreen extends Group {
    public Image closeButton;
    public Image menuButton, resumeButton;

    public PauseScreen() {
        setPosition(0, 2560);

        Actor back = ButtonFactory.createPivotImage(Assets.instance.panel, 0
                , 0, 0, Align.center);
        addActor(back);

        closeButton = ButtonFactory.createButton(Assets.instance.closeButton,
                back.getX(Align.topRight), back.getY(Align.topRight), Align.topRight);
        addActor(closeButton);
        // The close button and resumeButton both resume through resumeGame; only menuButton goes
        // back to the start state.
        closeButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                resumeGame();
            }
        });

        Actor title = ButtonFactory.createPivotImage(Assets.instance.troVeMenuText, 0,
                130, 0, Align.center);
        addActor(title);

        menuButton = ButtonFactory.createRotatedButton(Assets.instance.coText, -150,
                -100, 0, Align.center);
        resumeButton = ButtonFactory.createRotatedButton(Assets.instance.khongText, 150,
                -100, 0, Align.center);
        addActor(menuButton);
        addActor(resumeButton);
        menuButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                returnToStart();
            }
        });
        resumeButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                resumeGame();
            }
        });
    }

    /**
     * Sets PLAYING before dismissing the shade layer's shade, then plays the click at the current
     * sound volume.
     */
    public void resumeGame() {
        MainGame.instance.state = MainGame.GameState.PLAYING;
        ButtonFactory.slideTo(this, Interpolation.pow2, 0, 1280);
        MainGame.instance.shadeLayer.dismissShade();
        SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class)
                .play(GameMain.instance.soundVolume);
    }

    /**
     * The state ends as START because it is assigned after resumeGame sets PLAYING. The click
     * comes from resumeGame, so it plays only once.
     */
    public void returnToStart() {
        resumeGame();
        MainGame.instance.state = MainGame.GameState.START;
        ButtonFactory.slideInFrom(MainGame.instance.menuScreen,
                Interpolation.smooth2, 1440, 0);
    }
}
