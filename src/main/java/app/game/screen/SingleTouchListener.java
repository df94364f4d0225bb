package app.game.screen;

// Ignores touches from every pointer but the first.
public class SingleTouchListener extends i2.b_2 {

    @Override
    public boolean i(f2.f_2 event, float x, float y, int pointer, int button) {
        if (pointer > 0) return false;
        return super.i(event, x, y, pointer, button);
    }

    /**
     * Unlike i, j and k do not check pointer; every pointer reaches super.
     */
    @Override
    public void j(f2.f_2 event, float x, float y, int pointer){
        super.j(event, x, y, pointer);
    }

    @Override
    public void k(f2.f_2 event, float x, float y, int pointer, int button){
        super.k(event, x, y, pointer, button);
    }
}
