package app.screen;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import app.game.screen.Assets;
import app.game.screen.ButtonFactory;
import app.game.screen.SingleTouchListener;
import game.GameMain;
import game.MainGame;
import game.SoundManager;

public class PauseScreen extends Group {
    public Image playButton;
    public Image menuButton, homeButton;

    public PauseScreen() {
        setPosition(0, 2560);

        Actor back = ButtonFactory.createPivotImage(Assets.instance.panel, 0
                , 0, 0, 1);
        addActor(back);

        playButton = ButtonFactory.createButtonAtCenter(Assets.instance.closeButton,
                back.getX(18), back.getY(18), 18);
        addActor(playButton);
        // The close button and homeButton both resume through startGame; only menuButton goes back
        // to the start state.
        playButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                startGame();
            }
        });

        Actor title = ButtonFactory.createPivotImage(Assets.instance.troVeMenuText, 0,
                130, 0, 1);
        addActor(title);

        menuButton = ButtonFactory.createScaledButton(Assets.instance.coText, -150,
                -100, 0, 1);
        homeButton = ButtonFactory.createScaledButton(Assets.instance.khongText, 150,
                -100, 0, 1);
        addActor(menuButton);
        addActor(homeButton);
        menuButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                returnToStart();
            }
        });
        homeButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                startGame();
            }
        });
    }

    /**
     * Sets PLAYING before dismissing the start screen's shade, then plays the click at the current
     * sound volume.
     */
    public void startGame() {
        MainGame.instance.state = MainGame.GameState.PLAYING;
        ButtonFactory.addAnimatedIcon(this, Interpolation.pow2, 0, 1280);
        MainGame.instance.startScreen.dismissShade();
        SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class)
                .play(GameMain.instance.soundVolume);
    }

    /**
     * The state ends as START because it is assigned after startGame sets PLAYING. The click comes
     * from startGame, so it plays only once.
     */
    public void returnToStart() {
        startGame();
        MainGame.instance.state = MainGame.GameState.START;
        ButtonFactory.addAnimatedIconAtOrigin(MainGame.instance.menuScreen,
                Interpolation.smooth2, 1440, 0);
    }
}
