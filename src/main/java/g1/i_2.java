package g1;

import com.badlogic.gdx.Gdx;

// libGDX Gdx: each field hands on to the current Gdx module.
public class i_2 extends Gdx {
    public static final App a = new App();
    public static final Input d = new Input();
    public static final Files e = new Files();
    public static final Net f = new Net();

    public static class App {
        public void f() { Gdx.app.exit(); }
        public void j(Runnable runnable) { Gdx.app.postRunnable(runnable); }
    }

    public static class Input {
        public void c(int milliseconds) { Gdx.input.vibrate(milliseconds); }
    }

    public static class Files {
        public com.badlogic.gdx.files.FileHandle b(String path) { return Gdx.files.internal(path); }
    }

    public static class Net {
        public boolean a(String uri) { return Gdx.net.openURI(uri); }
    }
}
