/*
 * Drives the real game headlessly through taps to check the betting table, the bowl shake, the bet
 * limits and the payout. Each test launches a fresh Headless game and taps play, so
 * GameScreen.instance and the current screen belong to the new round. Afterwards it stops the game
 * and deletes the saved preferences so no money carries over. The last test relaunches on the same
 * preferences directory to see what was saved.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.game.screen.Assets;
import game.scene.DiceScene;
import game.scene.GameScreen;

public class TableTest {
    Headless h;
    GameScreen table;
    ScreenHandler round;

    @Before
    public void start() {
        h = new Headless().launch();
        h.tap(h.main().menuScreen.playButton);
        table = GameScreen.instance;
        round = GameMain.instance.getScreen();
    }

    @After
    public void stop() {
        h.stop();
        h.deletePrefs();
    }

    /**
     * Returns only once the dice rest in the XOC state, so later taps are not ignored while the
     * dice move.
     */
    private void shake() {
        h.tap(table.shop.shakeButton);
        h.await(() -> table.dice.state == DiceScene.State.XOC && !table.dice.rolling);
    }

    /**
     * Counts shop children that are images drawn from the given texture, skipping the shake and
     * open buttons, which are also images in the shop.
     */
    private int floatingTexts(Object texture) {
        return h.call(() -> {
            int n = 0;
            for (Actor actor : table.shop.getChildren()) {
                if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
                        && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture() == texture
                        && !(actor == table.shop.shakeButton || actor == table.shop.openButton)) n++;
            }
            return n;
        });
    }

    @Test
    public void aChipSetsTheBetValueAndMovesTheMarker() {
        // The default bet is 5000, chip index 5 sets 200000, and the marker must sit centre on
        // centre with that chip.
        assertEquals(5000, round.getBetValue());
        h.tap(table.betTable.chipButtons[5]);
        assertEquals(200000, round.getBetValue());
        assertEquals(table.betTable.chipButtons[5].getX(Align.center), table.betTable.selectionMarker.getX(Align.center), 0.01f);
        assertEquals(table.betTable.chipButtons[5].getY(Align.center), table.betTable.selectionMarker.getY(Align.center), 0.01f);
    }

    @Test
    public void shakingDrawsNewCoinsUnderTheBowl() {
        assertFalse(round.hasRolled());
        shake();
        assertTrue(round.hasRolled());
        assertSame(table.shop, table.shop.openButton.getParent());
        assertFalse(table.shop.shakeButton.hasParent());
        verify(h.input).vibrate(500);
        for (int i = 0; i < 4; i++) {
            assertSame(table.dice.dieTextures[round.getDiceFaces()[i]], table.dice.diceFaces[i].getDrawable());
        }
        // One second of animation brings the bowl's centre down to y = 0.
        h.act(1f);
        assertEquals(0f, table.dice.bowl.getY(Align.center), 0.01f);
    }

    @Test
    public void betsTakeTheMoneyUntilTheLimit() {
        long money = round.getPlayer().getMoney();
        h.tap(table.shop.buttons[1]);
        assertEquals(money - 5000, round.getPlayer().getMoney());
        assertEquals(5000, round.getBets()[1]);
        assertEquals(1, table.betTable.chipsPerColumn[1].size);
        // The first bet with the bowl open shakes first; taps are ignored while the dice move.
        assertTrue(table.dice.rolling);
        h.tap(table.shop.buttons[1]);
        assertEquals(1, round.getBetCount());

        h.await(() -> !table.dice.rolling);
        assertEquals(DiceScene.State.XOC, table.dice.state);
        // Nine more taps cycle the columns 1,2,3,4,5,0,1,2,3, giving ten bets of 5000, so 50000
        // has left the player.
        for (int i = 1; i < 10; i++) h.tap(table.shop.buttons[i % 6]);
        assertEquals(10, round.getBetCount());
        assertEquals(money - 50000, round.getPlayer().getMoney());
        assertEquals(0, floatingTexts(Assets.instance.limitText));
        // An eleventh bet is refused: the count stays at 10 and one limit text appears.
        h.tap(table.shop.buttons[2]);
        assertEquals(10, round.getBetCount());
        assertEquals(1, floatingTexts(Assets.instance.limitText));

        // With 4999 left, below the 5000 bet value, the tap leaves the money unchanged and shows
        // the out-of-money text.
        h.run(() -> round.getPlayer().money = 4999);
        h.tap(table.shop.buttons[2]);
        assertEquals(4999, round.getPlayer().getMoney());
        assertEquals(1, floatingTexts(Assets.instance.outMoneyText));
    }

    @Test
    public void openingPaysTheWinnersAndSavesTheMoney() {
        shake();
        h.tap(table.shop.buttons[1]);
        h.tap(table.shop.buttons[3]);
        // Money is read after both 5000 stakes are taken, so the expected balance adds only the
        // payout.
        long money = round.getPlayer().getMoney();
        h.run(() -> {
            // Forcing all four faces to 1 and recomputing the results fixes the outcome: column 3
            // pays 5000 × 13 = 65000 and column 1's chips are cleared.
            java.util.Arrays.fill(round.diceFaces, 1);
            round.decideResults();
        });

        h.tap(table.shop.openButton);
        h.await(() -> table.dice.state == DiceScene.State.MO);
        assertEquals(money + 5000 * 13, round.getPlayer().getMoney());
        assertEquals(0, round.getBetCount());
        assertEquals(0, table.betTable.chipsPerColumn[1].size);
        // The winning column first fills to 13 chips and then empties, so the two waits must pass
        // in this order.
        h.await(() -> table.betTable.chipsPerColumn[3].size == 13);
        h.await(() -> table.betTable.chipsPerColumn[3].size == 0);

        h.stop();
        // Relaunching on the same preferences directory shows that the 65000 gain was saved.
        h = new Headless(h.prefsDir).launch();
        assertEquals(money + 65000, GameMain.instance.getScreen().getPlayer().getMoney());
    }
}
