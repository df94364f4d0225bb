package h2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

// libGDX Label.
public class g_2 extends Label implements f2.b_2 {
    public g_2(CharSequence text, a_2 style) { super(text, style); }

    public void q0(int alignment) { setAlignment(alignment); }
    public void s0(float fontScale) { setFontScale(fontScale); }
    public void v0(CharSequence text) { setText(text); }

    // libGDX Label.LabelStyle.
    public static class a_2 extends LabelStyle {
        public a_2(BitmapFont font, Color fontColor) { super(font, fontColor); }
    }
}
