package pt.opensoft.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import pt.opensoft.field.NamedSetter118;
import pt.opensoft.io.FileUtil;
import pt.opensoft.io.IOError;
import pt.opensoft.io.ResourceLoader;
import pt.opensoft.io.ResourceNotFoundException;

/**
 * Conjunto de parâmetros lidos de ficheiros de propriedades, com suporte
 * para inclusão de ficheiros e substituição de variáveis.
 */
public class Parameters extends NamedSetter118 {

    protected Properties values;

    protected String root = ".";

    /**
     * Construtor.
     * @param name Nome dos parâmetros.
     */
    public Parameters(String name) {
        super(name);
    }


    public Parameters(String name, String root) {
        super(name);
        this.root = root;
    }


    /**
     * Construtor.
     * @param props Propriedades.
     * @param name Nome dos parâmetros.
     */
    protected Parameters(String name, Properties props) {
        super(name);
        values = props;
    }


    public static Parameters load(String fileName) {
        return load(".", fileName);
    }


    public String getString(String name) {
        return getString(name, (String)null);
    }

	public String getString(String name, String defValue) {
		return getString(name, defValue, true);
	}	

	public String getString(String name, boolean trim) {
		return getString(name, (String)null, trim);
	}

	public String getString(String name, String defValue, boolean trim) {
		String ret = super.getString(name, defValue);
        // A result equal to the default is returned untrimmed, just like a missing value.
        if (ret == null || ret.equals(defValue)) {
        	return defValue;
        } else {
        	// Trimming is the default in the two-argument overload.
        	return trim ? ret.trim() : ret;
        }
	}

    /**
     * Lê os parâmetros de um ficheiro.
     * @param parent Path para o directório onde se encontra o ficheiro.
     * @param fileName Nome do ficheiro.
     * @return Objecto Parameters com os dados.
     */
    public static Parameters load(String parent, String fileName) {
        return load(new File(parent), fileName);
    }

    /**
     * Lê os parâmetros de um ficheiro.
     * @param parent Directório onde se encontra o ficheiro.
     * @param fileName Nome do ficheiro.
     * @return Objecto Parameters com os dados.
     */
    public static Parameters load(File parent, String fileName) {
        return load(new File(parent, fileName));
    }

    /**
     * Lê os parâmetros de um recurso.
     * @param clazz A classe usada como base.
     * @param resourceName Path do parâmetros.
     * @return Objecto Parameters com os dados.
     */
    public static Parameters load(Class clazz, String resourceName) {
        // The resource is resolved relative to the class's package unless the name starts with a
        // slash.
        InputStream is = clazz.getResourceAsStream(resourceName);
        if (is == null) {
            System.err.println("WARNING: PARAMETER FILE NOT FOUND: " + resourceName);
            return new Parameters(resourceName);
        }
        try {
            return load(resourceName, is);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                throw new IOError(e);
            }
        }
    }

    /**
     * Lê os parâmetros de um ficheiro.
     * @param file Ficheiro.
     * @return Objecto Parameters com os dados.
     */
    public static Parameters load(File file) {
        // The file path becomes the set's name, and the object starts with the default root ".".
        Parameters param = new Parameters(file.toString());
        param.read(file);
        // A bare file name has no parent, so includes fall back to root; otherwise they resolve
        // beside the file.
        if (file.getParent() == null) {
            param.parse(param.root);
        } else {
            param.parse(file.getParent());
        }
        return param;
    }

    /**
     * Lê os parâmetros de um input stream.
     * @param nome Nome do Input Stream.
     * @param dir Directoria dos ficheiros associados.
     * @param inStream InputStream dos parâmetros.
     * @return Objecto Parameters com os dados.
     */
    public static Parameters load(String nome, String dir, InputStream inStream) {
        Parameters param = new Parameters(nome);
        param.read(inStream);
        param.parse(dir);
        return param;
    }

    /**
     * Lê os parâmetros de um input stream.
     * @param nome Nome do Input Stream.
     * @param inStream InputStream dos parâmetros.
     * @return Objecto Parameters com os dados.
     */
    public static Parameters load(String nome, InputStream inStream) {
        // With no directory given, includes resolve against the default root ".".
        Parameters param = new Parameters(nome);
        param.read(inStream);
        param.parse(param.root);
        return param;
    }

    /**
     * understands:
     * 1) $include{...}
     * 2) ${...}
     *
     * @param dir Directoria dos ficheiros associados.
     */
    protected void parse(String dir) {
        // Order matters: include.files first merges whole files, then $include{...} inlines file
        // text, and only then are ${...} references expanded, so variables may come from either
        // kind of include.
        readIncludes(dir);
        readVariableIncludes();
        parseVariables();
    }


    protected void parseVariables() {
        Vector<String> names = getNamesVector();
        if (names == null) {
            return;
        }

        // Repeats passes until a full pass changes nothing, so references nested inside values are
        // expanded across several rounds.
        int changed = 0;
        do {
            changed = 0;
            for (Enumeration<String> en = names.elements(); en.hasMoreElements();) {
                String name = en.nextElement();
                // Names come from a snapshot taken before the loop, so keys added later are not
                // visited.
                String value = getString(name);
                // Taking the last "${" resolves the innermost reference first; for "${a${b}}" it
                // takes "b", and the next pass sees the result.
                int index = value.lastIndexOf("${");
                if (index != -1) {
                    int index2 = value.indexOf("}", index);
                    // An unclosed "${" is skipped and does not count as a change, so it cannot
                    // keep the loop running.
                    if (index2 == -1) {
                        continue;
                    }
                    String var = value.substring(index + 2, index2);
                    // Looked up through this class, so the value is trimmed; an unknown name
                    // yields null.
                    String varValue = getString(var);
                    if (varValue == null) {
                        continue;
                    }
                    changed++;
                    value = StringUtil.replace(value, "${" + var + "}",
                                               varValue);
                    setValue(name, value);
                }
            }
        } while (changed > 0);
    }


    /**
     * Lê os parâmetros do ficheiro.
     * @param fileName Nome do ficheiro.
     */
    public void read(String fileName) {
        read(".", fileName);
    }


    /**
     * Lê os parâmetros do ficheiro.
     * @param dir Path para o directório onde se encontra o ficheiro.
     * @param fileName Nome do ficheiro.
     */
    public void read(String dir, String fileName) {
        read(new File(dir), fileName);
    }


    /**
     * Lê os parâmetros do ficheiro.
     * @param dir Directório onde se encontra o ficheiro.
     * @param fileName Nome do ficheiro.
     */
    public void read(File dir, String fileName) {
        read(new File(dir, fileName));
    }


    /**
     * Lê os parâmetros do ficheiro.
     * @param file Ficheiro.
     */
    public void read(File file) {
        try {
            InputStream in = ResourceLoader.getResourceStream(file);
            try {
                read(in);
            } finally {
                in.close();
            }
        } catch (ResourceNotFoundException fnfe) {
            // A missing file only prints a warning, leaving earlier values unchanged; other I/O
            // failures become Errors.
            System.err.println("WARNING: PARAMETER FILE NOT FOUND: " + file);
        } catch (IOException ioe) {
            throw new Error(ioe.toString());
        }
    }

    /**
     * Lê os parâmetros de um input stream.
     * @param in InputStream dos parâmetros.
     */
    public void read(InputStream in) {
        // Repeated reads add to the same table, and later keys replace earlier ones.
        if (values == null) {
            values = new Properties();
        }

        try {
            values.load(in);
        } catch (IOException ioe) {
            throw new Error(ioe.toString());
        }
    }


    protected void readIncludes(String dir) {
        // Keys read from a later file overwrite keys with the same name.
        Vector<String> includes = getVector("include.files");
        if (includes == null) {
            return;
        }
        // Cleared before reading so that a file which sets include.files again is seen as new work
        // by the recursive call.
        setValue("include.files", "");
        for (Enumeration<String> en = includes.elements(); en.hasMoreElements();
             ) {
            // Each file is read against the same dir, not the directory of the file that named it.
            read(dir, en.nextElement());
            // Handles include.files set by the file just read; an empty value is expected to stop
            // the recursion.
            readIncludes(dir);
        }
    }


    protected void readVariableIncludes() {
        Vector<String> names = getNamesVector();
        if (names == null) {
            return;
        }
        int changed = 0;
        do {
            changed = 0;
            for (Enumeration<String> en = names.elements(); en.hasMoreElements();) {
                String name = en.nextElement();
                String value = getString(name);
                // Same scheme as parseVariables: the last "$include{" is taken and passes repeat
                // until nothing changes.
                int ind_inic = value.lastIndexOf("$include{");
                if (ind_inic != -1) {
                    int ind_fim = value.indexOf("}", ind_inic);
                    if (ind_fim == -1) {
                        continue;
                    }
                    changed++;
                    // Offset 9 is the length of "$include{", so the substring is the file name
                    // between the braces.
                    String fileName = value.substring(ind_inic + 9, ind_fim);
                    try {
                        // The name is used as given and is not resolved against the dir used for
                        // include.files.
                        String varValue = FileUtil.readFile(fileName);
                        value = StringUtil.replace(value,
                                "$include{" + fileName + "}", varValue);
                        setValue(name, value);
                    } catch (IOException ioe) {
                        throw new Error(ioe.toString());
                    }
                }
            }
        } while (changed > 0);
    }


    /**
     * Obtém todos os nomes dos properties num Vector.
     * @return Vector de nomes.
     */
    public Vector getNamesVector() {
        // Null before any read or setValue; callers in this class return early in that case.
        if (values == null) {
            return null;
        }
        return VectorUtil.toVector(values.keys());
    }


    /**
     * Obtém o valor de um parâmetro.
     * @param name Nome do parâmetro.
     * @return Valor do parâmetro.
     */
    public Object getValue(String name) {
        if (values == null) {
            return null;
        }
        return values.get(name);
    }


    /**
     * Obtém todos os valors dos properties num Vector.
     * @return Vector de valores.
     */
    public Vector getValuesVector() {
        // Not null-guarded, unlike getValue.
        return VectorUtil.toVector(values.elements());
    }


    /**
     * Remove um parâmetro.
     * @param name Nome do parâmetro.
     * @return Valor do parâmetro.
     */
    public Object remove(String name) {
        if (values == null) {
            return null;
        }
        return values.remove(name);
    }


    /**
     * Define um parâmetro.
     * @param name Nome do parâmetro.
     * @param val Valor do parâmetro.
     * @return Valor do parâmetro.
     */
    public Object setValue(String name, Object val) {
        // Created lazily so that setting a value works before anything has been read.
        if (values == null) {
            values = new Properties();
        }
        values.put(name, val);
        return val;
    }


    /**
     * Adiciona um conjunto de parâmetros a estes parâmetros.
     * @param to_add Parâmetros.
     * @return Parâmetros.
     */
    public Parameters addParameters(Parameters to_add) {
        // Reads the other set's table directly; values from to_add replace existing ones with the
        // same name.
        Enumeration en = to_add.values.keys();
        while (en.hasMoreElements()) {
            String name = (String) en.nextElement();
            setValue(name, to_add.getValue(name));
        }
        return this;
    }


    /**
     * Representa em string os parâmetros.
     * @return String com os parâmetros.
     */
    public String toString() {
        return toString(" = ", SystemParameters.LINE_SEPARATOR);
    }


}
