package game.scene;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

import java.util.Random;

import app.game.screen.ActionEffects;
import app.game.screen.Assets;
import app.game.screen.ButtonFactory;
import game.GameMain;
import game.SoundManager;

public class ShopScene extends Group
{
    public Texture bigCoinRegion;
    public Texture smallCoinRegion;

    public Image leftButton;
    public Image rightButton;
    public Image[] buttons;

    public ShopScene()
    {
        // The array must exist before buildButtons fills it; there are six bet areas, indices 0 to
        // 5.
        buttons = new Image[6];
        buildButtons();

        bigCoinRegion = Assets.instance.limitText;
        smallCoinRegion = Assets.instance.outMoneyText;

        // Both buttons sit at the same spot and only one is attached at a time; rollDice and
        // returnToBoard swap them.
        leftButton = ButtonFactory.createButtonAtCenter(Assets.instance.xocButton, 0.0F, -470.0F, 1);
        rightButton = ButtonFactory.createButtonAtCenter(Assets.instance.moButton, 0.0F, -470.0F, 1);
        // The scene starts with only the left button attached.
        addActor(leftButton);

        leftButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                activateLeft(ShopScene.this);
                return false;
            }
        });


        rightButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                activateRight(ShopScene.this);
                return false;
            }
        });

    }

    public static void activateLeft(ShopScene shopScene) {
        shopScene.returnToBoard();
    }

    public static void activateRight(ShopScene shopScene) {
        shopScene.rollDice();
    }

    public static void tapButton(ShopScene shopScene, int index) {
        shopScene.placeBet(index);
    }

    public final void buildButtons()
    {
        buttons[0] = ButtonFactory.createFramebufferButton(0.0F, -120.0F, 335, 270, Color.rgba8888(0.0F, 0.0F, 0.0F, 0.0F), 20);
        buttons[1] = ButtonFactory.createFramebufferButton(0.0F, -120.0F, 335, 270, Color.rgba8888(0.0F, 0.0F, 0.0F, 0.0F), 12);
        buttons[2] = ButtonFactory.createFramebufferButton(-160.0F, -120.0F, 165, 270, Color.rgba8888(0.0F, 0.0F, 0.0F, 0.0F), 18);
        buttons[3] = ButtonFactory.createFramebufferButton(0.0F, -120.0F, 160, 270, Color.rgba8888(0.0F, 0.0F, 0.0F, 0.0F), 18);
        buttons[4] = ButtonFactory.createFramebufferButton(0.0F, -120.0F, 170, 270, Color.rgba8888(0.0F, 0.0F, 0.0F, 0.0F), 10);
        buttons[5] = ButtonFactory.createFramebufferButton(170.0F, -120.0F, 160, 270, Color.rgba8888(0.0F, 0.0F, 0.0F, 0.0F), 10);

        for(int i = 0; i < 6; ++i)
        {
            addActor(buttons[i]);
            // A per-iteration copy of i, because the listener can only capture an effectively
            // final local.
            int index = i;
            buttons[i].addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Taps on bet areas are ignored while the dice are rolling.
                    if(!GameScreen.instance.dice.rolling)
                        tapButton(ShopScene.this, index);
                    return false;
                }
            });
        }
    }

    /**
     * The coin rises 200 units over 1 second, and it is removed after that same second.
     */
    public final void showFloatingCoin(Vector2 pos, Texture region)
    {
        Image coin = new Image(region);
        coin.setPosition(pos.x, pos.y, 1);
        this.addActor(coin);
        ActionEffects.addPulseAction(coin, new Vector2(pos.x, pos.y + 200), 1.0F);

        Timer.schedule(new Timer.Task()
        {
            public void run()
            {
                coin.remove();
            }
        }, 1.0F);
    }

    public final void placeBet(int index)
    {
        // Each coordinate is offset by a value in [-30, 30): nextFloat 0.5 gives 0.5 * 60 - 30 =
        // 0.
        Vector2 chipPos = new Vector2(new Random().nextFloat() * 60 - 30 + buttons[index].getX(1),
                new Random().nextFloat() * 60 - 30 + buttons[index].getY(1));
        // A bet needs money at least equal to the bet value and fewer bets than poolSize.
        // Otherwise a coin floats up, using smallCoinRegion for too little money and bigCoinRegion
        // when the pool is full.
        if(GameMain.instance.getScreen().getBetValue() <= GameMain.instance.getScreen().getPlayer().getMoney())
        {
            if(GameMain.instance.getScreen().getBetCount() < GameMain.instance.poolSize)
            {
                // The first bet while the bowl is open closes it again
                if(GameMain.instance.getScreen().getBetCount() == 0 && GameScreen.instance.dice.state == DiceScene.State.MO)
                {
                    returnToBoard();
                }
                GameMain.instance.getScreen().addBet(index);
                SoundManager.instance.soundPlayer.get("Sounds/money.mp3", Sound.class).play(GameMain.instance.soundVolume);
                GameScreen.instance.betTable.addChip(index, chipPos.x, chipPos.y);
            }
            else
            {
                showFloatingCoin(chipPos, bigCoinRegion);
            }
        }else
        {
            showFloatingCoin(chipPos, smallCoinRegion);
        }
    }

    /**
     * Does nothing while rolling; otherwise shows the left button and starts the roll.
     */
    public final void rollDice()
    {
        if(!GameScreen.instance.dice.rolling)
        {
            removeActor(rightButton);
            addActor(leftButton);
            GameScreen.instance.dice.roll();
            SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class).play(GameMain.instance.soundVolume);
        }
    }

    /**
     * Does nothing while rolling; otherwise shows the right button and starts settle.
     */
    public final void returnToBoard()
    {
        if(!GameScreen.instance.dice.rolling)
        {
            removeActor(leftButton);
            addActor(rightButton);
            GameScreen.instance.dice.settle();
            SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class).play(GameMain.instance.soundVolume);
        }
    }
}
