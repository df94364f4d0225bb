package o1;

import com.badlogic.gdx.graphics.Pixmap;

// libGDX Pixmap.
public class l_2 extends Pixmap {
    public l_2(byte[] encodedData, int offset, int len) { super(encodedData, offset, len); }

    public l_2(int width, int height, Format format) { super(width, height, format); }

    public int U() { return getWidth(); }
    public int S() { return getHeight(); }
    public Format B() { return getFormat(); }
    public void m(Pixmap pixmap, int x, int y, int srcx, int srcy, int srcWidth, int srcHeight) {
        drawPixmap(pixmap, x, y, srcx, srcy, srcWidth, srcHeight);
    }
    public void W(int rgba) { setColor(rgba); }
    public void w(int x, int y, int width, int height) { fillRectangle(x, y, width, height); }
    public void a() { dispose(); }

    // libGDX Pixmap.Format.
    public static class c_2 {
        public static final Format RGBA8888 = Format.RGBA8888;
    }
}
