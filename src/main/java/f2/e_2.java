package f2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

// libGDX Group; act(delta) runs through i(delta) so that subclasses can override i.
public class e_2 extends Group implements b_2 {
    public void m0(b_2 actor) { addActor((Actor) actor); }
    public boolean x0(b_2 actor) { return removeActor((Actor) actor); }

    @Override
    public void act(float delta) { i(delta); }

    public void i(float delta) { super.act(delta); }
}
