/*
 * Drives the menu, settings, back-to-menu and quit dialogs through taps and back-key frames on a
 * headless game, checking the MainGame state after each step along with stored preferences and the
 * mocked music, sound and game services. Each test gets a fresh Headless with its own preferences
 * folder, and steps within a test build on one another in order.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Preferences;

import game.MainGame.GameState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MenuTest {
    Headless h;
    MainGame main;

    @Before
    public void start() {
        h = new Headless().launch();
        main = h.main();
    }

    @After
    public void stop() {
        h.stop();
        h.deletePrefs();
    }

    @Test
    public void startReadsStoredSettingsAndShowsTheMenuOverTheTable() {
        // The first launch is stopped and a new Headless reuses its folder, so settings written
        // next exist before the game reads them.
        h.stop();
        h = new Headless(h.prefsDir);
        // Stored zeros differ from the defaults, so the assertions show the values came from
        // storage.
        h.prefs().putInteger("volumeMusic", 0).putInteger("volumeSound", 0).putInteger("vibrateTime", 0).flush();
        h.launch();
        main = h.main();

        assertEquals(0, GameMain.instance.musicVolume);
        assertEquals(0, GameMain.instance.soundVolume);
        assertEquals(0, GameMain.instance.vibrateTime);
        verify(h.music).setLooping(true);
        verify(h.music).play();
        verify(h.music).setVolume(0f);
        assertEquals(GameState.START, main.state);
        assertSame(GameMain.instance, main.getParent());
        // main is GameMain's last child, so it draws over the table and is hit-tested first.
        assertEquals(GameMain.instance.getChildren().size - 1, GameMain.instance.getChildren().indexOf(main, true));
        assertEquals(0f, main.menuScreen.getX(), 0f);
        assertEquals(0f, main.menuScreen.getY(), 0f);
        // Both panels are already in the tree at start rather than added on demand.
        assertNotNull(main.settingsScreen.getParent());
        assertNotNull(main.moreAppScreen.getParent());
    }

    @Test
    public void playSlidesTheMenuAway() {
        h.tap(main.menuScreen.playButton);
        assertEquals(GameState.PLAYING, main.state);
        h.act(1f);
        // -1440 is twice the 720-pixel stage width, reached after one second of animation.
        assertEquals(-1440f, main.menuScreen.getX(), 0f);
    }

    @Test
    public void leaderboardAndRateCallTheGameServices() {
        h.tap(main.menuScreen.leaderboardButton);
        verify(h.services).showLeaderboard();
        h.tap(main.menuScreen.achievementsButton);
        verify(h.services).showAchievements();
        // Each button plays the click at volume 1 once and leaves the state at START.
        verify(h.sound, times(2)).play(1f);
        assertEquals(GameState.START, main.state);
    }

    @Test
    public void moneyLabelShowsTheMoneyEachFrame() {
        h.run(() -> GameMain.instance.getScreen().getPlayer().money = 1234567);
        h.act(0.016f);
        // The act frame refreshes the label, formatting 1234567 as $1,234,567.
        assertEquals("$1,234,567", main.playScreen.moneyLabel.getText().toString());
    }

    @Test
    public void settingsTogglesApplyAndPersist() {
        h.tap(main.menuScreen.playButton);
        h.tap(main.playScreen.settingPlayButton);
        assertEquals(GameState.SETTINGPLAY, main.state);
        Preferences prefs = h.prefs();

        h.tap(main.settingsScreen.musicOnButton);
        verify(h.music).setVolume(0f);
        // Each stored value is read with a default other than the expected one, proving it was
        // written.
        assertEquals(0, prefs.getInteger("volumeMusic", 1));
        assertSame(main.settingsScreen, main.settingsScreen.musicOffButton.getParent());
        assertFalse(main.settingsScreen.musicOnButton.hasParent());
        h.tap(main.settingsScreen.musicOffButton);
        // times(2) counts every setVolume(1f) since launch, which already applied full volume
        // once.
        verify(h.music, times(2)).setVolume(1f);
        assertEquals(1, prefs.getInteger("volumeMusic", 0));

        h.tap(main.settingsScreen.soundOnButton);
        assertEquals(0, GameMain.instance.soundVolume);
        assertEquals(0, prefs.getInteger("volumeSound", 1));
        assertSame(main.settingsScreen, main.settingsScreen.soundOffButton.getParent());

        h.tap(main.settingsScreen.vibrateOnButton);
        assertEquals(0, GameMain.instance.vibrateTime);
        assertEquals(0, prefs.getInteger("vibrateTime", 500));
        h.tap(main.settingsScreen.vibrateOffButton);
        // Vibration off stores 0; turning it back on restores 500.
        assertEquals(500, GameMain.instance.vibrateTime);

        h.tap(main.settingsScreen.backButton);
        // Settings opened from play return to PLAYING.
        assertEquals(GameState.PLAYING, main.state);
    }

    @Test
    public void backToMenuDialogAnswers() {
        h.tap(main.menuScreen.playButton);
        h.tap(main.playScreen.backButton);
        assertEquals(GameState.BACKMENU, main.state);
        // The shade is shown while the dialog is open and removed on resume.
        assertSame(main.shadeLayer, main.shadeLayer.shade.getParent());
        h.tap(main.backMenuScreen.resumeButton);
        assertEquals(GameState.PLAYING, main.state);
        assertFalse(main.shadeLayer.shade.hasParent());

        h.tap(main.playScreen.backButton);
        h.tap(main.backMenuScreen.closeButton);
        assertEquals(GameState.PLAYING, main.state);

        h.tap(main.playScreen.backButton);
        h.tap(main.backMenuScreen.menuButton);
        assertEquals(GameState.START, main.state);
        h.act(1f);
        // Returning to the menu slides it back to x = 0 within one second.
        assertEquals(0f, main.menuScreen.getX(), 0f);
    }

    @Test
    public void exitDialogAnswers() {
        h.backKey();
        assertEquals(GameState.QUITGAME, main.state);
        h.tap(main.quitScreen.noButton);
        assertEquals(GameState.START, main.state);
        h.backKey();
        h.tap(main.quitScreen.closeButton);
        assertEquals(GameState.START, main.state);

        h.backKey();
        h.tap(main.quitScreen.yesButton);
        // Yes exits the application, so its loop thread ends within running's wait.
        assertFalse(h.app.running());
    }

    @Test
    public void backKeyInEachState() {
        h.backKey();
        // From START the back key opens the quit dialog; pressing it again dismisses it.
        assertEquals(GameState.QUITGAME, main.state);
        h.backKey();
        assertEquals(GameState.START, main.state);

        h.tap(main.menuScreen.moreAppsButton);
        assertEquals(GameState.MOREAPP, main.state);
        h.backKey();
        assertEquals(GameState.START, main.state);

        h.tap(main.menuScreen.playButton);
        h.backKey();
        assertEquals(GameState.BACKMENU, main.state);
        h.backKey();
        assertEquals(GameState.PLAYING, main.state);

        h.tap(main.playScreen.settingPlayButton);
        h.backKey();
        assertEquals(GameState.PLAYING, main.state);
        // SETTINGSTART is set directly rather than reached by taps; back from it returns to START.
        h.run(() -> main.state = GameState.SETTINGSTART);
        h.backKey();
        assertEquals(GameState.START, main.state);
    }
}
