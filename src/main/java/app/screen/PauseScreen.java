package app.screen;

import com.badlogic.gdx.math.Interpolation;
import app.game.screen.Assets;
import app.game.screen.ButtonFactory;
import app.game.screen.SingleTouchListener;
import game.GameMain;
import game.MainGame;
import game.SoundManager;

public class PauseScreen extends f2.e_2 {
    public h2.d_2 playButton;
    public h2.d_2 menuButton, homeButton;

    public PauseScreen() {
        b0(0, 2560);

        f2.b_2 back = ButtonFactory.createPivotImage(Assets.instance.panel, 0
                , 0, 0, 1);
        m0(back);

        playButton = ButtonFactory.createButtonAtCenter(Assets.instance.closeButton,
                back.I(18), back.K(18), 18);
        m0(playButton);
        // The close button and homeButton both resume through startGame; only menuButton goes back
        // to the start state.
        playButton.k(new SingleTouchListener() {
            @Override
            public void l(f2.f_2 actor, float x, float y) {
                startGame();
            }
        });

        f2.b_2 title = ButtonFactory.createPivotImage(Assets.instance.troVeMenuText, 0,
                130, 0, 1);
        m0(title);

        menuButton = ButtonFactory.createScaledButton(Assets.instance.coText, -150,
                -100, 0, 1);
        homeButton = ButtonFactory.createScaledButton(Assets.instance.khongText, 150,
                -100, 0, 1);
        m0(menuButton);
        m0(homeButton);
        menuButton.k(new SingleTouchListener() {
            @Override
            public void l(f2.f_2 actor, float x, float y) {
                returnToStart();
            }
        });
        homeButton.k(new SingleTouchListener() {
            @Override
            public void l(f2.f_2 actor, float x, float y) {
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
        SoundManager.instance.soundPlayer.E("Sounds/click.mp3", k1.b_2.class)
                .u(GameMain.instance.soundVolume);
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
