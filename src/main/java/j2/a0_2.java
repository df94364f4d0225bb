package j2;

import com.badlogic.gdx.utils.Timer;

// libGDX Timer.
public class a0_2 extends Timer {
    public static Timer.Task c(a_2 task, float delaySeconds) { return Timer.schedule(task, delaySeconds); }

    // libGDX Timer.Task.
    public abstract static class a_2 extends Timer.Task {
    }
}
