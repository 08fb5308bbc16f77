/*
 * Holds mutable public statics that load overwrites from a properties stream. The stream is read
 * once and closed, then each gui.* key goes through getBoolean or getInt, which fall back to the
 * field's current value when the key is absent. Code that reads these fields before load runs sees
 * the built-in values, and code that reads them afterwards sees the loaded ones. The icon names
 * are final constants that load never touches.
 */
package pt.opensoft.swing;

import java.awt.Color;
import java.awt.Dimension;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Window and look settings shared by the programs. Each program calls load with its own
 * properties resource; keys it leaves out keep the defaults below.
 */
public class GUIParameters {

    public static boolean SHOW_MENU = true;
    public static boolean SHOW_PANEL_NAME = true;
    public static boolean SAVE_CHANGES_INFO = false;

    public static int MIN_WIDTH = 800;
    public static int MIN_HEIGHT = 600;
    public static Dimension APP_INITIAL_WINDOW_SIZE = new Dimension(1024, 768);

    /**
     * RGB 74, 110, 156. Color.decode reads the gui.titled.panel.title.color key, so text such as
     * #4A6E9C or 0x4A6E9C gives this same colour.
     */
    public static Color TITLED_PANEL_TITLE_COLOR = new Color(0x4A, 0x6E, 0x9C);

    public static final String APPLICATION_ICON = "icon.gif";
    public static final String ICON_ABRIR = "abrir.gif";
    public static final String ICON_GRAVAR = "gravar.gif";
    public static final String ICON_IMPRIMIR = "imprimir.gif";
    public static final String ICON_VALIDAR = "validar.gif";
    public static final String ICON_SIMULAR = "Calculator.gif";
    public static final String ICON_SUBMETER = "submeter.gif";
    public static final String ICON_SUBMETER_ANIMACAO = "submeter_animacao.gif";
    public static final String ICON_SUBSTITUIR = "substituir.gif";
    public static final String ICON_CAUTION = "Caution.gif";
    public static final String ICON_FACILITADOR = "facilitador.gif";
    public static final String ICON_PESQUISA_AJUDA = "pesquisa_ajuda.gif";
    public static final String ICON_AJUDA_TEMAS = "ajuda_temas.gif";
    public static final String ICON_AJUDA_CAMPOS = "ajuda_campos.gif";

    /**
     * Reads the gui.* keys of a properties resource on the classpath. A missing resource
     * leaves every setting as it was.
     */
    public static void load(String resource) {
        InputStream in = GUIParameters.class.getResourceAsStream(resource);
        if (in == null) {
            return;
        }
        Properties props = new Properties();
        try {
            // The inner finally closes the stream whether or not reading fails. Any read or close
            // failure then returns before a single field is assigned.
            try {
                props.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return;
        }
        SHOW_MENU = getBoolean(props, "gui.show.menu", SHOW_MENU);
        SHOW_PANEL_NAME = getBoolean(props, "gui.show.panel.name", SHOW_PANEL_NAME);
        SAVE_CHANGES_INFO = getBoolean(props, "gui.save.changes.info", SAVE_CHANGES_INFO);
        MIN_WIDTH = getInt(props, "gui.min.width", MIN_WIDTH);
        MIN_HEIGHT = getInt(props, "gui.min.height", MIN_HEIGHT);
        // Each side falls back on its own, so a resource that sets only gui.initial.width=1280
        // gives 1280x768 from the defaults.
        APP_INITIAL_WINDOW_SIZE = new Dimension(
                getInt(props, "gui.initial.width", APP_INITIAL_WINDOW_SIZE.width),
                getInt(props, "gui.initial.height", APP_INITIAL_WINDOW_SIZE.height));
        String color = props.getProperty("gui.titled.panel.title.color");
        if (color != null) {
            TITLED_PANEL_TITLE_COLOR = Color.decode(color.trim());
        }
    }

    private static boolean getBoolean(Properties props, String key, boolean defaultValue) {
        String value = props.getProperty(key);
        // Boolean.valueOf is true only for "true" in any letter case, so other text that is
        // present, such as "yes", gives false rather than the default.
        return value == null ? defaultValue : Boolean.valueOf(value.trim()).booleanValue();
    }

    private static int getInt(Properties props, String key, int defaultValue) {
        String value = props.getProperty(key);
        // A value that is present but not numeric throws NumberFormatException out of load, and
        // the keys read before it keep their new values.
        return value == null ? defaultValue : Integer.parseInt(value.trim());
    }
}
