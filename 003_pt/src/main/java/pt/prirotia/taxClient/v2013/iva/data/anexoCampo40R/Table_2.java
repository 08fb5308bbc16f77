package pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

/**
 * Tabela Quadro 2
 *
 */
public class Table_2 implements ErrorInfo, ChangesInfo {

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
    public Table_2() {
        this.changes = new Changes();
    }


    /**
     * This table holds single fields, not lines. The hasFn flags mark whether each long has been
     * set, since 0 is a valid value.
     */
    private long f3;
    public boolean hasF3;
    private long f4;
    public boolean hasF4;

    /**
     * @param value long - novo valor do campo f3
     * @param addChanges boolean - se vai ser adicionado informacao sobre
     * alteracoes ou nao
     *
     */
    public void setF3(long value, boolean addChanges) {
        if (addChanges) {
            // " " is the old value on the first set. The old value is read before the overwrite,
            // and through addChanges it is logged only when SAVE_CHANGES_INFO is on.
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
     * @return Retorna o Campo 3
     *
     */
    public long getF3() {
        // Callers must check hasF3 first; an unset field throws instead of returning 0.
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
        // XOR-folds each long as Long.hashCode does; unset fields and zeros hash alike. With both
        // fields 0 the result is 29 * 29 * 17 = 14297.
        result = (29 * result) + (int) (this.f3 ^ (this.f3 >>> 32));
        result = (29 * result) + (int) (this.f4 ^ (this.f4 >>> 32));

        return result;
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
     * Diz se ha erro associado ao quadro 2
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
     * Retorna o erro associado ao quadro 2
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
     * Retorna o nome da tabela - Quadro 2
     *
     * @return Quadro 2
     *
     */
    public String getName() {
        return "Quadro 2";
    }

    /**
     * @return null
     *
     */
    public List getChildren() {
        return null;
    }

    /**
     * @return true - se existe alguma alteracao, false - se nao existe
     * alteracoes
     *
     */
    public boolean hasChanges() {
        // With no lines, only the table's own changes count.
        boolean hasChanges = changes.hasChanges();

        return hasChanges;
    }

    /**
     * Retorna as alteracoes da tabela
     *
     * @return Mapa com as alteracoes
     *
     */
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if (changes.hasChanges()) {
            // Only the "" key is ever present, holding the table-level changes.
            result.put("", changes.getChanges());
        }
        return result;
    }


    /**
     * Limpa a informacao da tabela acerca de alteracoes efectuadas a esta
     * tabela.
     *
     */
    public void resetChanges() {
        // A fresh object, so lists returned earlier by getChanges stay unchanged.
        changes = new Changes();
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
        if (GUIParameters.SAVE_CHANGES_INFO) {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }
}
