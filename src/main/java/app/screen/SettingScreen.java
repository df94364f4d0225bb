package app.screen;

import com.badlogic.gdx.math.Interpolation;
import app.game.screen.Assets;
import app.game.screen.ButtonFactory;
import app.game.screen.SingleTouchListener;
import game.GameMain;
import game.MainGame;
import game.SoundManager;
import game.data.DataManager;

/**
 * Each setting has an on and an off button at the same position. Only one of each pair is passed
 * to m0, chosen from the stored preference. Each toggle then passes one button of the pair to x0
 * and the other to m0.
 */
public class SettingScreen extends f2.e_2 {

    public h2.d_2 backButton;

    public h2.d_2 soundOnButton, soundOffButton;

    public h2.d_2 musicOnButton, musicOffButton;

    public h2.d_2 vibrateOnButton, vibrateOffButton;

    public SettingScreen() {
        b0(0, 2560);

        f2.b_2 title = ButtonFactory.createPivotImage(Assets.instance.panel, 0, 0, 0, 1);
        m0(title);

        backButton = ButtonFactory.createButtonAtCenter(Assets.instance.closeButton,
                title.I(18), title.K(18), 18);
        m0(backButton);
        backButton.k(new SingleTouchListener() {
            @Override
            public void l(f2.f_2 actor, float x, float y) {
                closeSettings();
            }
        });

        f2.b_2 header = ButtonFactory.createPivotImage(Assets.instance.thietLapText, 0,
                130, 0, 1);
        m0(header);
        f2.b_2 label = ButtonFactory.createPivotImage(Assets.instance.nhacAmThanhRungText, -300, 70, 0, 10);
        m0(label);

        soundOnButton = ButtonFactory.createScaledButton(Assets.instance.activeButton, 100,
                -65, 0, 1);
        soundOffButton = ButtonFactory.createScaledButton(Assets.instance.unactiveButton, 100,
                -65, 0, 1);


        // Only a stored value of exactly 1 shows the on button. The key defaults to 1 when absent,
        // so a first run starts with sound on.
        if (DataManager.instance.preferences.getInteger("volumeSound", 1) == 1)
            m0(soundOnButton);
        else
            m0(soundOffButton);

        soundOnButton.k(new SingleTouchListener() {
            @Override
            public void l(f2.f_2 actor, float x, float y) {
                toggleSound();
            }
        });

        soundOffButton.k(new SingleTouchListener() {
            @Override
            public void l(f2.f_2 actor, float x, float y) {
                toggleSound();
            }
        });

        musicOnButton = ButtonFactory.createScaledButton(Assets.instance.activeButton, 100,
                20, 0, 1);
        musicOffButton = ButtonFactory.createScaledButton(Assets.instance.unactiveButton, 100,
                20, 0, 1);


        if (DataManager.instance.preferences.getInteger("volumeMusic", 1) == 1)
            m0(musicOnButton);
        else
            m0(musicOffButton);

        musicOnButton.k(new SingleTouchListener() {
            @Override
            public void l(f2.f_2 actor, float x, float y) {
                toggleMusic();
            }
        });

        musicOffButton.k(new SingleTouchListener() {
            @Override
            public void l(f2.f_2 actor, float x, float y) {
                toggleMusic();
            }
        });

        vibrateOnButton = ButtonFactory.createScaledButton(Assets.instance.activeButton, 100,
                -155, 0, 1);
        vibrateOffButton = ButtonFactory.createScaledButton(Assets.instance.unactiveButton, 100,
                -155, 0, 1);


        // Vibration counts as on only when vibrateTime is exactly 500, which is also the default.
        // Any other stored value shows the off button.
        if (DataManager.instance.preferences.getInteger("vibrateTime", 500) == 500)
            m0(vibrateOnButton);
        else
            m0(vibrateOffButton);

        vibrateOnButton.k(new SingleTouchListener() {
            @Override
            public void l(f2.f_2 actor, float x, float y) {
                toggleVibrate();
            }
        });

        vibrateOffButton.k(new SingleTouchListener() {
            @Override
            public void l(f2.f_2 actor, float x, float y) {
                toggleVibrate();
            }
        });

    }

    /**
     * Only SETTINGPLAY leads back to PLAYING; every other state becomes START.
     */
    public void closeSettings() {
        if (MainGame.instance.state == MainGame.GameState.SETTINGPLAY)
            MainGame.instance.state = MainGame.GameState.PLAYING;
        else
            MainGame.instance.state = MainGame.GameState.START;
        ButtonFactory.addAnimatedIcon(this, Interpolation.pow2, 0, 1280);
        MainGame.instance.startScreen.dismissShade();
        SoundManager.instance.soundPlayer.E("Sounds/click.mp3", k1.b_2.class)
                .u(GameMain.instance.soundVolume);
    }

    /**
     * The direction comes from the stored preference, not from musicVolume. The new value is then
     * written and flushed. The bgMusic call receives the same 0 or 1.
     */
    public void toggleMusic() {
        if (DataManager.instance.preferences.getInteger("volumeMusic", 1) == 1) {
            GameMain.instance.musicVolume = 0;
            SoundManager.instance.bgMusic.setVolume(0);
            x0(musicOnButton);
            m0(musicOffButton);
        } else {
            GameMain.instance.musicVolume = 1;
            SoundManager.instance.bgMusic.setVolume(1);
            x0(musicOffButton);
            m0(musicOnButton);
        }
        DataManager.instance.preferences.putInteger("volumeMusic",
                GameMain.instance.musicVolume);
        DataManager.instance.preferences.flush();

        SoundManager.instance.soundPlayer
                .E("Sounds/click.mp3", k1.b_2.class)
                .u(GameMain.instance.soundVolume);
    }

    public void toggleSound() {
        if (DataManager.instance.preferences.getInteger("volumeSound", 1) == 1) {
            // The click below uses the new soundVolume. Switching sound off plays it at 0, and
            // switching it on plays it at 1.
            GameMain.instance.soundVolume = 0;
            x0(soundOnButton);
            m0(soundOffButton);
        } else {
            GameMain.instance.soundVolume = 1;
            x0(soundOffButton);
            m0(soundOnButton);
        }
        DataManager.instance.preferences.putInteger("volumeSound",
                GameMain.instance.soundVolume);
        DataManager.instance.preferences.flush();

        SoundManager.instance.soundPlayer
                .E("Sounds/click.mp3", k1.b_2.class)
                .u(GameMain.instance.soundVolume);
    }

    public void toggleVibrate() {
        // This condition is the reverse of the other toggles. Any value other than 500 becomes
        // 500, and 500 becomes 0.
        if (DataManager.instance.preferences.getInteger("vibrateTime", 500) != 500) {
            GameMain.instance.vibrateTime = 500;
            x0(vibrateOffButton);
            m0(vibrateOnButton);
        } else {
            GameMain.instance.vibrateTime = 0;
            x0(vibrateOnButton);
            m0(vibrateOffButton);
        }
        DataManager.instance.preferences.putInteger("vibrateTime",
                GameMain.instance.vibrateTime);
        DataManager.instance.preferences.flush();

        SoundManager.instance.soundPlayer
                .E("Sounds/click.mp3", k1.b_2.class)
                .u(GameMain.instance.soundVolume);
    }
}
