/*
 * Loads every texture and both bitmap fonts in the constructor and publishes the object through
 * the static instance, so other code reaches them there, such as ButtonFactory's label builders.
 * An Assets must be constructed before anything reads Assets.instance. Construction must happen
 * where a GL context is current, because each Texture is created at once.
 */
package app.game.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class Assets {

    /**
     * Set by the most recent constructor call and null before any Assets exists. A second
     * construction replaces it, and the earlier object's textures stay loaded.
     */
    public static Assets instance;
    public Texture menuBg, bg, topPanel, panel, backMenu, setting, xocButton, moButton, closeButton, activeButton, unactiveButton, playButton,
            topDaigia, danhGia, gameKhac, limitText, outMoneyText, thietLapText, nhacAmThanhRungText, troVeMenuText, coText, khongText, thoatGameText, thoatText, gameKhacText,
            disk, bowl, red, white, selected, redDot;
    public BitmapFont font, font1;
    public Array<Texture> moneys; // 14

    public Assets(){
        // The instance is assigned before any loading, so if a later load throws, instance still
        // points at a partly filled object.
        instance = this;
        // new Texture(String) resolves each path as an internal file, and a missing file throws
        // during construction.
        menuBg = loadTexture("Btns/menubg.png"); bg = loadTexture("Btns/bg.png");
        topPanel = loadTexture("Btns/toppanel.png"); panel = loadTexture("Btns/panel.png");
        backMenu = loadTexture("Btns/backmenu.png"); setting = loadTexture("Btns/setting.png");
        xocButton = loadTexture("Btns/xocbtn.png"); moButton = loadTexture("Btns/mo.png");
        closeButton = loadTexture("Btns/close.png"); activeButton = loadTexture("Btns/active.png");
        unactiveButton = loadTexture("Btns/unactive.png"); playButton = loadTexture("Btns/play.png");
        topDaigia = loadTexture("Btns/topdaigia.png"); danhGia = loadTexture("Btns/danhgia.png");
        gameKhac = loadTexture("Btns/gamekhac.png"); limitText = loadTexture("Btns/limitTxt.png");
        outMoneyText = loadTexture("Btns/outmoneyTxt.png"); thietLapText = loadTexture("Btns/thietlapTxt.png");
        nhacAmThanhRungText = loadTexture("Btns/nhacamthanhrungTxt.png");
        troVeMenuText= loadTexture("Btns/trovemenuTxt.png"); coText = loadTexture("Btns/coTxt.png");
        khongText= loadTexture("Btns/khongTxt.png"); thoatGameText = loadTexture("Btns/thoatgameTxt.png");
        thoatText = loadTexture("Btns/thoatTxt.png"); gameKhacText= loadTexture("Btns/gamekhacTxt.png");
        disk = loadTexture("Disk/disk.png"); bowl = loadTexture("Disk/bowl.png"); red = loadTexture("Disk/red.png");
        white = loadTexture("Disk/white.png"); selected = loadTexture("Btns/selected.png");
        redDot = loadTexture("Btns/reddot.png");
        // Font images go through loadTexture as well, so they get the same filter. The false
        // argument leaves glyphs unflipped.
        font = new BitmapFont(Gdx.files.internal("Fonts/font.fnt"), new TextureRegion(loadTexture("Fonts/font.png")), false);
        font1 = new BitmapFont(Gdx.files.internal("Fonts/font1.fnt"), new TextureRegion(loadTexture("Fonts/font1.png")), false);
        // The list holds 14 textures in a fixed order. Indexes 0 to 6 are the images from 5k to
        // 500k, and indexes 7 to 13 are the matching btn images, so index i + 7 gives the btn for
        // image i, for example 3 (50k) and 10 (50kbtn).
        moneys = new Array<>();
        moneys.add(loadTexture("Moneys/5k.png")); moneys.add(loadTexture("Moneys/10k.png"));
        moneys.add(loadTexture("Moneys/20k.png")); moneys.add(loadTexture("Moneys/50k.png"));
        moneys.add(loadTexture("Moneys/100k.png")); moneys.add(loadTexture("Moneys/200k.png"));
        moneys.add(loadTexture("Moneys/500k.png")); moneys.add(loadTexture("Moneys/5kbtn.png"));
        moneys.add(loadTexture("Moneys/10kbtn.png")); moneys.add(loadTexture("Moneys/20kbtn.png"));
        moneys.add(loadTexture("Moneys/50kbtn.png")); moneys.add(loadTexture("Moneys/100kbtn.png"));
        moneys.add(loadTexture("Moneys/200kbtn.png")); moneys.add(loadTexture("Moneys/500kbtn.png"));
    }

    /**
     * Every asset texture gets setFilter(Linear, Linear) here.
     */
    public Texture loadTexture(String url){
        // Linear filtering for both minification and magnification smooths textures drawn at sizes
        // other than their own, such as buttons that ButtonFactory.createButton resizes.
        Texture texture = new Texture(url);
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        return texture;
    }

}
