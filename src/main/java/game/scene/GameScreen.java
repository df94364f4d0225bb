package game.scene;

public class GameScreen extends f2.e_2 {

    public static GameScreen instance;
    public BackgroundScene background;
    public DiceScene dice;
    public BetTable betTable;
    public ShopScene shop;

    public GameScreen()
    {
        // The scenes reach dice, betTable and shop through this static field, so only the latest
        // GameScreen is reachable.
        instance = this;

        background = new BackgroundScene();
        m0(background);

        dice = new DiceScene();
        m0(dice);

        betTable = new BetTable();
        m0(betTable);

        shop = new ShopScene();
        m0(shop);
    }
}
