/*
 * Drives the guide book. open puts the book in a player's hand and uses it, button finds a screen
 * button by label suffix, and press clicks inside one; GiftNetworkTest reuses these. One test
 * walks the pages by pressing buttons in order. The other runs a dedicated server in an isolated
 * class loader and checks which of the mod's classes that loader defined.
 */
package com.meldalia.blockpack.item;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.client.GuideBookScreen;
import com.meldalia.blockpack.reg.ModRegistration;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.concurrent.Callable;
import net.minecraft.*;
import net.minecraft.standin.Game;
import net.fabricmc.loader.standin.FabricLauncher;
import org.junit.jupiter.api.Test;

public class GuideBookItemTest {
    /** The player uses the guide book; returns the server's result. */
    public static class_1269 open(class_3222 p) {
        p.setStackInHand(class_1268.field_5808, new class_1799(ModRegistration.GUIDE_BOOK.get()));
        return Game.useItem(p, class_1268.field_5808);
    }

    /** The open screen's button whose label (a translation key here) ends with {@code key}. */
    public static class_4185 button(String key) {
        // Every child of the open screen is cast to class_4185, so a screen holding any other kind
        // of element throws here. A key that matches no label gives null.
        return class_310.method_1551().field_1755.method_25396().stream().map(c -> (class_4185) c)
                .filter(b -> b.method_25369().getString().endsWith(key)).findFirst().orElse(null);
    }

    /** A left click on the middle of that button. */
    public static void press(String key) {
        class_4185 b = button(key);
        // A key with no button on screen makes b null and this line throw, so press needs its
        // label to be present.
        class_310.method_1551().field_1755.method_25402(b.method_46426() + 5, b.method_46427() + 5, 0);
    }

    @Test
    void bookOpensGuideWithWorkingButtons() {
        class_3222 p = Play.clientPlayer(Play.spot());
        class_310.method_1551().method_1507(null);
        assertSame(class_1269.field_21466, open(p));
        assertInstanceOf(GuideBookScreen.class, class_310.method_1551().field_1755);
        press("blocks.header");
        press("stone_variants.header");
        assertNotNull(button("andesite.header"));
        press("button.back");
        press("button.back");
        // Blocks then stone variants is two pages deep, so two backs reach the first page, which
        // has no back button.
        assertNull(button("button.back"));
        press("settings.header");
        assertNotNull(button("gift_on"));
        press("button.back");
        press("gui.done");
        assertNull(class_310.method_1551().field_1755);
    }

    /** Loaded by a class loader of its own: a dedicated server, started and used there. */
    public static class Server implements Callable<Object> {
        @Override public Object call() {
            FabricLauncher.boot();
            assertSame(class_1269.field_21466, open(Game.join("server_player")));
            return class_310.method_1551();
        }
    }

    static class Isolated extends URLClassLoader {
        /**
         * With the platform loader as parent, every class-path class is defined anew by this
         * loader, so findLoadedClass reports exactly what the server run loaded.
         */
        Isolated(URL[] urls) { super(urls, ClassLoader.getPlatformClassLoader()); }
        boolean loaded(String name) { return findLoadedClass(name) != null; }
    }

    @Test
    void dedicatedServerLoadsNoClientCode() throws Exception {
        String[] path = System.getProperty("java.class.path").split(File.pathSeparator);
        URL[] urls = new URL[path.length];
        for (int i = 0; i < path.length; i++) urls[i] = new File(path[i]).toURI().toURL();
        // The standin.side property is set before the isolated classes run and cleared in finally,
        // together with restoring the context loader. This way a failure cannot leave later tests
        // on the server side.
        System.setProperty("standin.side", "server");
        ClassLoader own = Thread.currentThread().getContextClassLoader();
        try (Isolated cl = new Isolated(urls)) {
            Thread.currentThread().setContextClassLoader(cl);
            assertNull(((Callable<?>) cl.loadClass(Server.class.getName()).getConstructor().newInstance()).call());
            // The positive check shows the server run really went through registration and the
            // book item, which gives the absence checks below their meaning.
            assertTrue(cl.loaded(ModRegistration.class.getName()) && cl.loaded(GuideBookItem.class.getName()));
            for (String c : new String[] {"GuideBookClient", "GuideBookScreen", "GiftClientState"})
                assertFalse(cl.loaded("com.meldalia.blockpack.client." + c), c);
        } finally {
            Thread.currentThread().setContextClassLoader(own);
            System.clearProperty("standin.side");
        }
    }
}
