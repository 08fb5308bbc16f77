package pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.Pair;

/**
 * Tabela Quadro 1D
 *
 */
public class Table_1D implements ErrorInfo, ChangesInfo {

    /**
     * Created lazily by addError, so it stays null until the first error; callers of getErrors
     * must handle null.
     */
    private List errors;
    private Changes changes;

    /**
     * Cria uma tabela vazia
     *
     *
     */
    public Table_1D() {
        this.changes = new Changes();
    }

    /**
     * @return Returns the hashcode of the instance
     *
     */
    public int hashCode() {
        // Combines the hash of every line in list order, so the same lines in a different order
        // give a different value. With an empty list the result is 17.
        int result = 17;
        for (Iterator it = l4.iterator(); it.hasNext();) {
            Object line = it.next();
            // Each element must be non-null or this throws NullPointerException; the list is
            // public and is not checked on add.
            result = (29 * result) + (line.hashCode());
        }

        return result;
    }

    /**
     * Public and untyped; every table method that walks it casts each element to Line_4, so
     * anything else stored here fails with ClassCastException.
     */
    public List<Line_4> l4 = new ArrayList<Line_4>();

    /**
     * Classe que vai conter os dados de uma linha do Quadro 1D
     *
     *
     */
    public static class Line_4 {

        private Changes changes;
        /**
         * f1 uses null as "not set", while the long fields use a separate hasFn flag because a
         * long cannot be null.
         */
        public String f1;
        private long f2;
        public boolean hasF2;
        private long f3;
        public boolean hasF3;
        private long f4;
        public boolean hasF4;


        /**
         * Cria uma linha vazia
         *
         *
         */
        public Line_4() {
            this.changes = new Changes();
        }

        /**
         * @param value String - novo valor do campo f1
         * @param addChanges boolean - se vai ser adicionado informacao sobre
         * alteracoes ou nao
         *
         */
        public void setF1(String value, boolean addChanges) {
            if (addChanges) {
                // A blank " " stands for "no previous value" in the change log, for f1 and the
                // long fields alike. Like the table's addChanges, this records the change only
                // when GUIParameters.SAVE_CHANGES_INFO is on.
                addChanges("f1", f1 != null ? f1 : " ", value);
            }
            this.f1 = value;
        }

        /**
         * @param value long - novo valor do campo f2
         * @param addChanges boolean - se vai ser adicionado informacao sobre
         * alteracoes ou nao
         *
         */
        public void setF2(long value, boolean addChanges) {
            if (addChanges) {
                // The old value is read before hasF2 and f2 are overwritten; moving the
                // assignments above this call would log the new value as the old one.
                addChanges("f2", this.hasF2 ? String.valueOf(this.f2) : " ", String.valueOf(value));
            }
            this.hasF2 = true;
            this.f2 = value;
        }

        /**
         * @param value long - novo valor do campo f3
         * @param addChanges boolean - se vai ser adicionado informacao sobre
         * alteracoes ou nao
         *
         */
        public void setF3(long value, boolean addChanges) {
            if (addChanges) {
                addChanges("f3", this.hasF3 ? String.valueOf(this.f3) : " ", String.valueOf(value));
            }
            this.hasF3 = true;
            this.f3 = value;
        }

        /**
         * @param value long - novo valor do campo f4
         * @param addChanges boolean - se vai ser adicionado informacao sobre
         * alteracoes ou nao
         *
         */
        public void setF4(long value, boolean addChanges) {
            if (addChanges) {
                addChanges("f4", this.hasF4 ? String.valueOf(this.f4) : " ", String.valueOf(value));
            }
            this.hasF4 = true;
            this.f4 = value;
        }

        /**
         * @return Returns the Campo 1
         *
         */
        public String getF1() {
            if (f1 == null) {
                // Read f1 directly, or check it for null, before calling this; an unset field is a
                // programming error here, not an empty value.
                throw new RuntimeException("Trying to access null field without checking it first!");
            } else {
                return this.f1;
            }
        }
        /**
         * @return Returns the Campo 2
         *
         */
        public long getF2() {
            // Callers must test hasF2 first; the stored 0 of an unset field is never returned.
            if (!hasF2) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            } else {
                return this.f2;
            }
        }
        /**
         * @return Returns the Campo 3
         *
         */
        public long getF3() {
            if (!hasF3) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            } else {
                return this.f3;

            }
        }
        /**
         * @return Retorna o Campo 4
         *
         */
        public long getF4() {
            if (!hasF4) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            } else {
                return this.f4;

            }
        }

        /**
         * @return Returns the hashcode of the instance
         *
         */
        public int hashCode() {
            int result = 17;
            result = (29 * result) + (this.f1 != null ? f1.hashCode() : 0);
            // Folds the 64-bit long into 32 bits, as Long.hashCode does. Example: f2 =
            // 0x1_0000_0001 gives 1 ^ 1 = 0. Unset fields hash as 0, just like fields set to 0.
            result = (29 * result) + (int) (this.f2 ^ (this.f2 >>> 32));
            result = (29 * result) + (int) (this.f3 ^ (this.f3 >>> 32));
            result = (29 * result) + (int) (this.f4 ^ (this.f4 >>> 32));

            return result;
        }

        /**
         * @return Lista de alteracoes efectuadas a linha
         *
         */
        protected List getChanges() {
            return changes.getChanges();
        }

        /**
         * Limpa a informacao acerca de alteracoes efectuadas a esta linha.
         *
         */
        protected void resetChanges() {
            // Replacing the object rather than clearing it leaves any list already handed out by
            // getChanges untouched.
            changes = new Changes();
        }

        /**
         * Diz se a existe alguma alteracao efectuada a esta linha
         *
         * @return true - se tiver alguma alteracao, false - se nao tiver
         * nenhuma alteracao
         *
         */
        protected boolean hasChanges() {
            return changes.hasChanges();
        }

        /**
         * Adiciona uma alteracao de um campo da linha
         *
         * @param fieldId String - ID do campo
         * @param oldValue String - valor antigo do campo
         * @param newValue String - novo valor do campo
         *
         */
        public void addChanges(String fieldId, String oldValue, String newValue) {
            if (GUIParameters.SAVE_CHANGES_INFO)
                changes.addChange(fieldId, oldValue, newValue);
        }
    }

    /**
     * Adiciona um erro a tabela
     *
     * @param error DeclError - o erro a colocar na tabela
     *
     */
    public void addError(DeclError error) {
        if (errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    /**
     * Diz se a tabela tem erros
     *
     * @return true - se tiver algum erro, false - se nao tiver nenuhm erro
     *
     */
    public boolean hasErrors() {
        return (errors != null) && !errors.isEmpty();
    }

    /**
     * Retonar a lista de erros nesta tabela
     *
     * @return Retorna a lista de erros
     *
     */
    public List getErrors() {
        return errors;
    }

    /**
     * Limpa a lista de erros da tabela
     *
     */
    public void resetErrors() {
        if (errors != null) {
            errors.clear();
        }
    }

    /**
     * Diz se ha erro associado ao quadro 1D
     *
     * @param fieldId String - nao faz sentido
     *
     * @return Retorna sempre false
     *
     */
    public boolean hasError(String fieldId) {
        return false;
    }

    /**
     * Retorna o erro associado ao quadro 1D
     *
     * @param fieldId String - nao faz sentido
     *
     * @return Retorna sempre null
     *
     */
    public String getError(String fieldId) {
        return null;
    }

    /**
     * Retorna o nome da tabela - Quadro 1D
     *
     * @return Quadro 1D
     *
     */
    public String getName() {
        return "Quadro 1D";
    }

    /**
     * @return null
     *
     */
    public List getChildren() {
        return null;
    }

    /**
     * @return true - se a tabela ou alguma linha tiver alteracoes
     *
     */
    public boolean hasChanges() {
        boolean hasChanges = changes.hasChanges();

        for (Iterator it = l4.iterator(); it.hasNext();) {
            Line_4 line = (Line_4) it.next();
            // Non-short-circuit OR, so every line's hasChanges is still called once the result is
            // true.
            hasChanges |= line.hasChanges();
        }

        return hasChanges;
    }

    /**
     * Retorna as alteracoes da tabela e das suas linhas
     *
     * @return Mapa com as alteracoes
     *
     */
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if (changes.hasChanges()) {
            // Changes to the table itself go under the empty key "".
            result.put("", changes.getChanges());
        }

        List linhasCorreccoes = new ArrayList();
        // Line numbers in the map are 1-based positions in l4 at the time of the call. Lines
        // without changes still advance the count, so with changes only on the first and third
        // lines the keys are "1" and "3".
        int i = 1;
        for (Iterator it = l4.iterator(); it.hasNext();) {
            Line_4 line = (Line_4) it.next();

            if (line.hasChanges()) {
                linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
            }
            i++;
        }
        if (!linhasCorreccoes.isEmpty()) {
            // "4" is the key under which this table's line changes are grouped; the key is only
            // added when at least one line changed.
            result.put("4", linhasCorreccoes);
        }
        return result;
    }

    /**
     * Limpa a informacao da tabela acerca de alteracoes efectuadas a esta
     * tabela.
     *
     */
    public void resetChanges() {
        changes = new Changes();
        for (Iterator it = l4.iterator(); it.hasNext();) {
            Line_4 line = (Line_4) it.next();
            line.resetChanges();
        }
    }

    /**
     * Adiciona uma alteracao de um campo da tabela, se
     * GUIParameters.SAVE_CHANGES_INFO estiver activo
     *
     * @param fieldId String - ID do campo
     * @param oldValue String - valor antigo do campo
     * @param newValue String - novo valor do campo
     *
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        // Table-level changes are logged only when this global flag is on, as are
        // Line_4's.
        if (GUIParameters.SAVE_CHANGES_INFO) {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }
}
