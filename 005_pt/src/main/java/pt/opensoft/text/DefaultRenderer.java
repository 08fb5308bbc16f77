package pt.opensoft.text;

import java.io.File;
import java.io.IOException;

import pt.opensoft.io.FileUtil;
import pt.opensoft.util.ByteUtil;
import pt.opensoft.util.StringUtil;
import pt.opensoft.util.SystemParameters;

/**
 * This Renderer basic abstraction only uses <code>StringAppender</code> for
 * append only capabilities and includes functionalities for basic tag
 * replacement and text includes.
 *
 */
public class DefaultRenderer extends AbstractAppender implements Renderer {

    /**
     * Current root directory for all file accesses.
     */
    public static File ROOT = new File(".");

    /**
     * Static method for setting the ROOT.<br>
     * <b>Note:</b> If this method is not used, root defaults to the current
     * directory, i.e., "."
     */
    public static void setRoot(File f) {
        // Static and shared: changing it affects every renderer in the process.
        ROOT = f;
    }

    /**
     * Paths resolve against ROOT, not the working directory, unless ROOT is left at ".".
     */
    protected static String getPage(String filename) throws IOException {
        return FileUtil.readFile(new File(ROOT, filename));

    }

    /**
     * All content lives in this wrapped appender; the inherited buffer of this object is never
     * given content, because reset(int) does nothing while this field is still null during
     * construction.
     */
    protected Appender appender;

    /**
     * Class constructor
     */
    public DefaultRenderer() {
        this(new StringAppender(SystemParameters.FILE_BLOCK_SIZE));
    }

    /* Wraps the given appender */
    protected DefaultRenderer(Appender a) {
        appender = a;
    }

    /**
     * Class constructor
     *
     * @param initialSize the initial page size to be used
     */
    public DefaultRenderer(int initialSize) {
        this(new StringAppender(initialSize));
    }

    /**
     * Class constructor
     *
     * @param str the initial String to be used
     */
    public DefaultRenderer(String str) {
        this(new StringAppender(str));
    }

    /**
     * Load a page
     *
     * @param filename the filename of the page to be rendered
     */
    public void loadPage(String filename) throws IOException {
        // Reads into this renderer, so content passes through its append overrides to the wrapped
        // appender.
        FileUtil.readFile(new File(ROOT, filename), this);
    }

    /**
     * Load an initial page
     *
     * @param filename the filename of the page to be used as template
     */
    public void loadTemplate(String filename) throws IOException {

        // Content loaded here becomes the initial text that reset() restores.
        loadPage(filename);

        setInitial(toString());
    }

    /**
     * Dropping the template first makes clear() leave the buffer empty.
     */
    public void clearTemplate() {
        setInitial(null);
        clear();
    }

    /**
     * Includes a page upon the current rendering
     *
     * @param filename the filename of the page to be included
     */
    public Renderer includePage(String filename) throws IOException {
        // Appends the whole file at the current end, with no tag substitution.
        append(getPage(filename));
        return this;
    }

    /**
     * Includes a page upon the current rendering, with the appropriate tag
     * substitution
     *
     * @param tag the tag to be substituted by the contents of the file
     * @param filename the filename of the page to be included
     */
    public Renderer includePage(String tag, String filename)
            throws IOException {
        // Every occurrence of tag is replaced by the file contents.
        replace(tag, getPage(filename));
        return this;
    }

    /* Renderer Methods */
    public Appender append(char c) {
        appender.append(c);
        return this;
    }

    public Appender append(char[] chars, int offset, int length) {
        appender.append(chars, offset, length);
        return this;
    }

    public Appender append(String str) {
        appender.append(str);
        return this;
    }

    public Appender append(String str, int offset, int length) {
        appender.append(str, offset, length);
        return this;
    }
    
    public String clear() {
        return appender.clear();
    }

    public int length() {
        return appender.length();
    }

    /**
     * Returns the wrapped appender, not this, so chained calls after newLine() bypass this
     * renderer.
     */
    public Appender newLine() {
        return appender.newLine();
    }

    public Renderer replace(String tag, boolean b) {
        return replace(tag, String.valueOf(b));
    }

    public Renderer replace(String tag, byte b) {
        return replace(tag, ByteUtil.toChar(b));
    }

    public Renderer replace(String tag, char c) {
        return replace(tag, String.valueOf(c));
    }

    public Renderer replace(String tag, double d) {
        return replace(tag, String.valueOf(d));
    }

    public Renderer replace(String tag, float f) {
        return replace(tag, String.valueOf(f));
    }

    public Renderer replace(String tag, int i) {
        return replace(tag, String.valueOf(i));
    }

    public Renderer replace(String tag, long l) {
        return replace(tag, String.valueOf(l));
    }

    public Renderer replace(String tag, short s) {
        return replace(tag, String.valueOf(s));
    }

    public Renderer replace(String tag, Object obj) {
        return replace(tag, ((obj == null) ? null : obj.toString()));
    }

    /**
     * A null tag is ignored. When the wrapped appender is itself a Renderer the replacement is
     * delegated and its own rules apply.
     */
    public Renderer replace(String tag, String str) {

        if (tag == null) {
            return this;
        }

        if (appender instanceof Renderer) {
            return ((Renderer) appender).replace(tag, str);
        }

        // Snapshot taken before clearing; the buffer is then rebuilt with the substituted text.
        String buffer = appender.toString();

        appender.clear();
        appender.append(StringUtil.replace(buffer, tag, str));
        return this;
    }

    public String reset() {
        return appender.reset();
    }

    /**
     * Guard is needed because the superclass constructor calls this before appender is assigned.
     */
    protected void reset(int size) {
        if (appender == null) {
            return;
        }

        ((AbstractAppender) appender).reset(size);
    }

    protected void reset(String str) {
        if (appender == null) {
            return;
        }

        ((AbstractAppender) appender).reset(str);
    }

    protected void setInitial(String str) {
        if (appender == null) {
            return;
        }

        ((AbstractAppender) appender).setInitial(str);
    }

    public Renderer text(Object obj) {
        return text(obj.toString());
    }

    public Renderer text(String str) {
        return text(str, true);
    }

    public Renderer text(String str, boolean format) {

        append(str);
        if (format) {
            newLine();
        }
        return this;
    }

    public String toString() {

        if (appender == null) {
            return null;
        }

        return appender.toString();
    }

    /**
     * Only works when wrapping a LazyRenderer; otherwise an error is thrown.
     */
    public void setKeepTags(boolean flag) {

        if (appender instanceof LazyRenderer) {
            ((LazyRenderer) appender).setKeepTags(flag);
            return;
        }

        throw new IllegalAccessError("not implemented!");
    }
}
