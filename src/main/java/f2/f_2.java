package f2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

// libGDX InputEvent: the event libGDX fired, handed through the listener methods of i2.b_2.
public class f_2 {
    public final InputEvent event;

    public f_2(InputEvent event) { this.event = event; }
}
