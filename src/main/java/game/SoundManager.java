package game;

import g1.Platform;

import h1.AssetLoader;

import k1.MusicTrack;
import k1.SoundClip;

public class SoundManager {

	public static SoundManager instance;
	public AssetLoader soundPlayer;
	public MusicTrack bgMusic;

	public SoundManager() {
		instance = this;
		soundPlayer = new AssetLoader();

		soundPlayer.load("Sounds/diceshake.mp3", SoundClip.class);
		soundPlayer.load("Sounds/bg.mp3", SoundClip.class);
		soundPlayer.load("Sounds/win.mp3", SoundClip.class);
		soundPlayer.load("Sounds/click.mp3", SoundClip.class);
		soundPlayer.load("Sounds/money.mp3", SoundClip.class);

		// Blocks until all five clips are loaded.
		soundPlayer.finishLoading();
		// The background track is also opened as looping music, separately from the clip loaded
		// above.
		bgMusic = Platform.audio.createMusic(Platform.files.internal("Sounds/bg.mp3"));
		bgMusic.setLooping(true);
		bgMusic.play();
		// Reads GameMain.instance, so GameMain must already be set.
		bgMusic.setVolume(GameMain.instance.musicVolume);
	}
}
