package pt.opensoft.swing;

import java.awt.Color;

public class ColorUtil {

    /** The colour with each RGB component multiplied by factor (0.9 gives a 10% darker shade). */
    public static Color darken(Color color, double factor) {
        return new Color(
                Math.max((int) (color.getRed() * factor), 0),
                Math.max((int) (color.getGreen() * factor), 0),
                Math.max((int) (color.getBlue() * factor), 0),
                color.getAlpha());
    }
}
