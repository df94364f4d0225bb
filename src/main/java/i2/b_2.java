package i2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

// libGDX ClickListener; each short method does ClickListener's own work unless overridden.
public class b_2 extends ClickListener {
    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        b(new f2.f_2(event), x, y, pointer, fromActor instanceof f2.b_2 ? (f2.b_2) fromActor : null);
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return i(new f2.f_2(event), x, y, pointer, button);
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        j(new f2.f_2(event), x, y, pointer);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        k(new f2.f_2(event), x, y, pointer, button);
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        l(new f2.f_2(event), x, y);
    }

    public void b(f2.f_2 event, float x, float y, int pointer, f2.b_2 fromActor) {
        super.enter(event.event, x, y, pointer, (Actor) fromActor);
    }

    public boolean i(f2.f_2 event, float x, float y, int pointer, int button) {
        return super.touchDown(event.event, x, y, pointer, button);
    }

    public void j(f2.f_2 event, float x, float y, int pointer) {
        super.touchDragged(event.event, x, y, pointer);
    }

    public void k(f2.f_2 event, float x, float y, int pointer, int button) {
        super.touchUp(event.event, x, y, pointer, button);
    }

    public void l(f2.f_2 event, float x, float y) {
        super.clicked(event.event, x, y);
    }
}
