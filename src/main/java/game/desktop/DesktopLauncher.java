/*
 * Starts the game in a desktop window, installing a logging game-services object before the game
 * is built.
 */
package game.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import game.GameApp;
import game.services.GameServices;
import game.services.LoggingGameServices;

public class DesktopLauncher {
    public static void main(String[] args) {
        // Set before GameApp exists, so menu taps that reach GameServices.instance find an object
        // there.
        GameServices.instance = new LoggingGameServices();
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Coin Bowl");
        // 450x800 keeps the 9:16 shape of the 720x1280 stage, so the FitViewport fills the window.
        config.setWindowedMode(450, 800);
        new Lwjgl3Application(new GameApp(), config);
    }
}
