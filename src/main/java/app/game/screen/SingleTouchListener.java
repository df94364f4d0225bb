package app.game.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

// Ignores touches from every pointer but the first.
public class SingleTouchListener extends ClickListener {

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer > 0) return false;
        return super.touchDown(event, x, y, pointer, button);
    }

    /**
     * Unlike touchDown, touchDragged and touchUp do not check pointer; every pointer reaches super.
     */
    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer){
        super.touchDragged(event, x, y, pointer);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button){
        super.touchUp(event, x, y, pointer, button);
    }
}
