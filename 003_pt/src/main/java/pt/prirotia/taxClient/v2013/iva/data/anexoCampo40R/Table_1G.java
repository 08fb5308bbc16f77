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
 * Tabela Quadro 1G
 *
 */
public class Table_1G implements ErrorInfo, ChangesInfo {

    /**
     * Stays null until addError is first called; getErrors may return null.
     */
    private List errors;
    private Changes changes;

    /**
     * Cria uma tabela vazia
     *
     *
     */
    public Table_1G() {
        this.changes = new Changes();
    }

    /**
     * @return Returns the hashcode of the instance
     *
     */
    public int hashCode() {
        // Order-sensitive combination of the line hashes; an empty table hashes to 17.
        int result = 17;
        for (Iterator it = l7.iterator(); it.hasNext();) {
            Object line = it.next();
            // A null element in l7 makes this throw NullPointerException.
            result = (29 * result) + (line.hashCode());
        }

        return result;
    }

    /**
     * Public list whose elements are all cast to Line_7 by the table methods.
     */
    public List<Line_7> l7 = new ArrayList<Line_7>();

    /**
     * Classe que vai conter os dados de uma linha do Quadro 1G
     *
     *
     */
    public static class Line_7 {

        private Changes changes;
        /**
         * Like Line_6, this line has no f3 field.
         */
        public String f1;
        private long f2;
        public boolean hasF2;
        private long f4;
        public boolean hasF4;


        /**
         * Cria uma linha vazia
         *
         *
         */
        public Line_7() {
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
                // " " marks "no previous value". Recording here needs
                // GUIParameters.SAVE_CHANGES_INFO on.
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
                // Logged before the overwrite so that the old value is captured.
                addChanges("f2", this.hasF2 ? String.valueOf(this.f2) : " ", String.valueOf(value));
            }
            this.hasF2 = true;
            this.f2 = value;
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
                // Check f1 for null before calling.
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
            // Callers must check hasF2 first.
            if (!hasF2) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            } else {
                return this.f2;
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
            // The long is folded to 32 bits; unset fields count as 0.
            result = (29 * result) + (int) (this.f2 ^ (this.f2 >>> 32));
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
         * Limpa a informacao desta linha acerca de todas as alteracoes
         * efectuadas a linha
         *
         */
        protected void resetChanges() {
            // Replaced, not cleared, so lists returned earlier are left untouched.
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
     * Diz se ha erro associado ao quadro 1G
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
     * Retorna o erro associado ao quadro 1G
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
     * Retorna o nome da tabela - Quadro 1G
     *
     * @return Quadro 1G
     *
     */
    public String getName() {
        return "Quadro 1G";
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

        for (Iterator it = l7.iterator(); it.hasNext();) {
            Line_7 line = (Line_7) it.next();
            // The non-short-circuit OR still visits every line.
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
            result.put("", changes.getChanges());
        }

        List linhasCorreccoes = new ArrayList();
        // Keys are 1-based positions in l7, counting lines that have no changes too.
        int i = 1;
        for (Iterator it = l7.iterator(); it.hasNext();) {
            Line_7 line = (Line_7) it.next();

            if (line.hasChanges()) {
                linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
            }
            i++;
        }
        if (!linhasCorreccoes.isEmpty()) {
            // Line changes are grouped under "7", only when at least one line changed.
            result.put("7", linhasCorreccoes);
        }
        return result;
    }

    /**
     * Limpa a informacao da tabela acerca de qualquer alteracao efectuada
     *
     */
    public void resetChanges() {
        changes = new Changes();
        for (Iterator it = l7.iterator(); it.hasNext();) {
            Line_7 line = (Line_7) it.next();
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
        // Only recorded when the global flag is on; line changes check it too.
        if (GUIParameters.SAVE_CHANGES_INFO) {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }
}
