/*
 * Exercises the shared Swing toolkit: actions and the menu items bound to them, parameters loaded
 * from a properties resource, placeholder icons for missing images, HTML page loading and the
 * background worker. Each test builds its objects directly. The parameters test changes static
 * fields of GUIParameters, which later tests in the same JVM also see, so it first records the
 * values it expects the file to leave alone.
 */
package pt.opensoft.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.JEditorPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SwingToolkitTest {

    /**
     * Builds an action that uses the blank icon for both icon slots and takes the given
     * accelerator; null gives no accelerator, as the disabled-action test uses.
     */
    private static EnhancedAction action(KeyStroke key) {
        return new EnhancedAction("Gravar", IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), key);
    }

    @Test
    public void menuItemFollowsActionAcceleratorAndEnabledState() {
        KeyStroke ctrlG = KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_MASK);
        EnhancedAction save = action(ctrlG);
        // The item takes its text and accelerator from the action when built and follows later
        // enabled changes, so disabling the action afterwards must disable the item.
        EnhancedMenuItem item = new EnhancedMenuItem(save);
        assertEquals("Gravar", item.getText());
        assertEquals(ctrlG, item.getAccelerator());
        save.setEnabled(false);
        assertFalse(item.isEnabled());
    }

    @Test
    public void disabledActionRefusesToRun() {
        EnhancedAction save = action(null);
        // The first call runs while the action is enabled, so the refusal below comes from the
        // enabled state and not from the event itself.
        save.actionPerformed(new ActionEvent(this, 0, "Gravar"));
        save.setEnabled(false);
        try {
            // Once disabled, actionPerformed must throw InvalidContextException rather than
            // quietly ignore the event; reaching fail means the action ran.
            save.actionPerformed(new ActionEvent(this, 0, "Gravar"));
            fail("a disabled action ran");
        } catch (InvalidContextException expected) {
        }
    }

    @Test
    public void loadReadsProgramPropertiesAndKeepsDefaultsForAbsentKeys() {
        // Captured before loading: the test expects the file to set MIN_WIDTH and the window
        // height but not MIN_HEIGHT or the width, so those must keep the values held now.
        int minHeight = GUIParameters.MIN_HEIGHT;
        int initialWidth = GUIParameters.APP_INITIAL_WINDOW_SIZE.width;
        GUIParameters.load("/swing/test-app.properties");
        assertFalse(GUIParameters.SHOW_MENU);
        assertTrue(GUIParameters.SAVE_CHANGES_INFO);
        assertEquals(640, GUIParameters.MIN_WIDTH);
        assertEquals(minHeight, GUIParameters.MIN_HEIGHT);
        assertEquals(700, GUIParameters.APP_INITIAL_WINDOW_SIZE.height);
        assertEquals(initialWidth, GUIParameters.APP_INITIAL_WINDOW_SIZE.width);

        // Loading a resource that does not exist leaves the values already loaded, here SHOW_MENU
        // false, in place instead of failing or resetting them.
        GUIParameters.load("/swing/absent.properties");
        assertFalse(GUIParameters.SHOW_MENU);
    }

    @Test
    public void absentImagesGiveBlankPlaceholders() throws IOException {
        // A missing image yields a blank icon of the standard size, 32 pixels for big and 16 for
        // small, rather than null.
        Icon big = IconFactory.getIconBig("absent.gif");
        assertEquals(32, big.getIconWidth());
        assertEquals(16, IconFactory.getIconSmall("absent.gif").getIconHeight());
        // the receipt writes the logo as JPEG, so the placeholder must be writable as one
        Image logo = IconFactory.getImage("absent.gif");
        // The cast requires getImage to return a RenderedImage, and ImageIO.write returns false
        // when no JPEG writer accepts the image, so true proves the placeholder can be written.
        assertTrue(ImageIO.write((RenderedImage) logo, "jpeg", new ByteArrayOutputStream()));
    }

    @Test(expected = IOException.class)
    public void absentHtmlPageIsAnIOException() throws IOException {
        // A missing HTML resource must reach the caller as an IOException rather than as an empty
        // page.
        Util.getHtmlText(new JEditorPane("text/html", ""), "/swing/absent.htm");
    }

    @Test
    public void workerFinishesOnEventThreadAfterConstruct() throws InterruptedException {
        // The latch lets the test thread wait for finished, which runs on another thread; the
        // one-element arrays carry results out of the anonymous class, which can only capture
        // final locals.
        final CountDownLatch done = new CountDownLatch(1);
        final boolean[] constructed = new boolean[1];
        final boolean[] finishedOnEdt = new boolean[1];
        new SwingWorker() {
            public Object construct() {
                constructed[0] = !SwingUtilities.isEventDispatchThread();
                return null;
            }

            public void finished() {
                // True only if construct ran off the event thread and finished then ran on it, so
                // one flag checks both the thread switch and the order of the two calls.
                finishedOnEdt[0] = constructed[0] && SwingUtilities.isEventDispatchThread();
                done.countDown();
            }
        }.start();
        // Five seconds bounds the wait; false from await means finished never ran.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(finishedOnEdt[0]);
    }
}
