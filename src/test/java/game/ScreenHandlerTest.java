/*
 * Tests the round logic against mocked preferences: Gdx.app hands out a mock whose stored
 * HighScore is 1000000, and a DataManager is built before each test so ScreenHandler's constructor
 * can read its starting money there.
 */
package game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import game.data.DataManager;

import org.junit.Before;
import org.junit.Test;

public class ScreenHandlerTest {
    Preferences prefs = mock(Preferences.class);

    @Before
    public void store() {
        Gdx.app = mock(Application.class);
        when(Gdx.app.getPreferences(anyString())).thenReturn(prefs);
        when(prefs.getInteger("HighScore", 1000000)).thenReturn(1000000);
        new DataManager();
    }

    @Test
    public void areasFollowTheRedCoinsForAllSixteenPatterns() {
        ScreenHandler round = new ScreenHandler();
        // Coin i takes bit i of the pattern, so pattern 5, binary 0101, gives two reds: only even
        // wins.
        for (int pattern = 0; pattern < 16; pattern++) {
            int reds = Integer.bitCount(pattern);
            for (int i = 0; i < 4; i++) round.diceFaces[i] = pattern >> i & 1;
            round.decideResults();
            int[] expected = {
                reds % 2 == 0 ? 1 : 0, reds % 2, reds == 0 ? 1 : 0, reds == 4 ? 1 : 0, reds == 1 ? 1 : 0, reds == 3 ? 1 : 0
            };
            assertArrayEquals("pattern " + pattern, expected, round.getResults());
        }
    }

    @Test
    public void settlingPaysWinnersTheirStakeTimesMultiplierPlusOne() {
        ScreenHandler round = new ScreenHandler();
        round.setBetValue(10000);
        round.addBet(3);
        round.addBet(3);
        round.addBet(4);
        round.addBet(0);
        // Four bets of 10000 leave 960000; betCount counts bets, not areas.
        assertEquals(1000000 - 40000, round.getPlayer().getMoney());
        assertEquals(4, round.getBetCount());

        // Four reds win even and four red; area 3 holds 20000 and pays 20000 × 13, area 0 pays
        // 10000 × 2, and area 4's stake is lost.
        java.util.Arrays.fill(round.diceFaces, 1);
        round.decideResults();
        round.settleBets();
        assertEquals(1000000 - 40000 + 20000 * 13 + 10000 * 2, round.getPlayer().getMoney());
        assertArrayEquals(new long[6], round.getBets());
        assertEquals(0, round.getBetCount());
        assertArrayEquals(new int[] {1, 0, 0, 1, 0, 0}, round.getResults());
    }

    @Test
    public void shakingDrawsCoinsOfBothColours() {
        ScreenHandler round = new ScreenHandler();
        boolean[] seen = new boolean[2];
        // 200 coin draws make seeing only one colour practically impossible.
        for (int i = 0; i < 50; i++) {
            round.shakeDice();
            for (int face : round.getDiceFaces()) seen[face] = true;
        }
        assertArrayEquals(new boolean[] {true, true}, seen);
    }

    @Test
    public void moneyStartsFromTheStoredHighScore() {
        // Restubbing after the setup changes what the next ScreenHandler reads.
        when(prefs.getInteger("HighScore", 1000000)).thenReturn(123456);
        assertEquals(123456, new ScreenHandler().getPlayer().getMoney());
    }
}
