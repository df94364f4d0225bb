package f2;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

// libGDX Actor, as an interface so that an Image or a Label can be one too.
public interface b_2 {
    default float I(int align) { return ((Actor) this).getX(align); }
    default float K(int align) { return ((Actor) this).getY(align); }
    default boolean R() { return ((Actor) this).remove(); }
    default void S(Action action) { ((Actor) this).removeAction(action); }
    default void Y(float x, float y) { ((Actor) this).setOrigin(x, y); }
    default void Z(int align) { ((Actor) this).setOrigin(align); }
    default void b0(float x, float y) { ((Actor) this).setPosition(x, y); }
    default void c0(float x, float y, int align) { ((Actor) this).setPosition(x, y, align); }
    default void d0(float degrees) { ((Actor) this).setRotation(degrees); }
    default void e0(float scale) { ((Actor) this).setScale(scale); }
    default void f0(float x, float y) { ((Actor) this).setScale(x, y); }
    default void g0(float width, float height) { ((Actor) this).setSize(width, height); }
    default float G() { return ((Actor) this).getWidth(); }
    default float w() { return ((Actor) this).getHeight(); }
    default void i0(Touchable touchable) { ((Actor) this).setTouchable(touchable); }
    default void j(Action action) { ((Actor) this).addAction(action); }
    default boolean k(EventListener listener) { return ((Actor) this).addListener(listener); }
}
