package pt.prirotia.taxClient.v2013.dmr.validator;

import java.util.Iterator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.dmr.app.DMRApplicationParameters;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_5;
import pt.prirotia.taxClient.v2013.dmr.validator.util.DMRValidatorUtil;

/**
 * Class used to validate AnexoAT table 4
 *
 *
 */
public class AnexoAT_Q04_DMRValidator extends AnexoAT_Quadro_DMRValidator {

    /**
     * Each sum holds one table 5 column, or column pair, added over the lines whose category is in
     * one group. Every sum starts at 0, so an empty table 5 requires the matching table 4 field to
     * be 0 or absent.
     */
    private long somaCatAtoA5_Q5C021C03 = 0;
    private long somaCatA11aA19_Q5C021C03 = 0;
    private long somaCatA20aA26eA30aA33_Q4C021C03 = 0;

    private long somaCatAtoA5_Q5C06 = 0;
    private long somaCatA11aA19_Q5C06 = 0;
    private long somaCatA20aA26eA30aA33_Q5C06 = 0;

    private long somaCatAtoA5_Q5C071 = 0;
    private long somaCatA11aA19_Q5C071 = 0;
    private long somaCatA20aA26eA30aA33_Q5C071 = 0;

    private long somaCatAtoA5_Q5C08 = 0;
    private long somaCatA11aA19_Q5C08 = 0;
    private long somaCatA20aA26eA30aA33_Q5C08 = 0;

    private long somaCatAtoA5_Q5C09 = 0;
    private long somaCatA11aA19_Q5C09 = 0;
    private long somaCatA20aA26eA30aA33_Q5C09 = 0;

    /**
     * The sums are built in the constructor, before any validation runs, so validate() always sees
     * totals for the whole of table 5.
     */
    public AnexoAT_Q04_DMRValidator(AnexoAT anexo, int numErrors) {
        // numErrors goes to the superclass, which is where totalErrors is kept. This validator
        // adds its own errors to that shared count.
        super(anexo, numErrors, null);
        parseQ5();

    }

    /**
     * Runs the five column checks in a fixed order and stops as soon as the shared total reaches
     * MAX_ERRORS. The return value counts only the errors raised in this call.
     */
    @Override
    public int validate() {
        int numErros = 0;
        int singleValNumErrors = 0;

        //VALIDATION BY COLUMN
        //validação da coluna valor dos rendimentos
        singleValNumErrors = validateValorDosRendimentosColumn();
        numErros += singleValNumErrors;
        // The test is equality, not >=. Every check adds at most 1, so the total cannot jump past
        // the limit from here. It could only do so if totalErrors already started above
        // MAX_ERRORS.
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        //validação da coluna retenção na fonte do IRS
        singleValNumErrors = validateRetencaoIRSColumn();
        numErros += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        //validação da coluna contribuições obrigatórias para regimes facultativos de proteção social
        singleValNumErrors = validateContribuicoesObrigColumn();
        numErros += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        //validação da coluna quotizações para sindicatos dedutíveis
        singleValNumErrors = validateQuotizacoesSindColumn();
        numErros += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        //validação da coluna retenção na fonte da sobretaxa
        singleValNumErrors = validateRetencaoSobretaxaColumn();
        numErros += singleValNumErrors;

        // The last column does no limit test. Any later validator that uses the shared total has
        // to test it itself.
        return numErros;
    }

    /**
     * Method used to validate the column
     *
     * @return number of errors
     */
    private int validateValorDosRendimentosColumn() {
        int numErros = 0;
        int singleValNumErrors = 0;

        //validação para a coluna valor dos rendimentos

        long c01 = anexoAT.t4.hasF401 ? anexoAT.t4.getF401() : 0;
        // Equality is tested as two checks, 07J for "below" and 08J for "above". At most one of
        // them can fire, so a mismatch always gives exactly one error.
        singleValNumErrors = validate07J(c01);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        singleValNumErrors = validate08J(c01);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        long c06 = anexoAT.t4.hasF406 ? anexoAT.t4.getF406() : 0;
        singleValNumErrors = validate09J(c06);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        singleValNumErrors = validate10J(c06);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        long c11 = anexoAT.t4.hasF411 ? anexoAT.t4.getF411() : 0;
        singleValNumErrors = validate11J(c11);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        singleValNumErrors = validate12J(c11);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        long c16 = anexoAT.t4.hasF416 ? anexoAT.t4.getF416() : 0;
        // The total check compares against the table 4 fields, not the table 5 sums. An f416 that
        // adds up correctly is therefore accepted even when the group fields were already flagged
        // above. For example, 300 + 200 + 0 requires f416 = 500.
        singleValNumErrors = validateY01(c16, c01, c06, c11);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;

        return numErros;
    }

    /**
     * Method used to validate the column
     *
     * @return number of errors
     */
    private int validateRetencaoIRSColumn() {
        int numErros = 0;
        int singleValNumErrors = 0;

        //validação para a coluna retenção na fonte do IRS
        long c02 = anexoAT.t4.hasF402 ? anexoAT.t4.getF402() : 0;
        singleValNumErrors = validate13J(c02);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        singleValNumErrors = validate14J(c02);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        long c07 = anexoAT.t4.hasF407 ? anexoAT.t4.getF407() : 0;
        singleValNumErrors = validate15J(c07);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        singleValNumErrors = validate16J(c07);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        long c12 = anexoAT.t4.hasF412 ? anexoAT.t4.getF412() : 0;
        singleValNumErrors = validate17J(c12);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        singleValNumErrors = validate18J(c12);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        long c17 = anexoAT.t4.hasF417 ? anexoAT.t4.getF417() : 0;
        singleValNumErrors = validateY02(c17, c02, c07, c12);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;

        return numErros;
    }

    /**
     * Method used to validate the column
     *
     * @return number of errors
     */
    private int validateContribuicoesObrigColumn() {
        int numErros = 0;
        int singleValNumErrors = 0;

        //validação para a coluna contribuições obrigatórias para regimes facultativos de proteção social
        long c03 = anexoAT.t4.hasF403 ? anexoAT.t4.getF403() : 0;
        singleValNumErrors = validate19J(c03);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        singleValNumErrors = validate20J(c03);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        long c08 = anexoAT.t4.hasF408 ? anexoAT.t4.getF408() : 0;
        singleValNumErrors = validate21J(c08);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        singleValNumErrors = validate22J(c08);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        long c13 = anexoAT.t4.hasF413 ? anexoAT.t4.getF413() : 0;
        singleValNumErrors = validate23J(c13);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        singleValNumErrors = validate24J(c13);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        long c18 = anexoAT.t4.hasF418 ? anexoAT.t4.getF418() : 0;
        singleValNumErrors = validateY03(c18, c03, c08, c13);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;

        return numErros;
    }

    /**
     * Method used to validate the column
     *
     * @return number of errors
     */
    private int validateQuotizacoesSindColumn() {
        int numErros = 0;
        int singleValNumErrors = 0;

        //validação para a coluna quotizações para sindicatos dedutíveis
        long c04 = anexoAT.t4.hasF404 ? anexoAT.t4.getF404() : 0;
        singleValNumErrors = validate25J(c04);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        singleValNumErrors = validate26J(c04);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        long c09 = anexoAT.t4.hasF409 ? anexoAT.t4.getF409() : 0;
        // In this column f409 is checked below its group total by 27J and above it by 28J.
        // Together the two still cover both directions.
        singleValNumErrors = validate27J(c09);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        singleValNumErrors = validate28J(c09);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        long c14 = anexoAT.t4.hasF414 ? anexoAT.t4.getF414() : 0;
        singleValNumErrors = validate29J(c14);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        singleValNumErrors = validate30J(c14);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        long c19 = anexoAT.t4.hasF419 ? anexoAT.t4.getF419() : 0;
        singleValNumErrors = validateY04(c19, c04, c09, c14);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;

        return numErros;
    }

    /**
     * Method used to validate the column
     *
     * @return number of errors
     */
    private int validateRetencaoSobretaxaColumn() {
        int numErros = 0;
        int singleValNumErrors = 0;

        //validação para a coluna retenção na fonte da sobretaxa
        short ano = anexoAT.t3.hasF1 ? anexoAT.t3.getF1() : 0;

        long c05 = anexoAT.t4.hasF405 ? anexoAT.t4.getF405() : 0;
        singleValNumErrors = validate31J(c05);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        singleValNumErrors = validate32J(c05);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        long c10 = anexoAT.t4.hasF410 ? anexoAT.t4.getF410() : 0;
        singleValNumErrors = validate33J(c10);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        singleValNumErrors = validate34J(c10);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        long c15 = anexoAT.t4.hasF415 ? anexoAT.t4.getF415() : 0;
        // Unlike the other rows, the f415 comparison depends on the year. From 2018 on, f415 may
        // differ from the table 5 sum, but it still has to add up in Y05.
        singleValNumErrors = validate35J(c15, ano);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        singleValNumErrors = validate36J(c15, ano);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;
        if (totalErrors == DMRApplicationParameters.MAX_ERRORS) {
            return numErros;
        }

        long c20 = anexoAT.t4.hasF420 ? anexoAT.t4.getF420() : 0;
        singleValNumErrors = validateY05(c20, c05, c10, c15);
        numErros += singleValNumErrors;
        totalErrors += singleValNumErrors;

        return numErros;
    }

    /**
     * Method used to validate the cell
     *
     * @param c01
     * @return number of errors
     */
    private int validate07J(long c01) {
        // The error points at the table 4 field and at the table 5 columns the sum was built from,
        // so every cell involved is flagged.
        if (c01 < somaCatAtoA5_Q5C021C03) {
            anexoAT.t4.addError(new DeclError(
                    "07J",
                    new String[]{"Rosto.t4.f401", "Rosto.t5.f510", "Rosto.t5.f511"}));

            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c01
     * @return number of errors
     */
    private int validate08J(long c01) {
        if (c01 > somaCatAtoA5_Q5C021C03) {
            anexoAT.t4.addError(new DeclError(
                    "08J",
                    new String[]{"Rosto.t4.f401", "Rosto.t5.f510", "Rosto.t5.f511"}));

            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c06
     * @return number of errors
     */
    private int validate09J(long c06) {
        if (c06 < somaCatA11aA19_Q5C021C03) {
            anexoAT.t4.addError(new DeclError(
                    "09J",
                    new String[]{"Rosto.t4.f406", "Rosto.t5.f510", "Rosto.t5.f511"}));

            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c06
     * @return number of errors
     */
    private int validate10J(long c06) {
        if (c06 > somaCatA11aA19_Q5C021C03) {
            anexoAT.t4.addError(new DeclError(
                    "10J",
                    new String[]{"Rosto.t4.f406", "Rosto.t5.f510", "Rosto.t5.f511"}));

            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c11
     * @return number of errors
     */
    private int validate11J(long c11) {
        if (c11 < somaCatA20aA26eA30aA33_Q4C021C03) {
            anexoAT.t4.addError(new DeclError(
                    "11J",
                    new String[]{"Rosto.t4.f411", "Rosto.t5.f510", "Rosto.t5.f511"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c11
     * @return number of errors
     */
    private int validate12J(long c11) {

        if (c11 > somaCatA20aA26eA30aA33_Q4C021C03) {
            anexoAT.t4.addError(new DeclError(
                    "12J",
                    new String[]{"Rosto.t4.f411", "Rosto.t5.f510", "Rosto.t5.f511"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c16
     * @param c01
     * @param c06
     * @param c11
     * @return number of errors
     */
    private int validateY01(long c16, long c01, long c06, long c11) {
        // The three fields are added as long. A sum that overflows would wrap around and could
        // then equal c16 by accident.
        if (c16 != (c01) + (c06) + (c11)) {
            anexoAT.t4.addError(new DeclError(
                    "Y01",
                    new String[]{"Rosto.t4.f416", "Rosto.t4.f401", "Rosto.t4.f406", "Rosto.t4.f411"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c02
     * @return number of errors
     */
    private int validate13J(long c02) {
        if (c02 < somaCatAtoA5_Q5C06) {
            anexoAT.t4.addError(new DeclError(
                    "13J",
                    new String[]{"Rosto.t4.f402", "Rosto.t5.f512"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c02
     * @return number of errors
     */
    private int validate14J(long c02) {
        if (c02 > somaCatAtoA5_Q5C06) {
            anexoAT.t4.addError(new DeclError(
                    "14J",
                    new String[]{"Rosto.t4.f402", "Rosto.t5.f512"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c07
     * @return number of errors
     */
    private int validate15J(long c07) {
        if (c07 < somaCatA11aA19_Q5C06) {
            anexoAT.t4.addError(new DeclError(
                    "15J",
                    new String[]{"Rosto.t4.f407", "Rosto.t5.f512"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c07
     * @return number of errors
     */
    private int validate16J(long c07) {
        if (c07 > somaCatA11aA19_Q5C06) {
            anexoAT.t4.addError(new DeclError(
                    "16J",
                    new String[]{"Rosto.t4.f407", "Rosto.t5.f512"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c12
     * @return number of errors
     */
    private int validate17J(long c12) {
        if (c12 < somaCatA20aA26eA30aA33_Q5C06) {
            anexoAT.t4.addError(new DeclError(
                    "17J",
                    new String[]{"Rosto.t4.f412", "Rosto.t5.f512"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c12
     * @return number of errors
     */
    private int validate18J(long c12) {
        if (c12 > somaCatA20aA26eA30aA33_Q5C06) {
            anexoAT.t4.addError(new DeclError(
                    "18J",
                    new String[]{"Rosto.t4.f412", "Rosto.t5.f512"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c17
     * @param c02
     * @param c07
     * @param c12
     * @return number of errors
     */
    private int validateY02(long c17, long c02, long c07, long c12) {
        if (c17 != (c02) + (c07) + (c12)) {
            anexoAT.t4.addError(new DeclError(
                    "Y02",
                    new String[]{"Rosto.t4.f417", "Rosto.t4.f402", "Rosto.t4.f407", "Rosto.t4.f412"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c03
     * @return number of errors
     */
    private int validate19J(long c03) {
        if (c03 < somaCatAtoA5_Q5C071) {
            anexoAT.t4.addError(new DeclError(
                    "19J",
                    new String[]{"Rosto.t4.f403", "Rosto.t5.f513",}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c03
     * @return number of errors
     */
    private int validate20J(long c03) {
        if (c03 > somaCatAtoA5_Q5C071) {
            anexoAT.t4.addError(new DeclError(
                    "20J",
                    new String[]{"Rosto.t4.f403", "Rosto.t5.f513",}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c08
     * @return number of errors
     */
    private int validate21J(long c08) {
        if (c08 < somaCatA11aA19_Q5C071) {
            anexoAT.t4.addError(new DeclError(
                    "21J",
                    new String[]{"Rosto.t4.f408", "Rosto.t5.f513",}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c08
     * @return number of errors
     */
    private int validate22J(long c08) {
        if (c08 > somaCatA11aA19_Q5C071) {
            anexoAT.t4.addError(new DeclError(
                    "22J",
                    new String[]{"Rosto.t4.f408", "Rosto.t5.f513",}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c13
     * @return number of errors
     */
    private int validate23J(long c13) {
        if (c13 < somaCatA20aA26eA30aA33_Q5C071) {
            anexoAT.t4.addError(new DeclError(
                    "23J",
                    new String[]{"Rosto.t4.f413", "Rosto.t5.f513",}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c13
     * @return number of errors
     */
    private int validate24J(long c13) {
        if (c13 > somaCatA20aA26eA30aA33_Q5C071) {
            anexoAT.t4.addError(new DeclError(
                    "24J",
                    new String[]{"Rosto.t4.f413", "Rosto.t5.f513",}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c18
     * @param c03
     * @param c08
     * @param c13
     * @return number of errors
     */
    private int validateY03(long c18, long c03, long c08, long c13) {
        if (c18 != (c03) + (c08) + (c13)) {
            anexoAT.t4.addError(new DeclError(
                    "Y03",
                    new String[]{"Rosto.t4.f418", "Rosto.t4.f403", "Rosto.t4.f408", "Rosto.t4.f413"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c04
     * @return number of errors
     */
    private int validate25J(long c04) {
        if (c04 < somaCatAtoA5_Q5C08) {
            anexoAT.t4.addError(new DeclError(
                    "25J",
                    new String[]{"Rosto.t4.f404", "Rosto.t5.f514"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c04
     * @return number of errors
     */
    private int validate26J(long c04) {
        if (c04 > somaCatAtoA5_Q5C08) {
            anexoAT.t4.addError(new DeclError(
                    "26J",
                    new String[]{"Rosto.t4.f404", "Rosto.t5.f514"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c09
     * @return number of errors
     */
    private int validate27J(long c09) {
        if (c09 < somaCatA11aA19_Q5C08) {
            anexoAT.t4.addError(new DeclError(
                    "27J",
                    new String[]{"Rosto.t4.f409", "Rosto.t5.f514"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c04
     * @return number of errors
     */
    private int validate28J(long c04) {
        if (c04 > somaCatA11aA19_Q5C08) {
            anexoAT.t4.addError(new DeclError(
                    "28J",
                    new String[]{"Rosto.t4.f409", "Rosto.t5.f514"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c14
     * @return number of errors
     */
    private int validate29J(long c14) {
        if (c14 < somaCatA20aA26eA30aA33_Q5C08) {
            anexoAT.t4.addError(new DeclError(
                    "29J",
                    new String[]{"Rosto.t4.f414", "Rosto.t5.f514"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c14
     * @return number of errors
     */
    private int validate30J(long c14) {
        if (c14 > somaCatA20aA26eA30aA33_Q5C08) {
            anexoAT.t4.addError(new DeclError(
                    "30J",
                    new String[]{"Rosto.t4.f414", "Rosto.t5.f514"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c19
     * @param c04
     * @param c09
     * @param c14
     * @return number of errors
     */
    private int validateY04(long c19, long c04, long c09, long c14) {
        if (c19 != (c04) + (c09) + (c14)) {
            anexoAT.t4.addError(new DeclError(
                    "Y04",
                    new String[]{"Rosto.t4.f419", "Rosto.t4.f404", "Rosto.t4.f409", "Rosto.t4.f414"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c05
     * @return number of errors
     */
    private int validate31J(long c05) {
        if (c05 < somaCatAtoA5_Q5C09) {
            anexoAT.t4.addError(new DeclError(
                    "31J",
                    new String[]{"Rosto.t4.f405", "Rosto.t5.f515"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c05
     * @return number of errors
     */
    private int validate32J(long c05) {
        if (c05 > somaCatAtoA5_Q5C09) {
            anexoAT.t4.addError(new DeclError(
                    "32J",
                    new String[]{"Rosto.t4.f405", "Rosto.t5.f515"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c10
     * @return number of errors
     */
    private int validate33J(long c10) {
        if (c10 < somaCatA11aA19_Q5C09) {
            anexoAT.t4.addError(new DeclError(
                    "33J",
                    new String[]{"Rosto.t4.f410", "Rosto.t5.f515"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c10
     * @return number of errors
     */
    private int validate34J(long c10) {
        if (c10 > somaCatA11aA19_Q5C09) {
            anexoAT.t4.addError(new DeclError(
                    "34J",
                    new String[]{"Rosto.t4.f410", "Rosto.t5.f515"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c15
     * @param fichaAno
     * @return number of errors
     */
    private int validate35J(long c15, short fichaAno) {
        // The limit is exclusive, so both 35J and 36J are checked only for declarations whose year
        // is before 2018. From 2018 on, this row never raises an error.
        short anoMax = 2018;
        if (c15 < somaCatA20aA26eA30aA33_Q5C09 && fichaAno < anoMax) {
            anexoAT.t4.addError(new DeclError(
                    "35J",
                    new String[]{"Rosto.t4.f415", "Rosto.t5.f515"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c15
     * @param fichaAno
     * @return number of errors
     */
    private int validate36J(long c15, short fichaAno) {
        short anoMax = 2018;
        if (c15 > somaCatA20aA26eA30aA33_Q5C09 && fichaAno < anoMax) {
            anexoAT.t4.addError(new DeclError(
                    "36J",
                    new String[]{"Rosto.t4.f415", "Rosto.t5.f515"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to validate the cell
     *
     * @param c20
     * @param c05
     * @param c10
     * @param c15
     * @return number of errors
     */
    private int validateY05(long c20, long c05, long c10, long c15) {
        if (c20 != (c05) + (c10) + (c15)) {
            anexoAT.t4.addError(new DeclError(
                    "Y05",
                    new String[]{"Rosto.t4.f420", "Rosto.t4.f405", "Rosto.t4.f410", "Rosto.t4.f415"}));
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Method used to parse table 5 and sum its values by category group
     */
    private void parseQ5() {

        // Sums table 5 once, at construction, into the per-group totals that every cell check in
        // table 4 compares against. Because the totals are fields filled only here, the
        // constructor must run this before validate(); calling parseQ5 a second time would double
        // every total.
        Iterator iterator = anexoAT.t5.l1.iterator();
        while (iterator.hasNext()) {
            Table_5.Line_1 linha = (Table_5.Line_1) iterator.next();

            // A line whose category is in none of the three groups adds to no total, so its
            // amounts never reach any table 4 check. A category in more than one group would be
            // added to each of them.
            String categoria = linha.f504;
            // An absent cell counts as 0, so a line with only some columns filled still
            // contributes to the other sums.
            long c021 = linha.hasF5021 ? linha.getF5021() : 0;
            long c03 = linha.hasF503 ? linha.getF503() : 0;
            long c06 = linha.hasF506 ? linha.getF506() : 0;
            long c071 = linha.hasF5071 ? linha.getF5071() : 0;
            long c08 = linha.hasF508 ? linha.getF508() : 0;
            long c09 = linha.hasF509 ? linha.getF509() : 0;

            if (DMRValidatorUtil.catAtoA5.contains(categoria)) {
                // The income total per group is the sum of two table 5 columns, f5021 and f503.
                // For example, lines with 100 + 50 and 200 + 0 give 350, which table 4 field f401
                // must match exactly.
                somaCatAtoA5_Q5C021C03 += c021 + c03;
                somaCatAtoA5_Q5C06 += c06;
                somaCatAtoA5_Q5C071 += c071;
                somaCatAtoA5_Q5C08 += c08;
                somaCatAtoA5_Q5C09 += c09;
            }

            if (DMRValidatorUtil.catA11toA19.contains(categoria)) {
                somaCatA11aA19_Q5C021C03 += c021 + c03;
                somaCatA11aA19_Q5C06 += c06;
                somaCatA11aA19_Q5C071 += c071;
                somaCatA11aA19_Q5C08 += c08;
                somaCatA11aA19_Q5C09 += c09;
            }

            if (DMRValidatorUtil.catA20toA26andA30toA33.contains(categoria)) {
                // This group's income total has "Q4" in its field name where the others have "Q5",
                // but it is built from table 5 the same way as its siblings and is checked against
                // f411.
                somaCatA20aA26eA30aA33_Q4C021C03 += c021 + c03;
                somaCatA20aA26eA30aA33_Q5C06 += c06;
                somaCatA20aA26eA30aA33_Q5C071 += c071;
                somaCatA20aA26eA30aA33_Q5C08 += c08;
                somaCatA20aA26eA30aA33_Q5C09 += c09;
            }

        }
    }

    /**
     * The table counts as empty only when every field from f401 to f420 is absent or 0. A field
     * that is present and set to 0 does not make the table non-empty.
     */
    @Override
    public final boolean isEmpty() {
        return !(anexoAT.t4.hasF401 && anexoAT.t4.getF401() != 0
                || anexoAT.t4.hasF402 && anexoAT.t4.getF402() != 0
                || anexoAT.t4.hasF403 && anexoAT.t4.getF403() != 0
                || anexoAT.t4.hasF404 && anexoAT.t4.getF404() != 0
                || anexoAT.t4.hasF405 && anexoAT.t4.getF405() != 0
                || anexoAT.t4.hasF406 && anexoAT.t4.getF406() != 0
                || anexoAT.t4.hasF407 && anexoAT.t4.getF407() != 0
                || anexoAT.t4.hasF408 && anexoAT.t4.getF408() != 0
                || anexoAT.t4.hasF409 && anexoAT.t4.getF409() != 0
                || anexoAT.t4.hasF410 && anexoAT.t4.getF410() != 0
                || anexoAT.t4.hasF411 && anexoAT.t4.getF411() != 0
                || anexoAT.t4.hasF412 && anexoAT.t4.getF412() != 0
                || anexoAT.t4.hasF413 && anexoAT.t4.getF413() != 0
                || anexoAT.t4.hasF414 && anexoAT.t4.getF414() != 0
                || anexoAT.t4.hasF415 && anexoAT.t4.getF415() != 0
                || anexoAT.t4.hasF416 && anexoAT.t4.getF416() != 0
                || anexoAT.t4.hasF417 && anexoAT.t4.getF417() != 0
                || anexoAT.t4.hasF418 && anexoAT.t4.getF418() != 0
                || anexoAT.t4.hasF419 && anexoAT.t4.getF419() != 0
                || anexoAT.t4.hasF420 && anexoAT.t4.getF420() != 0);
    }

}
