/*
 * Boots a headless libGDX application for tests and drives the game on its loop thread. The
 * constructor swaps Gdx's GL, graphics, audio, input and network for Mockito mocks and installs
 * mocked game services; launch then builds GameApp on the app thread. Every interaction goes
 * through call, which posts work to that thread and blocks for its result, so tests never touch
 * the stage concurrently with the loop. stop ends the loop; deletePrefs removes the per-instance
 * preferences folder.
 */
package game;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.net.ServerSocket;
import java.nio.IntBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import game.data.DataManager;
import game.services.GameServices;

/**
 * Runs the game's ApplicationListener on a headless libGDX application, with a mocked GL, screen,
 * input, audio and network, and preferences in a folder of its own.
 */
public class Headless {
    public final String prefsDir;
    public final Music music = mock(Music.class);
    public final Sound sound = mock(Sound.class);
    public final Input input = mock(Input.class);
    public final Net net = mock(Net.class);
    public final GameServices services = mock(GameServices.class);
    public App app;
    public GameApp game;

    public Headless() {
        // The nanoTime suffix gives each instance its own preferences folder, so stored settings
        // do not carry over between tests.
        this(".prefs/coin-bowl-test-" + System.nanoTime());
    }

    public Headless(String prefsDir) {
        this.prefsDir = prefsDir;
        // Unless a test has already chosen the list address, point it at a port with no listener
        // so requests are refused rather than leaving the machine.
        if (System.getProperty("crossdata.url") == null) System.setProperty("crossdata.url", closedUrl());
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = prefsDir;
        // The HeadlessApplication constructor sets its own Gdx globals, so the mocks below must be
        // assigned after it to take effect.
        app = new App(config);
        GL20 gl = mock(GL20.class);
        // Shader and program creation return handle 1 and the status queries write 1 into the
        // buffer, so shader compiling and linking report success under the mocked GL.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        Gdx.gl = Gdx.gl20 = gl;
        Gdx.graphics = mock(Graphics.class);
        // Matching the 720x1280 stage size lets tap convert between stage and screen coordinates
        // at scale one.
        when(Gdx.graphics.getWidth()).thenReturn(720);
        when(Gdx.graphics.getHeight()).thenReturn(1280);
        Gdx.audio = mock(Audio.class);
        // Every music and sound the game creates is one of these two mocks, so tests verify play
        // and volume calls on them.
        when(Gdx.audio.newMusic(any())).thenReturn(music);
        when(Gdx.audio.newSound(any())).thenReturn(sound);
        Gdx.input = input;
        Gdx.net = net;
        GameServices.instance = services;
    }

    /** A URL on this machine where nothing listens. */
    public static String closedUrl() {
        // Port 0 lets the system pick a free port; closing the socket leaves nothing listening
        // there.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/crossdata.json";
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Preferences prefs() {
        // Building a new DataManager also replaces DataManager.instance before its preferences are
        // returned.
        return new DataManager().preferences;
    }

    public Headless launch() {
        run(() -> {
            game = new GameApp();
            // create and the first resize run on the app thread, as in a real launch.
            game.create();
            game.resize(720, 1280);
        });
        return this;
    }

    public MainGame main() {
        return MainGame.instance;
    }

    public <T> T call(Callable<T> callable) {
        CompletableFuture<T> result = new CompletableFuture<>();
        // Any throwable from the callable, assertion errors included, is carried back through the
        // future.
        app.postRunnable(() -> {
            try {
                result.complete(callable.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        try {
            // The 10-second limit turns a stalled loop or a failing callable into an
            // AssertionError instead of a hung test.
            return result.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public void run(Runnable runnable) {
        call(() -> {
            runnable.run();
            return null;
        });
    }

    public void act(float seconds) {
        run(() -> game.stage.act(seconds));
    }

    /** Lets running animations end, then taps the middle of the actor. */
    public void tap(Actor actor) {
        run(() -> {
            // Acting a full second first finishes running actions, so the actor is hit at its
            // resting place.
            game.stage.act(1f);
            // The actor's centre goes from local to stage to screen coordinates, since touchDown
            // and touchUp take screen pixels.
            Vector2 point = game.stage.stageToScreenCoordinates(
                    actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
            game.stage.touchDown((int) point.x, (int) point.y, 0, 0);
            game.stage.touchUp((int) point.x, (int) point.y, 0, 0);
        });
    }

    /** One frame with the back key (Android key 4) just pressed. */
    public void backKey() {
        run(() -> {
            // Stubbed on and off within one act, so the key counts as just pressed for exactly one
            // frame.
            when(input.isKeyJustPressed(4)).thenReturn(true);
            game.stage.act(0.016f);
            when(input.isKeyJustPressed(4)).thenReturn(false);
        });
    }

    /** Waits on the app thread, where timers run, until the condition holds. */
    public void await(BooleanSupplier condition) {
        // Polls every 20 ms for up to 5 seconds, evaluating the condition on the app thread each
        // time.
        long end = System.currentTimeMillis() + 5000;
        while (!call(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 5 s");
            sleep(20);
        }
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public static class App extends HeadlessApplication {
        App(HeadlessApplicationConfiguration config) {
            // The loop runs this empty listener, so the loop itself does not call GameApp.render;
            // tests advance the stage with act or tap.
            super(new ApplicationAdapter() {}, config);
        }

        public boolean running() {
            try {
                // Waits up to 5 seconds for the loop thread; false means the application has
                // exited.
                mainLoopThread.join(5000);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return mainLoopThread.isAlive();
        }
    }

    public void stop() {
        // Joining through running keeps this app's loop from overlapping the next test's.
        app.exit();
        app.running();
    }

    public void deletePrefs() {
        // Preferences live under the external root in prefsDir, so this removes everything the
        // instance stored.
        Gdx.files.external(prefsDir).deleteDirectory();
    }
}
