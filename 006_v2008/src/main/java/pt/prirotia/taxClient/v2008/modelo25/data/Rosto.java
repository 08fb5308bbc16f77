/*
 * Root record of the Rosto form: it owns seven tables, t0 to t6, all built in the constructor so
 * none starts null, plus its own error list. getChildren returns the tables in fixed order t0 to
 * t6, and hashCode folds their hashes in that same order. Errors added to a table stay in that
 * table's list, so hasErrors here reflects only errors added to the Rosto itself.
 */
package pt.prirotia.taxClient.v2008.modelo25.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_0;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_1;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_2;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_3;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_4;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_5;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_6;

public class Rosto implements ErrorInfo
{

    public Table_0 t0;

    public Table_1 t1;

    public Table_2 t2;

    public Table_3 t3;

    public Table_4 t4;

    public Table_5 t5;

    public Table_6 t6;

    /**
     * Null until the first addError; getErrors returns this list itself, so it can be null, and
     * after resetErrors it is the same list, now empty.
     */
    private List errors;

    public Rosto()
    {
        t0 = new Table_0();
        t1 = new Table_1();
        t2 = new Table_2();
        t3 = new Table_3();
        t4 = new Table_4();
        t5 = new Table_5();
        t6 = new Table_6();
    }

    public void addError(DeclError error)
    {
        if (this.errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    public boolean hasErrors()
    {
        return errors != null && !errors.isEmpty();
    }

    public List getErrors()
    {
        return errors;
    }

    public void resetErrors()
    {
        if (errors != null) {
            errors.clear();
        }
    }

    public List getChildren()
    {
        // A new list on each call, so changing it leaves the fields alone, though the table
        // objects inside are the same ones.
        List tables = new ArrayList();
        tables.add(t0);
        tables.add(t1);
        tables.add(t2);
        tables.add(t3);
        tables.add(t4);
        tables.add(t5);
        tables.add(t6);
        return tables;
    }

    public String getName()
    {
        return DeclaracaoModelo25Params.ROSTO;
    }

    public String toString()
    {
        return getName();
    }

    public int hashCode()
    {
        int result;
        result = 0;
        // Starts from 0 rather than 17; Table_0 always hashes to 17, so after this step result is
        // 17.
        result = 29 * result + t0.hashCode();
        result = 29 * result + t1.hashCode();
        result = 29 * result + t2.hashCode();
        result = 29 * result + t3.hashCode();
        result = 29 * result + t4.hashCode();
        result = 29 * result + t5.hashCode();
        result = 29 * result + t6.hashCode();
        return result;
    }

}
