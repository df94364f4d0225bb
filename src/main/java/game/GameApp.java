package game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;

import game.data.DataManager;

/**
 * The start: a 720x1280 stage whose camera stays at (0, 0), since every position is centre-based.
 */
public class GameApp extends ApplicationAdapter {
    public Stage stage;

    @Override
    public void create() {
        new DataManager();
        stage = new Stage(new FitViewport(720, 1280));
        // The Stage centres its camera on the world; put it back at (0, 0).
        stage.getCamera().position.setZero();
        stage.addActor(new GameMain());
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, false);
    }

    @Override
    public void render() {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }
}
