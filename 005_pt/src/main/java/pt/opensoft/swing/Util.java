package pt.opensoft.swing;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.swing.JEditorPane;

public class Util {

    /**
     * Loads an HTML page (UTF-8) from the classpath into the pane and returns the pane's text.
     *
     * @throws IOException when the page is absent or can't be read
     */
    public static String getHtmlText(JEditorPane pane, String resource) throws IOException {
        InputStream in = Util.class.getResourceAsStream(resource);
        if (in == null) {
            throw new FileNotFoundException(resource);
        }
        Reader reader = new InputStreamReader(in, "UTF-8");
        try {
            pane.read(reader, resource);
        } finally {
            reader.close();
        }
        return pane.getText();
    }
}
