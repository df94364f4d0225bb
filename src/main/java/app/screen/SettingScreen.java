/*
 * Builds the settings panel with sound, music and vibrate toggles backed by three stored integers.
 * volumeSound and volumeMusic use 1 for on and 0 for off, and vibrateTime uses 500 for on and 0
 * for off. Each toggle reads the stored value, not a field. It flips the matching GameMain value,
 * swaps the button pair, writes and flushes the preference, then plays the click. closeSettings
 * picks where to return from the shared MainGame state: SETTINGPLAY goes back to PLAYING, and any
 * other state goes to START.
 */
package app.screen;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import app.game.screen.Assets;
import app.game.screen.ButtonFactory;
import app.game.screen.SingleTouchListener;
import game.GameMain;
import game.MainGame;
import game.SoundManager;
import game.data.DataManager;

/**
 * Each setting has an on and an off button at the same position. Only one of each pair is added,
 * chosen from the stored preference. Each toggle then removes one button of the pair and adds the
 * other.
 */
public class SettingScreen extends Group {

    public Image backButton;

    public Image soundOnButton, soundOffButton;

    public Image musicOnButton, musicOffButton;

    public Image vibrateOnButton, vibrateOffButton;

    public SettingScreen() {
        setPosition(0, 2560);

        Actor back = ButtonFactory.createPivotImage(Assets.instance.panel, 0, 0, 0, Align.center);
        addActor(back);

        backButton = ButtonFactory.createButton(Assets.instance.closeButton,
                back.getX(Align.topRight), back.getY(Align.topRight), Align.topRight);
        addActor(backButton);
        backButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                closeSettings();
            }
        });

        Actor title = ButtonFactory.createPivotImage(Assets.instance.thietLapText, 0,
                130, 0, Align.center);
        addActor(title);
        Actor label = ButtonFactory.createPivotImage(Assets.instance.nhacAmThanhRungText, -300, 70, 0, Align.topLeft);
        addActor(label);

        soundOnButton = ButtonFactory.createRotatedButton(Assets.instance.activeButton, 100,
                -65, 0, Align.center);
        soundOffButton = ButtonFactory.createRotatedButton(Assets.instance.unactiveButton, 100,
                -65, 0, Align.center);


        // A missing key counts as 1, so sound starts on; any stored value other than 1 shows the
        // off button.
        if (DataManager.instance.preferences.getInteger("volumeSound", 1) == 1)
            addActor(soundOnButton);
        else
            addActor(soundOffButton);

        soundOnButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                toggleSound();
            }
        });

        soundOffButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                toggleSound();
            }
        });

        musicOnButton = ButtonFactory.createRotatedButton(Assets.instance.activeButton, 100,
                20, 0, Align.center);
        musicOffButton = ButtonFactory.createRotatedButton(Assets.instance.unactiveButton, 100,
                20, 0, Align.center);


        if (DataManager.instance.preferences.getInteger("volumeMusic", 1) == 1)
            addActor(musicOnButton);
        else
            addActor(musicOffButton);

        musicOnButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                toggleMusic();
            }
        });

        musicOffButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                toggleMusic();
            }
        });

        vibrateOnButton = ButtonFactory.createRotatedButton(Assets.instance.activeButton, 100,
                -155, 0, Align.center);
        vibrateOffButton = ButtonFactory.createRotatedButton(Assets.instance.unactiveButton, 100,
                -155, 0, Align.center);


        // Vibrate counts as on only for exactly 500, which is also the default; a stored 0 or any
        // other value shows the off button.
        if (DataManager.instance.preferences.getInteger("vibrateTime", 500) == 500)
            addActor(vibrateOnButton);
        else
            addActor(vibrateOffButton);

        vibrateOnButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                toggleVibrate();
            }
        });

        vibrateOffButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                toggleVibrate();
            }
        });

    }

    public void closeSettings() {
        // ScoreScreen.openSettingPlay sets SETTINGPLAY, so settings opened during play resume play
        // when closed; any other state leads to START.
        if (MainGame.instance.state == MainGame.GameState.SETTINGPLAY)
            MainGame.instance.state = MainGame.GameState.PLAYING;
        else
            MainGame.instance.state = MainGame.GameState.START;
        ButtonFactory.slideTo(this, Interpolation.pow2, 0, 1280);
        MainGame.instance.shadeLayer.dismissShade();
        SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class)
                .play(GameMain.instance.soundVolume);
    }

    public void toggleMusic() {
        if (DataManager.instance.preferences.getInteger("volumeMusic", 1) == 1) {
            GameMain.instance.musicVolume = 0;
            // Both musicVolume and the playing music's volume are set, so the change is heard at
            // once and not only at the next track start.
            SoundManager.instance.bgMusic.setVolume(0);
            removeActor(musicOnButton);
            addActor(musicOffButton);
        } else {
            GameMain.instance.musicVolume = 1;
            SoundManager.instance.bgMusic.setVolume(1);
            removeActor(musicOffButton);
            addActor(musicOnButton);
        }
        // The stored value comes from the field just set, so the next toggle or constructor reads
        // the flipped state. flush writes it out before the click plays.
        DataManager.instance.preferences.putInteger("volumeMusic",
                GameMain.instance.musicVolume);
        DataManager.instance.preferences.flush();

        SoundManager.instance.soundPlayer
                .get("Sounds/click.mp3", Sound.class)
                .play(GameMain.instance.soundVolume);
    }

    public void toggleSound() {
        if (DataManager.instance.preferences.getInteger("volumeSound", 1) == 1) {
            // Only GameMain.soundVolume changes here; sounds use it when played, as the click at
            // the end of this method does.
            GameMain.instance.soundVolume = 0;
            removeActor(soundOnButton);
            addActor(soundOffButton);
        } else {
            GameMain.instance.soundVolume = 1;
            removeActor(soundOffButton);
            addActor(soundOnButton);
        }
        DataManager.instance.preferences.putInteger("volumeSound",
                GameMain.instance.soundVolume);
        DataManager.instance.preferences.flush();

        // The click uses the new volume. Turning sound off makes this click silent (volume 0), and
        // turning it on plays it at volume 1.
        SoundManager.instance.soundPlayer
                .get("Sounds/click.mp3", Sound.class)
                .play(GameMain.instance.soundVolume);
    }

    public void toggleVibrate() {
        // This test is inverted compared with the other two toggles: a stored value other than 500
        // means vibrate is off, so this branch turns it on.
        if (DataManager.instance.preferences.getInteger("vibrateTime", 500) != 500) {
            GameMain.instance.vibrateTime = 500;
            removeActor(vibrateOffButton);
            addActor(vibrateOnButton);
        } else {
            GameMain.instance.vibrateTime = 0;
            removeActor(vibrateOnButton);
            addActor(vibrateOffButton);
        }
        DataManager.instance.preferences.putInteger("vibrateTime",
                GameMain.instance.vibrateTime);
        DataManager.instance.preferences.flush();

        SoundManager.instance.soundPlayer
                .get("Sounds/click.mp3", Sound.class)
                .play(GameMain.instance.soundVolume);
    }
}
