/*
 * Loads five sound files synchronously into an AssetManager, then starts looping background music
 * from a separate streamed Music instance at the saved music volume.
 */
package game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class SoundManager {

	public static SoundManager instance;
	public AssetManager soundPlayer;
	public Music bgMusic;

	public SoundManager() {
		instance = this;
		soundPlayer = new AssetManager();

		soundPlayer.load("Sounds/diceshake.mp3", Sound.class);
		soundPlayer.load("Sounds/bg.mp3", Sound.class);
		soundPlayer.load("Sounds/win.mp3", Sound.class);
		soundPlayer.load("Sounds/click.mp3", Sound.class);
		soundPlayer.load("Sounds/money.mp3", Sound.class);

		// Blocks until every queued sound has loaded.
		soundPlayer.finishLoading();
		bgMusic = Gdx.audio.newMusic(Gdx.files.internal("Sounds/bg.mp3"));
		bgMusic.setLooping(true);
		bgMusic.play();
		// The volume comes from GameMain.instance, so this class must be constructed after
		// GameMain has set it. An int value of 1 gives full volume and 0 gives silence.
		bgMusic.setVolume(GameMain.instance.musicVolume);
	}
}
