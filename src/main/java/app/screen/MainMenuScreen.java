/*
 * Builds the main menu: a background plus four buttons stacked 160 units apart (y = 40, -120,
 * -280, -440), each wired to one action. startPlaying sets the shared MainGame state to PLAYING
 * and slides this menu out. openMoreApps sets MOREAPP, shows the shade layer's shade and brings
 * MainGame's moreAppScreen in. The leaderboard and achievements buttons hand off to GameServices
 * without changing state. Every action also plays the click at GameMain's sound volume, and
 * showBadge adds a numbered red-dot badge next to the more-apps button.
 */
package app.screen;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import app.game.screen.Assets;
import app.game.screen.ButtonFactory;
import app.game.screen.SingleTouchListener;
import game.GameMain;
import game.MainGame;
import game.SoundManager;
import game.services.GameServices;

public class MainMenuScreen extends Group {
    public Image playButton, leaderboardButton, achievementsButton, moreAppsButton;

    public MainMenuScreen() {
        // A new scene2d Group has zero size, so centring it at (0, 0) leaves its origin at (0, 0),
        // and children laid out around (0, 0) end up centred on that point.
        setPosition(0, 0, Align.center);
        Actor back = ButtonFactory.createPivotImage(Assets.instance.menuBg, 0, 0, 0, Align.center);
        addActor(back);
        playButton = ButtonFactory.createButton(Assets.instance.playButton, 0, 40, Align.center);
        leaderboardButton = ButtonFactory.createButton(Assets.instance.topDaigia, 0, -120, Align.center);
        achievementsButton = ButtonFactory.createButton(Assets.instance.danhGia, 0, -280, Align.center);
        moreAppsButton = ButtonFactory.createButton(Assets.instance.gameKhac, 0, -440, Align.center);

        addActor(playButton);
        addActor(leaderboardButton);
        addActor(achievementsButton);
        addActor(moreAppsButton);

        playButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                startPlaying();
            }
        });

        leaderboardButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                showLeaderboard();
            }
        });

        achievementsButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                showAchievements();
            }
        });

        moreAppsButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                openMoreApps();
            }
        });
    }

    /**
     * Opens the achievements view through GameServices, then plays the click; unlike openMoreApps,
     * it sets no game state and shows no shade.
     */
    public final void showAchievements() {
        GameServices.instance.showAchievements();
        SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class)
                .play(GameMain.instance.soundVolume);
    }

    public final void openMoreApps() {
        // The state is set and the shade shown before moreAppScreen slides in, so the shade is in
        // place while the panel arrives.
        MainGame.instance.state = MainGame.GameState.MOREAPP;
        MainGame.instance.shadeLayer.showShade();
        ButtonFactory.slideInFrom(MainGame.instance.moreAppScreen,
                Interpolation.pow2In, 0, 1280);
        SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class)
                .play(GameMain.instance.soundVolume);
    }

    /**
     * Sets PLAYING, then slides the menu itself to x = -1440 with smooth2 easing; the menu is
     * moved aside, not removed.
     */
    public final void startPlaying() {
        MainGame.instance.state = MainGame.GameState.PLAYING;
        ButtonFactory.slideTo(this, Interpolation.smooth2,
                -1440, 0);
        SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class)
                .play(GameMain.instance.soundVolume);
    }

    /**
     * Like showAchievements, this only hands off to GameServices and plays the click, leaving
     * MainGame.state unchanged.
     */
    public final void showLeaderboard() {
        GameServices.instance.showLeaderboard();
        SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class)
                .play(GameMain.instance.soundVolume);
    }

    // Puts a counter badge on the top-right corner of the more-apps button.
    public void showBadge(int amount) {
        // Each call builds a new badge, offset by -20 on both axes from moreAppsButton's top-right
        // corner. An earlier badge is not removed here.
        Group badge = new Group();
        badge.setPosition(moreAppsButton.getX(Align.topRight) - 20, moreAppsButton.getY(Align.topRight) - 20, Align.center);
        Actor icon = ButtonFactory.createPivotImage(Assets.instance.redDot, 0, 0, 0,
                Align.center);
        badge.addActor(icon);
        // The amount becomes text by string concatenation, so 3 shows as "3". The label is centred
        // on the red dot at the badge's own origin.
        Label label = ButtonFactory.createLabel("" + amount, Color.WHITE, 1, 0, 0,
                Align.center);
        badge.addActor(label);
        addActor(badge);
    }
}
