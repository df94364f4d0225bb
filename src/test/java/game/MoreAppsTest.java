/*
 * Checks the more-apps panel against a list served over HTTP and against an address where nothing
 * answers. The first test runs a local HttpServer with a three-entry JSON list and one PNG icon
 * and sets the crossdata.url property before launch; the second points it at a closed port. The
 * after method clears the property so later tests fall back to Headless's closed address.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import game.MainGame.GameState;

import org.junit.After;
import org.junit.Test;

public class MoreAppsTest {
    Headless h;
    HttpServer server;

    @After
    public void stop() {
        System.clearProperty("crossdata.url");
        if (server != null) server.stop(0);
        h.stop();
        h.deletePrefs();
    }

    /**
     * Walks the actor tree depth first, listing each descendant of the given class in child order.
     */
    private static List<Actor> all(Group group, Class<?> type) {
        List<Actor> found = new ArrayList<>();
        for (Actor actor : group.getChildren()) {
            if (type.isInstance(actor)) found.add(actor);
            if (actor instanceof Group) found.addAll(all((Group) actor, type));
        }
        return found;
    }

    private void serve(String path, byte[] body) {
        server.createContext(path, exchange -> {
            // Each request gets status 200 and the whole body with its exact length before the
            // exchange closes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    @Test
    public void servedListShowsBadgeGridAndIcons() throws Exception {
        // Port 0 picks a free port; base uses the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An empty 100x60 PNG whose sizes are not powers of two, to show how the texture is
        // padded.
        ImageIO.write(new BufferedImage(100, 60, BufferedImage.TYPE_INT_ARGB), "png", png);
        serve("/icon.png", png.toByteArray());
        StringBuilder list = new StringBuilder("{\"crossData\":[");
        for (String name : new String[] {"Alpha", "Beta", "Gamma"}) {
            list.append("{\"name_vi\":\"").append(name).append("\",\"packageUrl\":\"com.test.").append(name.toLowerCase())
                    .append("\",\"icon128\":\"").append(base).append("/icon.png\"},");
        }
        // Drops the trailing comma after the last entry before closing the array.
        list.setLength(list.length() - 1);
        serve("/list", list.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        server.start();
        System.setProperty("crossdata.url", base + "/list");

        h = new Headless().launch();
        MainGame main = h.main();
        // The list loads asynchronously, so the test waits until all three name labels exist.
        h.await(() -> all(main.moreAppScreen, Label.class).size() == 3);
        // The menu's only label is a badge counting the listed apps.
        assertEquals(List.of("3"), h.call(() -> texts(all(main.menuScreen, Label.class))));
        assertEquals(List.of("Alpha", "Beta", "Gamma"), h.call(() -> texts(all(main.moreAppScreen, Label.class))));

        // The grid is the panel's last child; its images are the icons.
        List<Actor> icons = h.call(() -> all((Group) main.moreAppScreen.getChildren().peek(), Image.class));
        assertEquals(3, icons.size());
        TextureRegionDrawable icon = (TextureRegionDrawable) ((Image) icons.get(1)).getDrawable();
        // Icons arrive after the labels; the region keeps 100x60 while the texture is 128x64, the
        // next powers of two.
        h.await(() -> icon.getRegion().getRegionWidth() == 100);
        assertEquals(60, icon.getRegion().getRegionHeight());
        assertEquals(128, icon.getRegion().getTexture().getWidth());
        assertEquals(64, icon.getRegion().getTexture().getHeight());

        h.tap(main.menuScreen.moreAppsButton);
        h.tap(icons.get(1));
        // The second icon opens the store page built from its packageUrl, com.test.beta.
        verify(h.net).openURI("market://details?id=com.test.beta");
    }

    private static List<String> texts(List<Actor> labels) {
        List<String> texts = new ArrayList<>();
        for (Actor label : labels) texts.add(((Label) label).getText().toString());
        return texts;
    }

    @Test
    public void withoutAServerThePanelStaysEmptyAndOpensAndCloses() {
        System.setProperty("crossdata.url", Headless.closedUrl());
        h = new Headless().launch();
        MainGame main = h.main();
        int menuChildren = main.menuScreen.getChildren().size;
        int panelChildren = main.moreAppScreen.getChildren().size;

        h.tap(main.menuScreen.moreAppsButton);
        assertEquals(GameState.MOREAPP, main.state);
        // Opening shows the shade; after one second the panel rests at x = 0.
        assertSame(main.shadeLayer, main.shadeLayer.shade.getParent());
        h.act(1f);
        assertEquals(0f, main.moreAppScreen.getX(), 0f);
        h.tap(main.moreAppScreen.backButton);
        assertEquals(GameState.START, main.state);
        assertFalse(main.shadeLayer.shade.hasParent());
        h.act(1f);
        // Closing slides it to y = 1280, the stage height.
        assertEquals(1280f, main.moreAppScreen.getY(), 0f);

        // After a 300 ms wait, unchanged child counts show the failed fetch added nothing to menu
        // or panel.
        Headless.sleep(300);
        assertEquals(menuChildren, main.menuScreen.getChildren().size);
        assertEquals(panelChildren, main.moreAppScreen.getChildren().size);
    }
}
