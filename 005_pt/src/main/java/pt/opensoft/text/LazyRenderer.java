package pt.opensoft.text;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * This Renderer basic abstraction only uses <code>StringAppender</code> for
 * append only capabilities and includes functionalities for basic tag
 * replacement and text includes.
 *
 */
public class LazyRenderer extends DefaultRenderer {

    protected static final String DEFAULT_INIT_TAG = "${";

    protected static final String DEFAULT_END_TAG = "}";

    protected static final char DEFAULT_SPECIAL_TAG = '#';

    protected String initTag = DEFAULT_INIT_TAG;

    protected String endTag = DEFAULT_END_TAG;

    protected char specialTag = DEFAULT_SPECIAL_TAG;

    /**
     * Pending tag values, applied only when reset() runs; cleared afterwards.
     */
    protected Map tags;

    /**
     * When true, a tag with no value stays in the output verbatim.
     */
    protected boolean keepTags = true;

    /**
     * Class constructor
     */
    public LazyRenderer() {
        super();
    }

    /**
     * Class constructor
     *
     * @param initialSize the initial page size to be used
     */
    public LazyRenderer(int initialSize) {
        super(initialSize);
    }

    /**
     * Class constructor
     *
     * @param filename the filename of the page to be used as base
     */
    public LazyRenderer(String filename) throws IOException {
        super();

        loadPage(filename);
    }

    public void setKeepTags(boolean flag) {
        keepTags = flag;
    }

    /* Renderer Methods */
    public Renderer replace(String tag, String str) {
        // Records the value instead of editing the text; repeated tags overwrite, and a null value
        // is stored as "" so the tag is removed rather than kept.
        if (tags == null) {
            tags = new HashMap();
        }

        if (str == null) {
            tags.put(tag, "");
        } else {
            tags.put(tag, str);
        }

        return this;
    }

    /**
     * Rebuilds the page, substituting every initTag...endTag occurrence in one left-to-right pass.
     * A tag starting with specialTag, e.g. "${#name}" with name = "x", becomes value="x", and is
     * dropped when the value is blank.
     */
    public String reset() {
        String page = appender.clear();

        if (tags == null) {
            return page;
        }

        int pos = 0;
        int next = 0;

        int tagsize = initTag.length();
        int sep = endTag.length();

        while ((next = page.indexOf(initTag, pos)) != -1) {

            // An initTag with no following endTag gives -1 and substring then throws.
            int end = page.indexOf(endTag, next + tagsize);

            appender.append(page.substring(pos, next));

            String tag = page.substring(next + tagsize, end);

            boolean subst = false;

            // An empty tag such as "${}" throws here.
            if (tag.charAt(0) == specialTag) {
                subst = true;
            }

            String value = null;

            if (subst) {
                value = (String) tags.get(tag.substring(1));
            } else {
                value = (String) tags.get(tag);
            }

            // if value is null and keepTags is set, leave the tag in place

            if (value != null) {

                if (subst) {

                    if (value.trim().length() != 0) {
                        appender.append("value=\"").append(value).append("\"");
                    }
                } else {
                    appender.append(value);
                }
            } else {
                if (keepTags) {
                    appender.append(page.substring(next, end + sep));
                }
            }

            pos = end + sep;
        }

        appender.append(page.substring(pos));

        // Values apply to one render only.
        tags = null;

        return appender.reset();
    }

    public void setTags(String init, String end) {
        initTag = init;
        endTag = end;
    }
}
