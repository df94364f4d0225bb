package k1;

import com.badlogic.gdx.audio.Sound;

// A loaded libGDX Sound.
public class b_2 {
    public final Sound sound;

    public b_2(Sound sound) { this.sound = sound; }

    public long u(float volume) { return sound.play(volume); }
    public void d() { sound.stop(); }
}
