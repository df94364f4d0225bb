package app.screen;

import com.badlogic.gdx.math.Interpolation;
import app.game.screen.Assets;
import app.game.screen.ButtonFactory;
import app.game.screen.SingleTouchListener;
import game.GameMain;
import game.MainGame;
import game.SoundManager;
import com.badlogic.gdx.Gdx;

public class ExitDialog extends f2.e_2 {
    public h2.d_2 closeButton, yesButton, noButton;

    /**
     * The close button and the no button share one handler, so they behave identically.
     */
    public ExitDialog() {
        b0(0, 2560);

        f2.b_2 back = ButtonFactory.createPivotImage(Assets.instance.panel, 0, 0, 0,
                1);
        m0(back);

        closeButton = ButtonFactory.createButtonAtCenter(Assets.instance.closeButton,
                back.I(18), back.K(18), 18);
        m0(closeButton);
        closeButton.k(new SingleTouchListener() {
            @Override
            public void l(f2.f_2 actor, float x, float y) {
                startGame();
            }
        });

        f2.b_2 title = ButtonFactory.createPivotImage(Assets.instance.thoatGameText, 0,
                130, 0, 1);
        m0(title);

        yesButton = ButtonFactory.createScaledButton(Assets.instance.thoatText, -150,
                -100, 0, 1);
        noButton = ButtonFactory.createScaledButton(Assets.instance.khongText, 150,
                -100, 0, 1);
        m0(yesButton);
        m0(noButton);
        yesButton.k(new SingleTouchListener() {
            @Override
            public void l(f2.f_2 actor, float x, float y) {
                exitGame();
            }
        });
        noButton.k(new SingleTouchListener() {
            @Override
            public void l(f2.f_2 actor, float x, float y) {
                startGame();
            }
        });
    }

    /**
     * Despite the name, this sets START, not PLAYING, then dismisses the start screen's shade and
     * plays the click.
     */
    public void startGame() {
        MainGame.instance.state = MainGame.GameState.START;
        ButtonFactory.addAnimatedIcon(this, Interpolation.pow2, 0, 1280);
        MainGame.instance.startScreen.dismissShade();
        SoundManager.instance.soundPlayer.E("Sounds/click.mp3", k1.b_2.class)
                .u(GameMain.instance.soundVolume);
    }

    /**
     * The click is requested first, so it is issued before Gdx.app.exit(), the last call here.
     */
    public void exitGame() {
        SoundManager.instance.soundPlayer.E("Sounds/click.mp3", k1.b_2.class)
                .u(GameMain.instance.soundVolume);
        Gdx.app.exit();
    }
}
