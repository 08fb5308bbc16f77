package pt.opensoft.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * ! This is a simplified Parameters class, with no special variable handling.
 *   The Parameters class (similar, with full support) is preferred for general use.
 *
 * Uses a Properties object to store any kind of object.
 */
public class SimpleParameters {


    protected Properties values;


    /**
     * Reads any properties from a file, relative to the current directory
     * @param fileName  The file name.
     */
    public void read(String fileName) {
        read(".", fileName);
    }


    /**
     * Reads any properties from a file.
     * @param dir  Name or path of the base directory.
     * @param fileName  The file name.
     */
    public void read(String dir, String fileName) {
        read(new File(dir), fileName);
    }


    /**
     * Reads any properties from a file.
     * @param dir  The base directory.
     * @param fileName  The file name.
     */
    public void read(File dir, String fileName) {
        read(new File(dir, fileName));
    }


    /**
     * Reads any properties from a file.
     * @param file  The file.
     */
    public void read(File file) {
        // A missing file is reported and skipped instead of failing, so later reads still run.
        if (!file.exists()) {
            System.out.println("WARNING: PARAMETER FILE NOT FOUND: " + file);
            return;
        }
        try {
            // The stream is closed in finally, even when load fails; the IOException is then
            // rethrown as an Error.
            InputStream in = new FileInputStream(file);
            try {
                read(in);
            } finally {
                in.close();
            }
        } catch (IOException ioe) {
            throw new Error(ioe.toString());
        }
    }


    /**
     * Reads any properties from an input stream.
     * @param in  The input stream.
     */
    public void read(InputStream in) {
        // Created on first read; further reads merge into it, and later keys replace earlier ones.
        if (values == null) {
            values = new Properties();
        }
        try {
            values.load(in);
        } catch (IOException ioe) {
            throw new Error(ioe.toString());
        }
    }


    /**
     * Get the value of a property.
     * @param name  Property name.
     * @return  The value found (typed Object, use cast to convert).
     */
    public Object getValue(String name) {
        if (values == null) {
            return null;
        }
        return values.get(name);
    }


    public Object remove(String name) {
        // Returns null when nothing has been read or set, like getValue.
        if (values == null) {
            return null;
        }
        return values.remove(name);
    }


    /**
     * Set a name/value property pair.
     * @param name  Property name.
     * @param value  The value to be associated to the property.
     * @return  The given value object.
     */
    public Object setValue(String name, Object value) {
        if (values == null) {  // lazy initialization
            values = new Properties();
        }
        values.put(name, value);
        return value;
    }


    /**
     * Get the string representation of a property.
     * @param name The property name.
     * @return  The string representation of the value found (null if not found).
     */
    public String getString(String name) {
        return getString(name, (String) null);
    }


    /**
     * Get the string representation of a property.
     * @param name The property name.
     * @param defaultValue The default if not found.
     * @return  The string representation of the value found or the default.
     */
    public String getString(String name, String defaultValue) {
        Object value = getValue(name);
        if (value == null) {
            return defaultValue;
        }
        // String values are returned as they are; any other stored object falls back to toString.
        if (value instanceof String) {
            return (String) value;
        }
        return value.toString();
    }


    /**
     * Returns a string concatenation of all property names & values
     * @return  The string representation of the properties.
     */
    public String toString() {
        if (values != null) {
            return values.toString();
        } else {
            // Gives null rather than text when nothing has been read or set.
            return null;
        }
    }


}
