/*
 * Copies the name/value pairs of one HTTP request into an Anexo D object, for the one instance
 * chosen by idx, and counts the values it had to reject. Every parameter name ends in a double
 * underscore plus idx. Sections T03 to T11 are read in a fixed order, with a setter call on
 * anexoD.t3 through anexoD.t11 for each value present. Money text is checked by the private
 * validateAmmount/validateDecimal pair and stored as a long scaled by 100; one-decimal rates
 * become a short scaled by 10. Repeating rows are read up to a posted count and kept only if some
 * field in them was set. A rejected field does not stop the run: its own block catches the
 * failure, adds an "E_Formato" DeclError to its section and bumps the counter that parse returns.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import java.util.ArrayList;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_4;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_8;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_9;
import pt.opensoft.msg.Request;
import pt.opensoft.util.StringUtil;

/**
 * Parser de parsing dos dados passados por HTTP para o AnexoD.<br>
 */
public class AnexoD_HttpParser
{
    /**
     * Fills anexoD from request for instance idx and returns how many fields were rejected. The
     * result is 0 when every present field was accepted. Parameters missing from the request are
     * skipped without error, so single values already on anexoD stay in place. Every repeating
     * list, on the other hand, is replaced by a new one on each call. The blocks are independent:
     * after a failure is recorded, the next block still runs with the same request.
     */
    public static int parse(Request request, AnexoD anexoD, long idx)
    {
        // Name of the parameter the current block is handling, kept outside the try blocks so the
        // catch code can read it. Each try assigns it as its first statement, before any call that
        // can throw. The catch therefore always reports its own field, never the one from the
        // block before. It starts as null, but no catch can run before the first assignment.
        String currentField = null;
        // Running count of rejected fields across all sections. In every block, the else branch
        // and the catch block each add one. Only this total is returned; which field failed is
        // recorded solely in the DeclError objects passed to each section's addError.
        int numErros = 0;

        //Quadro T03 _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _

        try  //T03 - Bloco de nao repetiveis
        {
            // A parameter name is the section prefix, the field code, a double underscore and the
            // instance number. With idx 3, this block reads "AnexoD_t3_f301__3". The same suffix
            // is added to every name in the method, row counts and row fields included.
            currentField = "AnexoD_t3_f301__" + idx;

            // A missing parameter is not an error: nothing is set, numErros is unchanged and the
            // F301 value anexoD.t3 already held is left as it was.
            if(request.getValue(currentField) != null)
            {
                // Dots are removed wherever they appear, not only in thousands positions, so
                // "1.2.3,45" becomes "123,45" and is accepted as 12345. The trim comes after the
                // removal, so spaces at either end are gone before the decimal check sees the
                // text.
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                // validateAmmount looks only at the comma: there must be exactly one, with exactly
                // two characters after it. "1234,56" passes (comma at index 4, length 7). "1234,5"
                // and "1234" fail and go to the else branch. Digits, signs and inner spaces are
                // not looked at there; parseLong deals with them below.
                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    // Once the comma is gone, the digit string is the amount multiplied by 100, so
                    // "1234,56" becomes "123456". This is why the two-decimal check has to come
                    // first: without it, "12,5" would read as 125 instead of 1250.
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    // Long.parseLong throws NumberFormatException for anything other than an
                    // optional sign followed by digits, and for values beyond Long.MAX_VALUE. Both
                    // cases land in the catch below. "1 000,00" passes the comma check, but it
                    // becomes "1 00000" here and is rejected.
                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    // Reached only for values that are not negative. Zero is accepted, so "0,00"
                    // stores 0. The second argument false is the same literal given to every
                    // setter in this method.
                    anexoD.t3.setF301(lValue, false);
                }
                else
                {
                    // Wrong decimal layout. The error carries the code "E_Formato", the parameter
                    // name in a one-element array, and the text as returned by request.getString,
                    // not the cleaned string.
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            // Reached both for parse failures and for the exception thrown on a negative value,
            // and both are reported with the same "E_Formato" code. The error alone therefore
            // cannot tell a negative amount from malformed text.
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T03 - Bloco de nao repetiveis
        {
            // f302 goes through the same money steps as f301. Spaces at the ends are tolerated: "
            // 500,00" trims to "500,00", passes with its comma at index 3 of 6, and is stored as
            // 50000.
            currentField = "AnexoD_t3_f302__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t3.setF302(lValue, false);
                }
                else
                {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T03 - Bloco de nao repetiveis
        {
            // With several thousands separators, "1.000.000,00" loses every dot and becomes
            // "1000000,00" (comma at 7, length 10). It reaches setF303 as 100000000.
            currentField = "AnexoD_t3_f303__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t3.setF303(lValue, false);
                }
                else
                {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T03 - Bloco de nao repetiveis
        {
            // f313 and f314 are read after f303 and before f304. Their setter calls and any
            // addError calls therefore happen in that order, not in numeric order.
            currentField = "AnexoD_t3_f313__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t3.setF313(lValue, false);
                }
                else
                {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T03 - Bloco de nao repetiveis
        {
            // An English-style "1,234.56" is rejected here. With the dot removed the text is
            // "1,23456": its comma is at index 1, but length minus 3 is 4.
            currentField = "AnexoD_t3_f314__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t3.setF314(lValue, false);
                }
                else
                {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T03 - Bloco de nao repetiveis
        {
            // The decimal check does not require digits before the comma, so ",50" passes (comma
            // at 0, length 3) and setF304 receives 50.
            currentField = "AnexoD_t3_f304__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t3.setF304(lValue, false);
                }
                else
                {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }


        // Start of the repeating list T031A. The posted row count decides which row indices are
        // tried, from i0 up to count minus 1. A count of 0 or less skips the loop entirely and
        // leaves an empty list.
        int numLinhasT031A = request.getIntValue("AnexoD_t3_lT031A_numLinhas__" + idx);

        // A new list is assigned before the loop. Rows left on anexoD.t3.lT031A by an earlier call
        // are therefore dropped, even when no rows are posted this time.
        anexoD.t3.lT031A = new ArrayList<Table_3.Line_T031A>();

        // Rows are looked up by index only. A row with no fields present is simply not added, so
        // with a count of 3 and nothing posted for i1, the list ends with two entries. The row
        // posted as i2 sits at list position 1.
        for (int i = 0; i < numLinhasT031A; i++)
        {
            // Set to true only after a setter on this row returns. A field that is present but
            // rejected does not set it.
            boolean filled = false;


            // A fresh line object for every index, so no value from an earlier row can carry over
            // into this one.
            Table_3.Line_T031A line = new Table_3.Line_T031A();

            try
            {
                // Row fields put the row index after "_i": row 2 of instance 1 is
                // "AnexoD_t3_lT031A_i2_f031a1__1".
                currentField = "AnexoD_t3_lT031A_i" + i + "_f031a1__" + idx;

                if(request.getValue(currentField) != null)
                {
                    // The text column is passed through as sent, with no format check. Only an
                    // exception from getString or from the setter reaches the catch below.
                    line.setF031a1(request.getString(currentField), false);

                    filled = true;
                }
            }
            catch(Exception e)
            {
                // A row-field error goes to the section (anexoD.t3), not to the row. The indexed
                // parameter name inside the DeclError is the only thing that shows which row
                // failed.
                anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            try {

                // The amount column has its own try block. A failure in the text column does not
                // stop it, and a failure here does not undo the text already set on the line.
                currentField = "AnexoD_t3_lT031A_i" + i + "_f031a2__" + idx;

                if(request.getValue(currentField) != null)
                {
                    String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                    if (validateAmmount(moneyValue)) //Validar os 2 decimais
                    {
                        moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                        long lValue = Long.parseLong(moneyValue);

                        if(lValue < 0L)
                            throw new Exception("Valor não pode ser negativo");

                        // If the text column was already set, the row is kept even when this
                        // amount is rejected. It is then added with no F031a2 value taken from the
                        // request, and one error is counted.
                        line.setF031a2(lValue, false);

                        filled = true;
                    }
                    else
                    {
                        anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                        numErros++;
                    }
                }
            }
            catch(Exception e)
            {
                anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            // The only place a row joins the list. Rows are appended in index order, so the list
            // follows the posted order with empty rows left out.
            if (filled)
                anexoD.t3.lT031A.add(line);
        }


        // T031B has the same two-column layout as T031A but its own count parameter; the two
        // counts do not depend on each other.
        int numLinhasT031B = request.getIntValue("AnexoD_t3_lT031B_numLinhas__" + idx);

        // Replaced on every call, so the rows from this request are the only ones left on
        // anexoD.t3.lT031B.
        anexoD.t3.lT031B = new ArrayList<Table_3.Line_T031B>();

        for (int i = 0; i < numLinhasT031B; i++)
        {
            boolean filled = false;


            Table_3.Line_T031B line = new Table_3.Line_T031B();

            try
            {
                // For instance 2, row 0, this name is "AnexoD_t3_lT031B_i0_f031b1__2".
                currentField = "AnexoD_t3_lT031B_i" + i + "_f031b1__" + idx;

                if(request.getValue(currentField) != null)
                {
                    // Text is stored unchanged; an empty string that is present still counts and
                    // marks the row as filled.
                    line.setF031b1(request.getString(currentField), false);

                    filled = true;
                }
            }
            catch(Exception e)
            {
                anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            try {

                currentField = "AnexoD_t3_lT031B_i" + i + "_f031b2__" + idx;

                if(request.getValue(currentField) != null)
                {
                    // Row amounts get the same conversion as single fields: "2.500,00" becomes
                    // "2500,00", then "250000", and setF031b2 receives 250000.
                    String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                    if (validateAmmount(moneyValue)) //Validar os 2 decimais
                    {
                        moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                        long lValue = Long.parseLong(moneyValue);

                        if(lValue < 0L)
                            throw new Exception("Valor não pode ser negativo");

                        line.setF031b2(lValue, false);

                        // filled is set after setF031b2 returns. If the setter throws, whether the
                        // row is kept depends only on whether f031b1 was set.
                        filled = true;
                    }
                    else
                    {
                        // A row amount with wrong decimals is counted once. If f031b1 was present,
                        // the row is still kept without this amount.
                        anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                        numErros++;
                    }
                }
            }
            catch(Exception e)
            {
                anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            // A row whose fields were all missing or all rejected is not appended, even though its
            // index was within the posted count.
            if (filled)
                anexoD.t3.lT031B.add(line);
        }


        // Third T03 list, with the same layout: a text column ending in 1 and an amount column
        // ending in 2.
        int numLinhasT032A = request.getIntValue("AnexoD_t3_lT032A_numLinhas__" + idx);

        // The list is reset before the loop, so a count of 0 leaves anexoD.t3.lT032A empty.
        anexoD.t3.lT032A = new ArrayList<Table_3.Line_T032A>();

        for (int i = 0; i < numLinhasT032A; i++)
        {
            boolean filled = false;


            Table_3.Line_T032A line = new Table_3.Line_T032A();

            try
            {
                // Row names for this list use the lower-case code in the field part, such as
                // "_f032a1", while the list part stays "lT032A".
                currentField = "AnexoD_t3_lT032A_i" + i + "_f032a1__" + idx;

                if(request.getValue(currentField) != null)
                {
                    // Text goes in without a check; any trimming or length rule is not applied at
                    // this point.
                    line.setF032a1(request.getString(currentField), false);

                    filled = true;
                }
            }
            catch(Exception e)
            {
                anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            try {

                currentField = "AnexoD_t3_lT032A_i" + i + "_f032a2__" + idx;

                if(request.getValue(currentField) != null)
                {
                    String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                    if (validateAmmount(moneyValue)) //Validar os 2 decimais
                    {
                        moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                        long lValue = Long.parseLong(moneyValue);

                        if(lValue < 0L)
                            throw new Exception("Valor não pode ser negativo");

                        // A row that posts only f032a2 = "75,00" is kept with amount 7500 and no
                        // text value from the request.
                        line.setF032a2(lValue, false);

                        filled = true;
                    }
                    else
                    {
                        anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                        numErros++;
                    }
                }
            }
            catch(Exception e)
            {
                anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            // Appends only filled rows, so the list may hold fewer entries than the posted count.
            if (filled)
                anexoD.t3.lT032A.add(line);
        }


        // Last T03 list. The single fields f305 to f312 are read only after all four lists, so
        // their errors follow the list errors in t3.
        int numLinhasT032B = request.getIntValue("AnexoD_t3_lT032B_numLinhas__" + idx);

        // As with every list here, the previous content of anexoD.t3.lT032B is discarded before
        // reading.
        anexoD.t3.lT032B = new ArrayList<Table_3.Line_T032B>();

        for (int i = 0; i < numLinhasT032B; i++)
        {
            boolean filled = false;


            Table_3.Line_T032B line = new Table_3.Line_T032B();

            try
            {
                currentField = "AnexoD_t3_lT032B_i" + i + "_f032b1__" + idx;

                if(request.getValue(currentField) != null)
                {
                    // The text column of T032B; the row becomes filled here as soon as getString
                    // and setF032b1 return.
                    line.setF032b1(request.getString(currentField), false);

                    filled = true;
                }
            }
            catch(Exception e)
            {
                anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            try {

                currentField = "AnexoD_t3_lT032B_i" + i + "_f032b2__" + idx;

                if(request.getValue(currentField) != null)
                {
                    String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                    if (validateAmmount(moneyValue)) //Validar os 2 decimais
                    {
                        moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                        long lValue = Long.parseLong(moneyValue);

                        if(lValue < 0L)
                            throw new Exception("Valor não pode ser negativo");

                        // A negative row amount such as "-3,00" parses to -300 and throws inside
                        // the try. The catch records an error, and filled stays as the text column
                        // left it.
                        line.setF032b2(lValue, false);

                        filled = true;
                    }
                    else
                    {
                        anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                        numErros++;
                    }
                }
            }
            catch(Exception e)
            {
                anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            // Closes the four T03 lists; the remaining T03 values are single fields.
            if (filled)
                anexoD.t3.lT032B.add(line);
        }

        try //T03 - Bloco de nao repetiveis
        {
            // A second comma fails validation: "12,3,4" goes to the else branch, even though its
            // last comma sits in the two-decimal position.
            currentField = "AnexoD_t3_f305__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t3.setF305(lValue, false);
                }
                else
                {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T03 - Bloco de nao repetiveis
        {
            // An explicit plus sign passes both checks. "+5,00" becomes "+500", which
            // Long.parseLong accepts, and 500 is stored.
            currentField = "AnexoD_t3_f306__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t3.setF306(lValue, false);
                }
                else
                {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T03 - Bloco de nao repetiveis
        {
            // A lone comma is rejected: for "," the length 1 minus 3 gives -2, which is not the
            // comma's index 0.
            currentField = "AnexoD_t3_f307__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t3.setF307(lValue, false);
                }
                else
                {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T03 - Bloco de nao repetiveis
        {
            // If the parameter is present but holds only spaces, it trims to "", has no comma and
            // fails validateAmmount. That gives one E_Formato error, not a skip.
            currentField = "AnexoD_t3_f308__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t3.setF308(lValue, false);
                }
                else
                {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T03 - Bloco de nao repetiveis
        {
            // Letters pass the decimal check when the comma is in the right place, as in "abc,de".
            // parseLong then throws on "abcde" and the catch counts it.
            currentField = "AnexoD_t3_f309__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t3.setF309(lValue, false);
                }
                else
                {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T03 - Bloco de nao repetiveis
        {
            // The limit is Long.MAX_VALUE after scaling by 100. "92233720368547758,08" turns into
            // 9223372036854775808, one past the limit, so parseLong throws.
            currentField = "AnexoD_t3_f310__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t3.setF310(lValue, false);
                }
                else
                {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T03 - Bloco de nao repetiveis
        {
            // Spaces at the end are removed before validation, so "5,00 " stores 500 with no
            // error.
            currentField = "AnexoD_t3_f311__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t3.setF311(lValue, false);
                }
                else
                {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T03 - Bloco de nao repetiveis
        {
            // f315 is read between f311 and f312, not after them; the order of setter and addError
            // calls follows this sequence.
            currentField = "AnexoD_t3_f315__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t3.setF315(lValue, false);
                }
                else
                {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T03 - Bloco de nao repetiveis
        {
            // Last single field of T03. Nothing in this method checks the T03 values against each
            // other; each setter receives only its own field.
            currentField = "AnexoD_t3_f312__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t3.setF312(lValue, false);
                }
                else
                {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        //Quadro T04 _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _

        try //T04 - Bloco de nao repetiveis
        {
            // Section T04 starts here. From now on, errors go to anexoD.t4.addError, matching the
            // "t4" part of the parameter names.
            currentField = "AnexoD_t4_f401__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t4.setF401(lValue, false);
                }
                else
                {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T04 - Bloco de nao repetiveis
        {
            // A rejected f401 does not stop f402 from being read; each T04 block succeeds or fails
            // on its own.
            currentField = "AnexoD_t4_f402__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t4.setF402(lValue, false);
                }
                else
                {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T04 - Bloco de nao repetiveis
        {
            // "3.750,25" loses its dot, passes with its comma at index 4 of 7, and reaches setF403
            // as 375025.
            currentField = "AnexoD_t4_f403__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t4.setF403(lValue, false);
                }
                else
                {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T04 - Bloco de nao repetiveis
        {
            // One decimal is rejected, not padded: "10,5" has its comma at 2 where 4 minus 3 = 1
            // is required, so the else branch records an error.
            currentField = "AnexoD_t4_f404__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t4.setF404(lValue, false);
                }
                else
                {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T04 - Bloco de nao repetiveis
        {
            // The sign check looks at the parsed number. "-0,01" becomes -1 and is rejected, while
            // "-0,00" parses to 0 and is accepted.
            currentField = "AnexoD_t4_f405__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t4.setF405(lValue, false);
                }
                else
                {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T04 - Bloco de nao repetiveis
        {
            // Whole amounts need the ",00" ending: "100" has no comma and fails, while "100,00"
            // gives 10000.
            currentField = "AnexoD_t4_f406__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t4.setF406(lValue, false);
                }
                else
                {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T04 - Bloco de nao repetiveis
        {
            // Leading zeros do no harm: "007,00" becomes "00700", which parses to 700.
            currentField = "AnexoD_t4_f407__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t4.setF407(lValue, false);
                }
                else
                {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T04 - Bloco de nao repetiveis
        {
            // Both "0,00" and ",00" pass the comma check and parse to zero, so setF408 receives 0
            // either way.
            currentField = "AnexoD_t4_f408__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t4.setF408(lValue, false);
                }
                else
                {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T04 - Bloco de nao repetiveis
        {
            // Same money steps as the other T04 fields; a failure here counts once and leaves F409
            // on anexoD.t4 unchanged.
            currentField = "AnexoD_t4_f409__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t4.setF409(lValue, false);
                }
                else
                {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T04 - Bloco de nao repetiveis
        {
            // f412 and f413 are read before f410 and f411, so their setters run, and their errors
            // are added, first.
            currentField = "AnexoD_t4_f412__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t4.setF412(lValue, false);
                }
                else
                {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T04 - Bloco de nao repetiveis
        {
            // Same conversion: "1.000,00" becomes 100000 for setF413.
            currentField = "AnexoD_t4_f413__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t4.setF413(lValue, false);
                }
                else
                {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T04 - Bloco de nao repetiveis
        {
            // f410 follows f413 in the reading order; its block is independent of those before it.
            currentField = "AnexoD_t4_f410__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t4.setF410(lValue, false);
                }
                else
                {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T04 - Bloco de nao repetiveis
        {
            // Last T04 single field; the T04 lists are read after it.
            currentField = "AnexoD_t4_f411__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t4.setF411(lValue, false);
                }
                else
                {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }


        // Row count for list T04A, read the same way as the T03 lists. Row 0 of instance 1 is
        // "AnexoD_t4_lT04A_i0_f04a1__1".
        int numLinhasT04A = request.getIntValue("AnexoD_t4_lT04A_numLinhas__" + idx);

        // Replaced on every call, like every list in this method, so no earlier rows survive.
        anexoD.t4.lT04A = new ArrayList<Table_4.Line_T04A>();

        for (int i = 0; i < numLinhasT04A; i++)
        {
            boolean filled = false;


            // New line object per index; it is only kept if one of its two fields is set.
            Table_4.Line_T04A line = new Table_4.Line_T04A();

            try
            {
                currentField = "AnexoD_t4_lT04A_i" + i + "_f04a1__" + idx;

                if(request.getValue(currentField) != null)
                {
                    // Text column, stored as sent; it alone is enough to keep the row.
                    line.setF04a1(request.getString(currentField), false);

                    filled = true;
                }
            }
            catch(Exception e)
            {
                anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            try {

                currentField = "AnexoD_t4_lT04A_i" + i + "_f04a2__" + idx;

                if(request.getValue(currentField) != null)
                {
                    String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                    if (validateAmmount(moneyValue)) //Validar os 2 decimais
                    {
                        moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                        long lValue = Long.parseLong(moneyValue);

                        if(lValue < 0L)
                            throw new Exception("Valor não pode ser negativo");

                        // Amount column, stored scaled by 100: "99,99" becomes 9999.
                        line.setF04a2(lValue, false);

                        filled = true;
                    }
                    else
                    {
                        anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                        numErros++;
                    }
                }
            }
            catch(Exception e)
            {
                anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            // Empty or fully rejected rows are left out of anexoD.t4.lT04A.
            if (filled)
                anexoD.t4.lT04A.add(line);
        }


        // List T041 has three columns (text, plain long and amount), each in its own try block.
        int numLinhasT041 = request.getIntValue("AnexoD_t4_lT041_numLinhas__" + idx);

        // Reset before reading; a count of 0 leaves it empty.
        anexoD.t4.lT041 = new ArrayList<Table_4.Line_T041>();

        for (int i = 0; i < numLinhasT041; i++)
        {
            boolean filled = false;


            Table_4.Line_T041 line = new Table_4.Line_T041();

            try
            {
                currentField = "AnexoD_t4_lT041_i" + i + "_f041a1__" + idx;

                if(request.getValue(currentField) != null)
                {
                    // The text column marks the row as filled as soon as it is stored.
                    line.setF041a1(request.getString(currentField), false);

                    filled = true;
                }
            }
            catch(Exception e)
            {
                anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            try {

                // Middle column, named with the suffix a2.
                currentField = "AnexoD_t4_lT041_i" + i + "_f041a2__" + idx;

                if(request.getValue(currentField) != null)
                {
                    // Uses request.getLongValue, not the money conversion: no dots are removed, no
                    // decimal layout is checked and no negative check follows. Anything
                    // getLongValue throws lands in the catch below.
                    line.setF041a2(request.getLongValue(currentField), false);

                    filled = true;
                }
            }
            catch(Exception e)
            {
                anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            try {

                // Third column, an amount with two decimals.
                currentField = "AnexoD_t4_lT041_i" + i + "_f041a3__" + idx;

                if(request.getValue(currentField) != null)
                {
                    String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                    if (validateAmmount(moneyValue)) //Validar os 2 decimais
                    {
                        moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                        long lValue = Long.parseLong(moneyValue);

                        if(lValue < 0L)
                            throw new Exception("Valor não pode ser negativo");

                        // "12,00" becomes 1200 for setF041a3; a row holding only this column is
                        // still kept.
                        line.setF041a3(lValue, false);

                        filled = true;
                    }
                    else
                    {
                        anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                        numErros++;
                    }
                }
            }
            catch(Exception e)
            {
                anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            // A row is kept if any of its three columns was set; only a row where all three are
            // missing or rejected is left out.
            if (filled)
                anexoD.t4.lT041.add(line);
        }

        //Quadro T05 _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _

        try //T05 - Bloco de nao repetiveis
        {
            // Section T05 has two money fields and no list; its errors go to anexoD.t5.
            currentField = "AnexoD_t5_f501__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t5.setF501(lValue, false);
                }
                else
                {
                    anexoD.t5.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t5.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T05 - Bloco de nao repetiveis
        {
            // Same steps as f501; "0,00" stores 0, while "-1,00" is reported as E_Formato.
            currentField = "AnexoD_t5_f502__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t5.setF502(lValue, false);
                }
                else
                {
                    anexoD.t5.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t5.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        //Quadro T06 _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _

        try //T06 - Bloco de nao repetiveis
        {
            // Section T06 mixes types: a date, an integer and an amount.
            currentField = "AnexoD_t6_f601__" + idx;

            if(request.getValue(currentField) != null)
            {
                // The date is read by request.getDate with the pattern year, month and day
                // separated by slashes. If getDate throws, the catch records an E_Formato error
                // for f601.
                anexoD.t6.setF601(request.getDate(currentField, "yyyy/MM/dd"), false);
            }
        }
        catch(Exception e)
        {
            anexoD.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T06 - Bloco de nao repetiveis
        {
            // Second T06 field, read as an int rather than through the money conversion.
            currentField = "AnexoD_t6_f602__" + idx;

            if(request.getValue(currentField) != null)
            {
                // getIntValue is used as is; no sign or range check follows, unlike the amount
                // fields.
                anexoD.t6.setF602(request.getIntValue(currentField), false);
            }
        }
        catch(Exception e)
        {
            anexoD.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T06 - Bloco de nao repetiveis
        {
            // Only T06 field using the money conversion; its value is scaled by 100.
            currentField = "AnexoD_t6_f603__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t6.setF603(lValue, false);
                }
                else
                {
                    anexoD.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        //Quadro T07 _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _

        int numLinhasQ07T071 = request.getIntValue("AnexoD_t7_lQ07T071_numLinhas__" + idx);

        // Section T07 opens with list Q07T071, its count read on the line above from
        // "AnexoD_t7_lQ07T071_numLinhas__" plus idx. The list is reset before the loop.
        anexoD.t7.lQ07T071 = new ArrayList<Table_7.Line_Q07T071>();

        // One pass per posted row index; empty rows are skipped as in the other lists.
        for (int i = 0; i < numLinhasQ07T071; i++)
        {
            boolean filled = false;


            // Each row has a text column f700 and four amount columns f701 to f704.
            Table_7.Line_Q07T071 line = new Table_7.Line_Q07T071();

            try
            {
                currentField = "AnexoD_t7_lQ07T071_i" + i + "_f700__" + idx;

                if(request.getValue(currentField) != null)
                {
                    // Text column; the row is filled once it is stored.
                    line.setF700(request.getString(currentField), false);

                    filled = true;
                }
            }
            catch(Exception e)
            {
                anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            try {

                // f701 to f704 are converted one by one, each in its own try block, so one bad
                // amount does not block the other three.
                currentField = "AnexoD_t7_lQ07T071_i" + i + "_f701__" + idx;

                if(request.getValue(currentField) != null)
                {
                    String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                    if (validateAmmount(moneyValue)) //Validar os 2 decimais
                    {
                        moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                        long lValue = Long.parseLong(moneyValue);

                        if(lValue < 0L)
                            throw new Exception("Valor não pode ser negativo");

                        // Example: "1.500,00" becomes 150000 for setF701.
                        line.setF701(lValue, false);

                        filled = true;
                    }
                    else
                    {
                        anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                        numErros++;
                    }
                }
            }
            catch(Exception e)
            {
                anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            try {

                // Same conversion for f702; a rejected value here is counted, while the amounts
                // already set on the line stay.
                currentField = "AnexoD_t7_lQ07T071_i" + i + "_f702__" + idx;

                if(request.getValue(currentField) != null)
                {
                    String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                    if (validateAmmount(moneyValue)) //Validar os 2 decimais
                    {
                        moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                        long lValue = Long.parseLong(moneyValue);

                        if(lValue < 0L)
                            throw new Exception("Valor não pode ser negativo");

                        line.setF702(lValue, false);

                        filled = true;
                    }
                    else
                    {
                        anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                        numErros++;
                    }
                }
            }
            catch(Exception e)
            {
                anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            try {

                // f703 follows the same rule; negative values throw and are reported as E_Formato.
                currentField = "AnexoD_t7_lQ07T071_i" + i + "_f703__" + idx;

                if(request.getValue(currentField) != null)
                {
                    String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                    if (validateAmmount(moneyValue)) //Validar os 2 decimais
                    {
                        moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                        long lValue = Long.parseLong(moneyValue);

                        if(lValue < 0L)
                            throw new Exception("Valor não pode ser negativo");

                        line.setF703(lValue, false);

                        filled = true;
                    }
                    else
                    {
                        anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                        numErros++;
                    }
                }
            }
            catch(Exception e)
            {
                anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            try {

                // Last amount column of the row.
                currentField = "AnexoD_t7_lQ07T071_i" + i + "_f704__" + idx;

                if(request.getValue(currentField) != null)
                {
                    String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                    if (validateAmmount(moneyValue)) //Validar os 2 decimais
                    {
                        moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                        long lValue = Long.parseLong(moneyValue);

                        if(lValue < 0L)
                            throw new Exception("Valor não pode ser negativo");

                        line.setF704(lValue, false);

                        filled = true;
                    }
                    else
                    {
                        anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                        numErros++;
                    }
                }
            }
            catch(Exception e)
            {
                anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            // A row where only f704 parsed still counts as filled and is kept.
            if (filled)
                anexoD.t7.lQ07T071.add(line);
        }

        try //T07 - Bloco de nao repetiveis
        {
            // The totals f701t to f704t are read as separate fields. Nothing here compares them
            // with the rows just read; each value is passed on as sent.
            currentField = "AnexoD_t7_f701t__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF701t(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Same money steps as f701t; its errors go to anexoD.t7.
            currentField = "AnexoD_t7_f702t__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF702t(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Example: "250,75" becomes 25075 for setF703t.
            currentField = "AnexoD_t7_f703t__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF703t(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Last of the four totals.
            currentField = "AnexoD_t7_f704t__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF704t(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // From f705 on, the T07 single fields are read one after another, each with its own
            // error.
            currentField = "AnexoD_t7_f705__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF705(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // A wrong decimal count, such as "8,1", is recorded as an error and leaves F706
            // unchanged.
            currentField = "AnexoD_t7_f706__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF706(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Same steps; "+7,00" is accepted as 700.
            currentField = "AnexoD_t7_f707__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF707(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Thousands separators may appear anywhere: "10.0,00" becomes "100,00" and is stored
            // as 10000.
            currentField = "AnexoD_t7_f708__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF708(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Same conversion for f709.
            currentField = "AnexoD_t7_f709__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF709(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Same conversion for f710; a rejected value does not affect the fields after it.
            currentField = "AnexoD_t7_f710__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF710(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Inner spaces fail at parseLong: "1 5,00" becomes "1 500" and reaches the catch.
            currentField = "AnexoD_t7_f711__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF711(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Same steps for f712.
            currentField = "AnexoD_t7_f712__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF712(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Same steps for f713.
            currentField = "AnexoD_t7_f713__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF713(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Same steps for f714; "0,00" stores 0.
            currentField = "AnexoD_t7_f714__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF714(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Same steps for f715.
            currentField = "AnexoD_t7_f715__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF715(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // f716 is followed by f722 to f725, not by f717, in the reading order.
            currentField = "AnexoD_t7_f716__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF716(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // f722 to f725 are read between f716 and f717, so their setter calls and errors come
            // before f717's.
            currentField = "AnexoD_t7_f722__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF722(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Same conversion for f723.
            currentField = "AnexoD_t7_f723__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF723(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Same conversion for f724.
            currentField = "AnexoD_t7_f724__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF724(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Last field of the f722 to f725 run; f717 comes next.
            currentField = "AnexoD_t7_f725__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF725(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // f717 is read after f725.
            currentField = "AnexoD_t7_f717__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF717(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // f726 is read between f717 and f718.
            currentField = "AnexoD_t7_f726__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF726(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Same money steps for f718.
            currentField = "AnexoD_t7_f718__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF718(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Same steps for f719; f727 follows it.
            currentField = "AnexoD_t7_f719__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF719(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // f727 is read between f719 and f720.
            currentField = "AnexoD_t7_f727__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF727(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Same steps for f720.
            currentField = "AnexoD_t7_f720__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF720(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T07 - Bloco de nao repetiveis
        {
            // Last T07 single field; list Q07T077 follows.
            currentField = "AnexoD_t7_f721__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t7.setF721(lValue, false);
                }
                else
                {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }


        // List Q07T077 has a text column, a long column and an amount column, read like T041.
        int numLinhasQ07T077 = request.getIntValue("AnexoD_t7_lQ07T077_numLinhas__" + idx);

        // Reset before the loop, so anexoD.t7.lQ07T077 holds only this request's rows.
        anexoD.t7.lQ07T077 = new ArrayList<Table_7.Line_Q07T077>();

        for (int i = 0; i < numLinhasQ07T077; i++)
        {
            boolean filled = false;


            // A fresh line per index, kept only if a column was set.
            Table_7.Line_Q07T077 line = new Table_7.Line_Q07T077();

            try
            {
                currentField = "AnexoD_t7_lQ07T077_i" + i + "_fT077a__" + idx;

                if(request.getValue(currentField) != null)
                {
                    // Text column fT077a, stored as sent.
                    line.setFT077a(request.getString(currentField), false);

                    filled = true;
                }
            }
            catch(Exception e)
            {
                anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            try {

                // Second column, whose name ends in fT077b.
                currentField = "AnexoD_t7_lQ07T077_i" + i + "_fT077b__" + idx;

                if(request.getValue(currentField) != null)
                {
                    // Read with getLongValue, so it skips the dot and comma removal used for
                    // amounts; any exception from it goes to the catch.
                    line.setFT077b(request.getLongValue(currentField), false);

                    filled = true;
                }
            }
            catch(Exception e)
            {
                anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            try {

                // Third column, an amount with two decimals.
                currentField = "AnexoD_t7_lQ07T077_i" + i + "_fT077c__" + idx;

                if(request.getValue(currentField) != null)
                {
                    String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                    if (validateAmmount(moneyValue)) //Validar os 2 decimais
                    {
                        moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                        long lValue = Long.parseLong(moneyValue);

                        if(lValue < 0L)
                            throw new Exception("Valor não pode ser negativo");

                        // "40,00" becomes 4000 for setFT077c.
                        line.setFT077c(lValue, false);

                        filled = true;
                    }
                    else
                    {
                        anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                        numErros++;
                    }
                }
            }
            catch(Exception e)
            {
                anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            // Rows with nothing set are left out of the list.
            if (filled)
                anexoD.t7.lQ07T077.add(line);
        }

        //Quadro T08 _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _

        int numLinhas1 = request.getIntValue("AnexoD_t8_l1_numLinhas__" + idx);

        // Section T08 is one list, anexoD.t8.l1, with its count read on the line above from
        // "AnexoD_t8_l1_numLinhas__" plus idx. The list is replaced before reading.
        anexoD.t8.l1 = new ArrayList<Table_8.Line_1>();

        // Row names for this list look like "AnexoD_t8_l1_i0_f1__0" for row 0 of instance 0.
        for (int i = 0; i < numLinhas1; i++)
        {
            boolean filled = false;


            // A new Table_8.Line_1 per row index.
            Table_8.Line_1 line = new Table_8.Line_1();

            try
            {
                currentField = "AnexoD_t8_l1_i" + i + "_f1__" + idx;

                if(request.getValue(currentField) != null)
                {
                    // Text column f1, stored as sent.
                    line.setF1(request.getString(currentField), false);

                    filled = true;
                }
            }
            catch(Exception e)
            {
                anexoD.t8.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            try {

                currentField = "AnexoD_t8_l1_i" + i + "_f2__" + idx;

                if(request.getValue(currentField) != null)
                {
                    // Column f2 is read by getLongValue; no decimal or sign check is made here.
                    line.setF2(request.getLongValue(currentField), false);

                    filled = true;
                }
            }
            catch(Exception e)
            {
                anexoD.t8.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            try {

                // Column f3 is an amount with two decimals.
                currentField = "AnexoD_t8_l1_i" + i + "_f3__" + idx;

                if(request.getValue(currentField) != null)
                {
                    String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                    if (validateAmmount(moneyValue)) //Validar os 2 decimais
                    {
                        moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                        long lValue = Long.parseLong(moneyValue);

                        if(lValue < 0L)
                            throw new Exception("Valor não pode ser negativo");

                        // "5.000,00" becomes 500000 for setF3.
                        line.setF3(lValue, false);

                        filled = true;
                    }
                    else
                    {
                        anexoD.t8.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                        numErros++;
                    }
                }
            }
            catch(Exception e)
            {
                anexoD.t8.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            // A row is kept if f1, f2 or f3 was set.
            if (filled)
                anexoD.t8.l1.add(line);
        }

        //Quadro T09 _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _

        try //T09 - Bloco de nao repetiveis
        {
            // Section T09 starts with two short fields read through getShortValue, with no sign or
            // range check here; whatever getShortValue throws becomes an E_Formato error.
            currentField = "AnexoD_t9_fN_2_1__" + idx;

            if(request.getValue(currentField) != null)
            {
                anexoD.t9.setFN_2_1(request.getShortValue(currentField), false);
            }
        }
        catch(Exception e)
        {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T09 - Bloco de nao repetiveis
        {
            // fN_1_1 is read after fN_2_1, the reverse of their name order.
            currentField = "AnexoD_t9_fN_1_1__" + idx;

            if(request.getValue(currentField) != null)
            {
                // Same handling as fN_2_1: the short goes straight to the setter.
                anexoD.t9.setFN_1_1(request.getShortValue(currentField), false);
            }
        }
        catch(Exception e)
        {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T09 - Bloco de nao repetiveis
        {
            // First T09 amount; errors go to anexoD.t9.
            currentField = "AnexoD_t9_f901__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t9.setF901(lValue, false);
                }
                else
                {
                    anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T09 - Bloco de nao repetiveis
        {
            // Same conversion for f902.
            currentField = "AnexoD_t9_f902__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t9.setF902(lValue, false);
                }
                else
                {
                    anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T09 - Bloco de nao repetiveis
        {
            // Same conversion for f903.
            currentField = "AnexoD_t9_f903__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t9.setF903(lValue, false);
                }
                else
                {
                    anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T09 - Bloco de nao repetiveis
        {
            // f904 is followed by four separate fields with the suffixes _A to _D.
            currentField = "AnexoD_t9_f904__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t9.setF904(lValue, false);
                }
                else
                {
                    anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T09 - Bloco de nao repetiveis
        {
            // f904_A to f904_D each have their own parameter, setter and error; none is derived
            // from f904.
            currentField = "AnexoD_t9_f904_A__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t9.setF904_A(lValue, false);
                }
                else
                {
                    anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T09 - Bloco de nao repetiveis
        {
            // Same steps for f904_B.
            currentField = "AnexoD_t9_f904_B__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t9.setF904_B(lValue, false);
                }
                else
                {
                    anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T09 - Bloco de nao repetiveis
        {
            // Same steps for f904_C.
            currentField = "AnexoD_t9_f904_C__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t9.setF904_C(lValue, false);
                }
                else
                {
                    anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T09 - Bloco de nao repetiveis
        {
            // Same steps for f904_D.
            currentField = "AnexoD_t9_f904_D__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t9.setF904_D(lValue, false);
                }
                else
                {
                    anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T09 - Bloco de nao repetiveis
        {
            // Same conversion for f905.
            currentField = "AnexoD_t9_f905__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t9.setF905(lValue, false);
                }
                else
                {
                    anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T09 - Bloco de nao repetiveis
        {
            // Same conversion for f906; list T907 follows.
            currentField = "AnexoD_t9_f906__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t9.setF906(lValue, false);
                }
                else
                {
                    anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }


        // List T907 has a single long column, so a row is kept only when f907a is present and
        // getLongValue and the setter both succeed.
        int numLinhasT907 = request.getIntValue("AnexoD_t9_lT907_numLinhas__" + idx);

        // Replaced before reading, like every other list.
        anexoD.t9.lT907 = new ArrayList<Table_9.Line_T907>();

        for (int i = 0; i < numLinhasT907; i++)
        {
            boolean filled = false;


            Table_9.Line_T907 line = new Table_9.Line_T907();

            try
            {
                // Row 1 of instance 0 is "AnexoD_t9_lT907_i1_f907a__0".
                currentField = "AnexoD_t9_lT907_i" + i + "_f907a__" + idx;

                if(request.getValue(currentField) != null)
                {
                    // Plain long via getLongValue, with no money conversion and no sign check.
                    line.setF907a(request.getLongValue(currentField), false);

                    filled = true;
                }
            }
            catch(Exception e)
            {
                anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }

            // With one column, filled matches whether f907a was stored.
            if (filled)
                anexoD.t9.lT907.add(line);
        }

        //Quadro T10 _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _

        try //T10 - Bloco de nao repetiveis
        {
            // Section T10 mixes amounts and one-decimal rates; errors go to anexoD.t10.
            currentField = "AnexoD_t10_f1001__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t10.setF1001(lValue, false);
                }
                else
                {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T10 - Bloco de nao repetiveis
        {
            // Same money steps for f1002.
            currentField = "AnexoD_t10_f1002__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t10.setF1002(lValue, false);
                }
                else
                {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T10 - Bloco de nao repetiveis
        {
            // Same money steps for f1003.
            currentField = "AnexoD_t10_f1003__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t10.setF1003(lValue, false);
                }
                else
                {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T10 - Bloco de nao repetiveis
        {
            // Same money steps for f1004.
            currentField = "AnexoD_t10_f1004__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t10.setF1004(lValue, false);
                }
                else
                {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T10 - Bloco de nao repetiveis
        {
            // Same money steps for f1005; the rate f1006 comes next.
            currentField = "AnexoD_t10_f1005__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t10.setF1005(lValue, false);
                }
                else
                {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T10 - Bloco de nao repetiveis
        {
            // f1006 is a rate, not an amount, and is handled differently below.
            currentField = "AnexoD_t10_f1006__" + idx;

            if(request.getValue(currentField) != null)
            {
                // Rates use validateDecimal with precision 1 on the raw text: no dots are removed
                // and nothing is trimmed. "23,5" passes (comma at 2, length 4), while "23,50",
                // "23" and "23.5" fail.
                if (validateDecimal(request.getString(currentField), 1)) //Validar a taxa tendo um decimal unicamente
                {
                    // Removing the comma gives the rate times 10: "23,5" becomes "235".
                    String taxValue = StringUtil.remove(request.getString(currentField), ",");

                    // Short.parseShort throws for values past 32767 and for spaces, so "3276,8"
                    // (32768) and " 23,5" both reach the catch. No sign check follows, so "-1,5"
                    // is stored as -15.
                    anexoD.t10.setF1006(Short.parseShort(taxValue), false);
                }
                else
                {
                    // Wrong decimal layout for a rate, such as two decimals, ends here with one
                    // error.
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T10 - Bloco de nao repetiveis
        {
            // Back to the money conversion for f1007.
            currentField = "AnexoD_t10_f1007__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t10.setF1007(lValue, false);
                }
                else
                {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T10 - Bloco de nao repetiveis
        {
            // Same money steps for f1008.
            currentField = "AnexoD_t10_f1008__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t10.setF1008(lValue, false);
                }
                else
                {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T10 - Bloco de nao repetiveis
        {
            // f1009 is another rate read to one decimal; a dot inside it, as in "1.5,0", is kept
            // and makes parseShort throw.
            currentField = "AnexoD_t10_f1009__" + idx;

            if(request.getValue(currentField) != null)
            {
                // Same one-decimal check as f1006, on the untrimmed text.
                if (validateDecimal(request.getString(currentField), 1))    //Validar a taxa tendo um decimal unicamente
                {
                    String taxValue = StringUtil.remove(request.getString(currentField), ",");

                    anexoD.t10.setF1009(Short.parseShort(taxValue), false);
                }
                else
                {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T10 - Bloco de nao repetiveis
        {
            // Same money steps for f1010.
            currentField = "AnexoD_t10_f1010__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t10.setF1010(lValue, false);
                }
                else
                {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T10 - Bloco de nao repetiveis
        {
            // Same money steps for f1011.
            currentField = "AnexoD_t10_f1011__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t10.setF1011(lValue, false);
                }
                else
                {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T10 - Bloco de nao repetiveis
        {
            // Same money steps for f1012.
            currentField = "AnexoD_t10_f1012__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t10.setF1012(lValue, false);
                }
                else
                {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T10 - Bloco de nao repetiveis
        {
            // Same money steps for f1013.
            currentField = "AnexoD_t10_f1013__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t10.setF1013(lValue, false);
                }
                else
                {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T10 - Bloco de nao repetiveis
        {
            // f1014 is a rate: "12,0" becomes 120 for setF1014.
            currentField = "AnexoD_t10_f1014__" + idx;

            if(request.getValue(currentField) != null)
            {
                if (validateDecimal(request.getString(currentField), 1)) //Validar a taxa tendo um decimal unicamente
                {
                    String taxValue = StringUtil.remove(request.getString(currentField), ",");

                    anexoD.t10.setF1014(Short.parseShort(taxValue), false);
                }
                else
                {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T10 - Bloco de nao repetiveis
        {
            // f1015 is a rate with the same rules as f1014.
            currentField = "AnexoD_t10_f1015__" + idx;

            if(request.getValue(currentField) != null)
            {
                // The untrimmed text must end in a comma plus one digit to pass.
                if (validateDecimal(request.getString(currentField), 1))    //Validar a taxa tendo um decimal unicamente
                {
                    String taxValue = StringUtil.remove(request.getString(currentField), ",");

                    anexoD.t10.setF1015(Short.parseShort(taxValue), false);
                }
                else
                {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T10 - Bloco de nao repetiveis
        {
            // Last T10 field, using the money conversion.
            currentField = "AnexoD_t10_f1016__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t10.setF1016(lValue, false);
                }
                else
                {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        //Quadro T11 _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _

        try //T11 - Bloco de nao repetiveis
        {
            // Section T11 has four amount fields, starting at 1111, and is the last section read;
            // its errors go to anexoD.t11.
            currentField = "AnexoD_t11_f1111__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t11.setF1111(lValue, false);
                }
                else
                {
                    anexoD.t11.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t11.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T11 - Bloco de nao repetiveis
        {
            // Same money steps for f1112.
            currentField = "AnexoD_t11_f1112__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t11.setF1112(lValue, false);
                }
                else
                {
                    anexoD.t11.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t11.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T11 - Bloco de nao repetiveis
        {
            // Same money steps for f1113.
            currentField = "AnexoD_t11_f1113__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t11.setF1113(lValue, false);
                }
                else
                {
                    anexoD.t11.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t11.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        try //T11 - Bloco de nao repetiveis
        {
            // Last field read by parse.
            currentField = "AnexoD_t11_f1114__" + idx;

            if(request.getValue(currentField) != null)
            {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();    //Retirar os pontos dos milhares

                if (validateAmmount(moneyValue)) //Validar os 2 decimais
                {
                    moneyValue = StringUtil.remove(moneyValue, ",");    //Retirar as virgulas entre o inteiro e as casas decimais

                    long lValue = Long.parseLong(moneyValue);

                    if(lValue < 0L)
                        throw new Exception("Valor não pode ser negativo");

                    anexoD.t11.setF1114(lValue, false);
                }
                else
                {
                    anexoD.t11.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        }
        catch(Exception e)
        {
            anexoD.t11.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }

        // Total of rejected fields over all sections. 0 means every present parameter was
        // accepted, not that the form was complete: missing parameters are never counted.
        return numErros;
    }

    /**
     * Checks the comma layout of an amount after dots and outer spaces are removed: one comma with
     * exactly two characters after it.
     */
    private static boolean validateAmmount(String value)
    {
        // Delegates to validateDecimal with precision 2; the rates call validateDecimal directly
        // with 1.
        return validateDecimal(value, 2);
    }

    /**
     * Checks only where the comma is, never the other characters. With precision above 0, the
     * value needs exactly one comma with exactly precision characters after it; with precision 0
     * it must have none. A null value throws NullPointerException at indexOf, which the catch
     * blocks in parse turn into an error.
     */
    private static boolean validateDecimal(String value, int precision)
    {
        // Position of the first comma, or -1 if there is none; the second-comma check below starts
        // from it.
        int idx = value.indexOf(",");
        // True whenever a comma is present, since indexOf returns either -1 or a position below
        // the length.
        boolean hasVirgula = (idx != -1 && idx != value.length());

        // Precision 1 or 2 without a comma fails at once, so "100" is rejected for an amount.
        if (precision > 0 && !hasVirgula)
            return false;

        // With precision 0, any comma fails, and a value without one passes the remaining checks.
        if (precision == 0 && hasVirgula)
            return false;

        // From here on, only values with a comma are checked further.
        if (hasVirgula)
        {
            // A second comma anywhere after the first fails, so "1,2,34" is rejected even though
            // its last comma is in the right place.
            if (value.indexOf(",", idx + 1) != -1)
                return false;

            // For "12,34" with precision 2, the comma must be at 5 - 3 = 2, which it is; for
            // "12,3" it would have to be at 1.
            if (idx != value.length() - (precision + 1))  //A parte decimal nao tem o numero de casas pedido
                return false;
        }

        // Reaching here means only that the comma layout fits; the caller still has to parse the
        // digits and check the sign.
        return true;
    }
}
