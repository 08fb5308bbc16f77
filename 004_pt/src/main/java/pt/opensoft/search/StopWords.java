package pt.opensoft.search;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import pt.opensoft.io.LineProcessor;

/**
 * A class for dealing with list of stop words.
 */
public class StopWords implements LineProcessor {

    /**
     * Default used by the constructor, load and read whenever no encoding is given.
     */
    private static final String DEFAULT_ENCODING = "ISO-8859-1";

    protected List list = new ArrayList();
    protected String[] array = null;

    /**
     * Create a new StopWords object and load the stop words list
     * from the specified <code>InputStream</code> and
     * using the specified character encoding.
     * @param stream InputStream
     * @param encoding String
     * @throws Exception
     */
    public StopWords(InputStream stream, String encoding) throws Exception {
        load(stream, encoding);
    }

    /**
     * Create a new StopWords object and load the
     * stop words list from the specified <code>InputStream</code>.
     * @param stream InputStream
     * @throws Exception
     */
    public StopWords(InputStream stream) throws Exception {
        this(stream, DEFAULT_ENCODING);
    }

    /**
     * Add a new stop word string to the list
     * @param stopword String
     * @return String
     */
    public String add(String stopword) {
        if (stopword == null) {
            return null;
        }

        // Words are kept trimmed and lower case, so duplicates are detected case-insensitively.
        stopword = stopword.trim().toLowerCase();

        // ignore empty strings
        if (stopword.length() == 0) {
            return stopword;
        }

        // create a new list if it does not exist
        if (list == null) {
            list = new ArrayList();
        }

        // check if already contains the string
        if (list.contains(stopword)) {
            return stopword;
        }

        // reset the array
        array = null;

        // add the element to the list
        list.add(stopword);

        return stopword;
    }

    /**
     * Return the array with all stop words
     * @return String[]
     */
    public String[] getStopWords() {
        // Cached array is shared with callers and replaced only after a new word is added.
        if (array != null) {
            // return the current array if it is not outdated
            return array;
        }

        // create a new array based in the list
        array = new String[list.size()];

        // copy the list values into the array
        return (String[]) list.toArray(array);
    }

    public String[] load(InputStream stream) throws Exception {
        return load(stream, DEFAULT_ENCODING);
    }

    public String[] load(InputStream stream, String encoding) throws Exception {
        read(stream, this, encoding);
        return getStopWords();
    }

    public String process(String line) {
        return add(line);
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        getStopWords();
        for (int i = 0; i < array.length; i++) {
            String stopword = array[i];
            if (i > 0) {
                buffer.append(",");
            }
            buffer.append(stopword);
        }

        return buffer.toString();
    }

    /**
     * Read all stop words from the specified <code>InputStream</code>
     * using the default encoding character, delegate each new line to a
     * <code>LineProcessor</code> instance.
     * @param stream InputStream
     * @param processor LineProcessor
     * @throws IOException
     */
    public static void read(InputStream stream, LineProcessor processor) throws IOException {
        read(stream, processor, DEFAULT_ENCODING);
    }

    /**
     * Read all stop words from the specified <code>InputStream</code>
     * using the specified encoding character, delegate each new line to a
     * <code>LineProcessor</code> instance.
     * @param stream InputStream
     * @param processor LineProcessor
     * @param encoding String
     * @throws IOException
     */
    public static void read(InputStream stream, LineProcessor processor, String encoding) throws IOException {
        // The reader is closed first and the stream always afterwards, even when a processor call
        // throws.
        try {
            InputStreamReader ireader = new InputStreamReader(stream, encoding);
            BufferedReader reader = new BufferedReader(ireader);
            try {
                String line = null;
                while ((line = reader.readLine()) != null) {
                    processor.process(line);
                }
            } finally {
                reader.close();
            }
        } finally {
            stream.close();
        }
    }
}
