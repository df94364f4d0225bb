package game;

import java.util.Random;

import game.data.DataManager;

/**
 * One round of the bowl game: four coins, each 0 (white) or 1 (red), and six bet areas in
 * ShopScene's order: 0 even, 1 odd, 2 four white, 3 four red, 4 three white and one red,
 * 5 three red and one white.
 */
public class ScreenHandler {
    public static final int STARTING_MONEY = 1000000;

    public final Random random = new Random();
    public final int[] diceFaces = new int[4];
    public final int[] results = new int[6];
    public final int[] multipliers = {1, 1, 12, 12, 3, 3};
    public final long[] bets = new long[6];
    public final Player player = new Player();
    public int betValue;
    public int betCount;
    public boolean rolled;

    public ScreenHandler() {
        player.money = DataManager.instance.preferences.getInteger("HighScore", STARTING_MONEY);
    }

    public int[] getDiceFaces() { return diceFaces; }
    public int[] getResults() { return results; }
    public int[] getMultipliers() { return multipliers; }
    public long[] getBets() { return bets; }
    public int getBetCount() { return betCount; }
    public int getBetValue() { return betValue; }
    public void setBetValue(int betValue) { this.betValue = betValue; }
    public boolean hasRolled() { return rolled; }
    public Player getPlayer() { return player; }

    public void shakeDice() {
        for (int i = 0; i < diceFaces.length; i++) {
            diceFaces[i] = random.nextInt(2);
        }
        decideResults();
        rolled = true;
    }

    public void decideResults() {
        int reds = 0;
        for (int face : diceFaces) {
            reds += face;
        }
        results[0] = reds % 2 == 0 ? 1 : 0;
        results[1] = reds % 2 == 1 ? 1 : 0;
        results[2] = reds == 0 ? 1 : 0;
        results[3] = reds == 4 ? 1 : 0;
        results[4] = reds == 1 ? 1 : 0;
        results[5] = reds == 3 ? 1 : 0;
    }

    public void addBet(int area) {
        player.money -= betValue;
        bets[area] += betValue;
        betCount++;
    }

    /**
     * Pays each winning area its stake times (multiplier + 1); the results stay for the chips.
     */
    public void settleBets() {
        for (int i = 0; i < bets.length; i++) {
            if (results[i] == 1) {
                player.money += bets[i] * (multipliers[i] + 1);
            }
            bets[i] = 0;
        }
        betCount = 0;
    }

    public static class Player {
        public long money;

        public long getMoney() { return money; }
    }
}
