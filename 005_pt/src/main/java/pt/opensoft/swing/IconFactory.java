package pt.opensoft.swing;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Icons and images by file name, loaded from /icons/ on the classpath. A name that is not
 * there gives a blank placeholder of the usual size, so a missing picture never stops a window.
 */
public class IconFactory {

    public static final String ICONS_PATH = "/icons/";

    private static final int SMALL_SIZE = 16;
    private static final int BIG_SIZE = 32;

    private static final Map _cache = new HashMap();

    public static Icon getIconSmall(String name) {
        return getIcon(name, SMALL_SIZE);
    }

    public static Icon getIconBig(String name) {
        return getIcon(name, BIG_SIZE);
    }

    public static Icon getBlankIcon() {
        return new ImageIcon(new BufferedImage(SMALL_SIZE, SMALL_SIZE, BufferedImage.TYPE_INT_ARGB));
    }

    /** The image of that name, or a white placeholder (opaque, so it can be written as JPEG). */
    public static Image getImage(String name) {
        URL url = getResource(name);
        if (url != null) {
            return new ImageIcon(url).getImage();
        }
        BufferedImage blank = new BufferedImage(BIG_SIZE, BIG_SIZE, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = blank.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, BIG_SIZE, BIG_SIZE);
        g.dispose();
        return blank;
    }

    private static synchronized Icon getIcon(String name, int size) {
        String key = size + ":" + name;
        Icon icon = (Icon) _cache.get(key);
        if (icon == null) {
            URL url = getResource(name);
            icon = url != null ? new ImageIcon(url)
                    : new ImageIcon(new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB));
            _cache.put(key, icon);
        }
        return icon;
    }

    private static URL getResource(String name) {
        return name == null ? null : IconFactory.class.getResource(ICONS_PATH + name);
    }
}
