/*
 * Root group that builds the background, dice, bet table and shop scenes and adds them in that
 * order, so later ones draw over earlier ones. It publishes itself in a static instance so those
 * scenes' handlers can reach it.
 */
package game.scene;

import com.badlogic.gdx.scenes.scene2d.Group;

public class GameScreen extends Group {

    public static GameScreen instance;
    public BackgroundScene background;
    public DiceScene dice;
    public BetTable betTable;
    public ShopScene shop;

    public GameScreen()
    {
        instance = this;

        background = new BackgroundScene();
        addActor(background);

        dice = new DiceScene();
        addActor(dice);

        betTable = new BetTable();
        addActor(betTable);

        shop = new ShopScene();
        addActor(shop);
    }
}
