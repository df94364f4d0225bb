/*
 * Handles the player's input: six invisible hit areas that place bets on their matching columns,
 * and a shake/open button pair that drives DiceScene. placeBet checks the money and the pool limit
 * and shakes the bowl on the first bet after an open. It then records the bet on the game screen
 * and has BetTable animate a chip to a random spot near the tapped area. When a check fails, a
 * warning image floats up instead. The hit areas and both bowl actions do nothing while
 * DiceScene.rolling is true.
 */
package game.scene;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;

import java.util.Random;

import app.game.screen.ActionEffects;
import app.game.screen.Assets;
import app.game.screen.ButtonFactory;
import game.GameMain;
import game.SoundManager;

public class ShopScene extends Group
{
    public Texture limitText;
    public Texture outOfMoneyText;

    public Image shakeButton;
    public Image openButton;
    /**
     * Bet hit areas; index i is the column passed to addBet and addChip.
     */
    public Image[] buttons;

    public ShopScene()
    {
        buttons = new Image[6];
        buildButtons();

        // Warning images that placeBet floats up: one for the pool limit and one for too little
        // money.
        limitText = Assets.instance.limitText;
        outOfMoneyText = Assets.instance.outMoneyText;

        // Both buttons sit at the same spot and only one is attached at a time; openBowl and
        // shakeBowl swap them.
        shakeButton = ButtonFactory.createButton(Assets.instance.xocButton, 0.0F, -470.0F, Align.center);
        openButton = ButtonFactory.createButton(Assets.instance.moButton, 0.0F, -470.0F, Align.center);
        // The scene starts with only the shake button attached.
        addActor(shakeButton);

        shakeButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                activateShake(ShopScene.this);
                // Returning false leaves the touch unhandled, so this listener gets no touchUp or
                // drag for it; the action runs on press.
                return false;
            }
        });


        openButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                activateOpen(ShopScene.this);
                return false;
            }
        });

    }

    /**
     * Static forwarders called from the anonymous listeners.
     */
    public static void activateShake(ShopScene shopScene) {
        shopScene.shakeBowl();
    }

    public static void activateOpen(ShopScene shopScene) {
        shopScene.openBowl();
    }

    public static void tapButton(ShopScene shopScene, int index) {
        shopScene.placeBet(index);
    }

    public final void buildButtons()
    {
        // The fill is fully transparent (all-zero RGBA), so only size and alignment matter. Each
        // rectangle is 270 tall and set against its point by the alignment: button 0 spans x -335
        // to 0 and button 1 spans 0 to 335, meeting at x 0.
        buttons[0] = ButtonFactory.createColorButton(0.0F, -120.0F, 335, 270, Color.rgba8888(0.0F, 0.0F, 0.0F, 0.0F), Align.bottomRight);
        buttons[1] = ButtonFactory.createColorButton(0.0F, -120.0F, 335, 270, Color.rgba8888(0.0F, 0.0F, 0.0F, 0.0F), Align.bottomLeft);
        buttons[2] = ButtonFactory.createColorButton(-160.0F, -120.0F, 165, 270, Color.rgba8888(0.0F, 0.0F, 0.0F, 0.0F), Align.topRight);
        buttons[3] = ButtonFactory.createColorButton(0.0F, -120.0F, 160, 270, Color.rgba8888(0.0F, 0.0F, 0.0F, 0.0F), Align.topRight);
        buttons[4] = ButtonFactory.createColorButton(0.0F, -120.0F, 170, 270, Color.rgba8888(0.0F, 0.0F, 0.0F, 0.0F), Align.topLeft);
        buttons[5] = ButtonFactory.createColorButton(170.0F, -120.0F, 160, 270, Color.rgba8888(0.0F, 0.0F, 0.0F, 0.0F), Align.topLeft);

        for(int i = 0; i < 6; ++i)
        {
            addActor(buttons[i]);
            // Copied so that each listener keeps its own index.
            int index = i;
            buttons[i].addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Taps during a shake or open animation are dropped entirely.
                    if(!GameScreen.instance.dice.rolling)
                        tapButton(ShopScene.this, index);
                    return false;
                }
            });
        }
    }

    /**
     * The text image rises 200 units over 1 second, and it is removed after that same second.
     */
    public final void showFloatingText(Vector2 pos, Texture texture)
    {
        // Placed by its centre at pos, the random spot a chip would have used.
        Image text = new Image(texture);
        text.setPosition(pos.x, pos.y, Align.center);
        this.addActor(text);
        ActionEffects.addMoveAction(text, new Vector2(pos.x, pos.y + 200), 1.0F);

        Timer.schedule(new Timer.Task()
        {
            public void run()
            {
                text.remove();
            }
        }, 1.0F);
    }

    public final void placeBet(int index)
    {
        // The button centre plus an offset in [-30, 30) on each axis; nextFloat 0.25 gives an
        // offset of -15.
        Vector2 chipPos = new Vector2(new Random().nextFloat() * 60 - 30 + buttons[index].getX(Align.center),
                new Random().nextFloat() * 60 - 30 + buttons[index].getY(Align.center));
        // A bet needs money at least equal to the bet value and fewer bets than poolSize.
        // Otherwise a text image floats up, using outOfMoneyText for too little money and limitText
        // when the pool is full.
        if(GameMain.instance.getScreen().getBetValue() <= GameMain.instance.getScreen().getPlayer().getMoney())
        {
            if(GameMain.instance.getScreen().getBetCount() < GameMain.instance.poolSize)
            {
                // The first bet while the bowl is open closes it again
                if(GameMain.instance.getScreen().getBetCount() == 0 && GameScreen.instance.dice.state == DiceScene.State.MO)
                {
                    shakeBowl();
                }
                GameMain.instance.getScreen().addBet(index);
                SoundManager.instance.soundPlayer.get("Sounds/money.mp3", Sound.class).play(GameMain.instance.soundVolume);
                // The chip uses BetTable's selected chip texture and lands at chipPos.
                GameScreen.instance.betTable.addChip(index, chipPos.x, chipPos.y);
            }
            else
            {
                showFloatingText(chipPos, limitText);
            }
        }else
        {
            showFloatingText(chipPos, outOfMoneyText);
        }
    }

    /**
     * Does nothing while rolling; otherwise shows the shake button and opens the bowl.
     */
    public final void openBowl()
    {
        if(!GameScreen.instance.dice.rolling)
        {
            removeActor(openButton);
            addActor(shakeButton);
            GameScreen.instance.dice.open();
            SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class).play(GameMain.instance.soundVolume);
        }
    }

    /**
     * Does nothing while rolling; otherwise shows the open button and starts the shake.
     */
    public final void shakeBowl()
    {
        if(!GameScreen.instance.dice.rolling)
        {
            removeActor(shakeButton);
            addActor(openButton);
            GameScreen.instance.dice.shake();
            SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class).play(GameMain.instance.soundVolume);
        }
    }
}
