/*
 * Draws the dice plate, four two-coloured dice pieces and the bowl, and runs the shake and open
 * cycle. shake lowers the bowl and, after 0.5 s, starts the jiggle, has the screen roll new faces
 * and shows them under the bowl. open stops the jiggle and lifts the bowl; after 0.5 s it settles
 * bets, updates the bet table and saves the money as HighScore. Both set the rolling flag for a
 * fixed time, and ShopScene ignores input while it is set.
 */
package game.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;

import app.game.screen.ActionEffects;
import app.game.screen.Assets;
import app.game.screen.ButtonFactory;
import game.GameMain;
import game.SoundManager;
import game.data.DataManager;

public class DiceScene extends Group
{
    public Image plate;
    public Image bowl;
    public Image[] diceFaces;
    /**
     * Index 0 is white and 1 is red; updateFaces uses the screen's dice face values as indexes
     * here, so each value must be 0 or 1.
     */
    public Drawable[] dieTextures;

    public static enum State{
        XOC,
        MO
    }

    /**
     * Becomes XOC once a shake's delayed task has run and MO once an open's has; placeBet checks
     * for MO.
     */
    public State state;

    /**
     * Kept so that open can remove the jiggle even before its four repeats have finished.
     */
    public RepeatAction plateShakeAction;
    public RepeatAction bowlShakeAction;

    public float dropOffset = 0F;
    /**
     * True while a shake or open animation runs; ShopScene drops bet taps and bowl button presses
     * while it is set.
     */
    public boolean rolling = false;

    public DiceScene()
    {
        // Centres the group at (0, 350), so every child position below is relative to that point.
        setPosition(0, 350, Align.center);

        plate = ButtonFactory.createPivotImage(Assets.instance.disk, 0.0f, 0.0f, 0.0f, Align.center);
        addActor(plate);
        // Starts 300 units up; open moves it back to (0, 300) and shake to (0, 0).
        bowl = ButtonFactory.createPivotImage(Assets.instance.bowl, 0.0f, 300, 0.0f, Align.center);
        dieTextures = new Drawable[2];
        dieTextures[0] = new TextureRegionDrawable(new TextureRegion(Assets.instance.white));
        dieTextures[1] = new TextureRegionDrawable(new TextureRegion(Assets.instance.red));
        // Four pieces sit 50 units above, below, right and left of the centre; updateFaces
        // replaces their red texture.
        diceFaces = new Image[4];
        diceFaces[0] = ButtonFactory.createPivotImage(Assets.instance.red, -0, 50, 0.0f, Align.center);
        diceFaces[1] = ButtonFactory.createPivotImage(Assets.instance.red, -0, -50, 0.0f, Align.center);
        diceFaces[2] = ButtonFactory.createPivotImage(Assets.instance.red, 50, -0, 0.0f, Align.center);
        diceFaces[3] = ButtonFactory.createPivotImage(Assets.instance.red, -50, -0, 0.0f, Align.center);

        addActor(diceFaces[0]);
        addActor(diceFaces[1]);
        addActor(diceFaces[2]);
        addActor(diceFaces[3]);
        // Added after the dice, so the bowl is drawn over them and hides them when lowered.
        addActor(bowl);
        updateFaces();
        // Starts in MO, so the first bet runs shakeBowl.
        state = State.MO;
    }


    public void updateFaces()
    {
        for(int i = 0; i < 4; ++i)
        {
            diceFaces[i].setDrawable(dieTextures[GameMain.instance.getScreen().getDiceFaces()[i]]);
        }
    }

    public void open()
    {
        // The shake actions exist only after a shake has run startShakeEffects.
        bowl.removeAction(bowlShakeAction);
        plate.removeAction(plateShakeAction);
        // Returns the plate to the centre in case the jiggle was stopped mid-move.
        plate.setPosition(0, 0, Align.center);

        SoundManager.instance.soundPlayer.get("Sounds/diceshake.mp3", Sound.class).stop();
        if(GameMain.instance.getScreen().hasRolled())
        {
            updateFaces();
        }
        ActionEffects.addMoveAction(bowl, new Vector2(0, 300F), 0.5F);
        Timer.schedule(new Timer.Task()
        {
            public void run()
            {
                // Runs once the bowl has had 0.5 s to lift; settleBets runs on the screen before
                // the table moves its chips, and the money is saved as an int under HighScore.
                GameMain.instance.getScreen().settleBets();
                state = State.MO;
                GameScreen.instance.betTable.settleColumns();
                DataManager.instance.preferences.putInteger("HighScore", (int) (GameMain.instance.getScreen().getPlayer().getMoney()));
                DataManager.instance.preferences.flush();
            }
        }, 0.5F);

        // Without any bets the input lock is released sooner
        float time = 2.0F;
        boolean noBets = true;
        for(int i = 0; i < 6; ++i)
        {
            if(GameMain.instance.getScreen().getBets()[i] > 0)
            {
                noBets = false;
                break;
            }
        }
        if(noBets)
        {
            time = 1.0F;
        }
        // With bets the lock lasts 2 s, which is past the winning sweep that starts 0.5 + 0.3 +
        // 0.7 = 1.5 s after open; without bets it lasts 1 s.
        rolling = true;
        Timer.schedule(new Timer.Task()
        {
            public void run()
            {
                rolling = false;
            }
        }, time);
    }

    public void shake()
    {
        // Lowers the bowl over the dice for 0.5 s before anything else happens.
        ActionEffects.addMoveAction(bowl, new Vector2(0, 0), 0.5F);
        Timer.schedule(new Timer.Task()
        {
            public void run()
            {
                // With the bowl down, the new faces are rolled and shown while the bowl hides
                // them.
                startShakeEffects();
                GameMain.instance.getScreen().shakeDice();
                updateFaces();
                state = State.XOC;
            }
        }, 0.5F);

        float time = 0.5F;
        // The lock ends together with the delayed task while the 0.8 s jiggle is still running, so
        // the bowl can be opened mid-shake, and open then removes the jiggle.
        rolling = true;
        Timer.schedule(new Timer.Task()
        {
            public void run()
            {
                rolling = false;
            }
        }, time);
    }

    public void startShakeEffects()
    {
        // Both shakes use the plate's position. With the plate at (0, 0), the bowl alternates
        // between (20, dropOffset) and (0, dropOffset), 0.1 s per move.
        Vector2 middle = new Vector2(plate.getX(Align.center), plate.getY(Align.center));

        // Each of the four repeats takes 0.2 s, so the jiggle lasts 0.8 s in all.
        MoveToAction a = Actions.action(MoveToAction.class);
        a.setDuration(0.1F);
        a.setPosition(middle.x + 20, middle.y, Align.center);
        a.setInterpolation(Interpolation.linear);

        MoveToAction b = Actions.action(MoveToAction.class);
        b.setDuration(0.1F);
        b.setPosition(middle.x, middle.y, Align.center);
        b.setInterpolation(Interpolation.linear);

        SequenceAction s = new SequenceAction(a, b);
        plateShakeAction = new RepeatAction();
        plateShakeAction.setAction(s);
        plateShakeAction.setCount(4);
        plate.addAction(plateShakeAction);

        // The bowl's targets use the same plate centre shifted by dropOffset, so bowl and plate
        // move in step.
        MoveToAction m = Actions.action(MoveToAction.class);
        m.setDuration(0.1F);
        m.setPosition(middle.x + 20, middle.y + dropOffset, Align.center);
        m.setInterpolation(Interpolation.linear);

        MoveToAction n = Actions.action(MoveToAction.class);
        n.setDuration(0.1F);
        n.setPosition(middle.x, middle.y + dropOffset, Align.center);
        n.setInterpolation(Interpolation.linear);

        SequenceAction p = new SequenceAction(m, n);
        bowlShakeAction = new RepeatAction();
        bowlShakeAction.setAction(p);
        bowlShakeAction.setCount(4);
        bowl.addAction(bowlShakeAction);

        SoundManager.instance.soundPlayer.get("Sounds/diceshake.mp3", Sound.class).play(GameMain.instance.soundVolume);

        // Vibrates for vibrateTime milliseconds.
        Gdx.input.vibrate(GameMain.instance.vibrateTime);
    }
}
