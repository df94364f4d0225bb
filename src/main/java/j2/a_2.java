package j2;

import com.badlogic.gdx.utils.Array;

// libGDX Array.
public class a_2<T> extends Array<T> {
    public void d(T value) { add(value); }
}
