/*
 * Builds a confirmation panel with a close button, a title and two choice buttons, and wires them
 * to two actions. The close and no buttons both call returnToStart. It sets the shared MainGame
 * state to START, slides this dialog to (0, 1280) and dismisses the shade on MainGame's shade
 * layer. The yes button calls exitGame, which ends the application through Gdx.app.exit. Both
 * actions play the same click sound at GameMain's current sound volume.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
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

public class ExitDialog extends Group {
    public Image closeButton, yesButton, noButton;

    public ExitDialog() {
        // The dialog is built at (0, 2560), while returnToStart moves it to (0, 1280), not back to
        // this starting position.
        setPosition(0, 2560);

        Actor back = ButtonFactory.createPivotImage(Assets.instance.panel, 0, 0, 0,
                Align.center);
        addActor(back);

        closeButton = ButtonFactory.createButton(Assets.instance.closeButton,
                back.getX(Align.topRight), back.getY(Align.topRight), Align.topRight);
        addActor(closeButton);
        closeButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                returnToStart();
            }
        });

        Actor title = ButtonFactory.createPivotImage(Assets.instance.thoatGameText, 0,
                130, 0, Align.center);
        addActor(title);

        // The yes and no buttons sit 150 units either side of the panel centre, 100 below it, with
        // no rotation.
        yesButton = ButtonFactory.createRotatedButton(Assets.instance.thoatText, -150,
                -100, 0, Align.center);
        noButton = ButtonFactory.createRotatedButton(Assets.instance.khongText, 150,
                -100, 0, Align.center);
        addActor(yesButton);
        addActor(noButton);
        yesButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                exitGame();
            }
        });
        noButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                returnToStart();
            }
        });
    }

    /**
     * Sets START, then dismisses the shade layer's shade and plays the click.
     */
    public void returnToStart() {
        MainGame.instance.state = MainGame.GameState.START;
        // The state is switched before the slide starts, so anything reading MainGame.state sees
        // START while the dialog is still animating away.
        ButtonFactory.slideTo(this, Interpolation.pow2, 0, 1280);
        MainGame.instance.shadeLayer.dismissShade();
        SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class)
                .play(GameMain.instance.soundVolume);
    }

    /**
     * The click is requested first, so it is issued before Gdx.app.exit(), the last call here.
     */
    public void exitGame() {
        SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class)
                .play(GameMain.instance.soundVolume);
        Gdx.app.exit();
    }
}
