/*
 * Checks the Anexo B form of an IRC declaration and returns the number of DeclError entries it
 * adds, all attached to table t3 of the annex. validate first raises B14 when every t3 field is
 * missing or zero, then runs Quadros 1 to 3, where only Quadro 3 holds checks. Those checks
 * compare computed t3 fields with fixed fractions of their base fields, compare two total fields
 * with sums of their parts, and look at values and flags of the Rosto form. Each check adds at
 * most one error and counts it, so the result matches the number of errors added.
 */
package pt.prirotia.taxClient.v2015.irc.validator;

import java.util.Map;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;

/**
 * Classe responsável pela validação do Anexo B da declaração de IRC.
 * 
 */
public class AnexoB_IRCValidator {

    /* Constantes */
    protected static final int OCORRE_ERRO_RETURN = 1;
    /**
     * These are the two results of validateB14: 1 when B14 is added and 0 otherwise.
     */
    protected static final int NAO_OCORRE_ERRO_RETURN = 0;

    /* Dados */
    /** Declaração a ser validada */
    private Declaracao declaracao;

    /** Rosto da declaração a ser validada */
    private Rosto rosto;

    /** Anexo B da declaração a ser validado */
    private AnexoB anexoB;
    
    private boolean isUpload;

    /* Construtores */
    public AnexoB_IRCValidator(Declaracao decl, Map initialValues) {
        this.declaracao = decl;
        this.rosto = (Rosto)declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID);
        this.anexoB =
            (AnexoB)declaracao.getForm(DeclaracaoIRCParams.ANEXO_B_ID);
        // isUpload is true only when the map exists and its "modoEntrega" entry equals "U". A null
        // map or a missing key gives false.
        isUpload = initialValues != null && initialValues.get("modoEntrega") != null && 
            initialValues.get("modoEntrega").equals("U");
    }

    /* Métodos de Negócio */
    public int validate() {

        int numErros = 0;

        if (anexoB == null) {
            // Anexo B desactivado
            return 0;
        }
        
        // B14 does not stop validation, so an empty annex can still collect Quadro 3 errors.
        numErros += validateB14(anexoB);

        numErros += validateQuadro1();
        numErros += validateQuadro2();
        numErros += validateQuadro3();

        return numErros;
    }
    
    /*
     * Quando nenhum campo está preenchido 
     */
    protected int validateB14(AnexoB anexoBInput) {
        // This works on the annex passed in rather than on the anexoB field, and it attaches B14
        // to that annex's t3.
        if (isEmpty(anexoBInput)) {
            anexoBInput.t3.addError(new DeclError("B14", new String[]{"AnexoB.t3.f1"}));
            return OCORRE_ERRO_RETURN;
        }
        
        return NAO_OCORRE_ERRO_RETURN;
    }


    /** Validação do Quadro 1 */
    private int validateQuadro1() {

        // Quadros 1 and 2 hold no checks and always contribute 0.
        int numErros = 0;

        return numErros;
    }
    
    /** Validação do Quadro 2 */
    private int validateQuadro2() {

        int numErros = 0;

        return numErros;
    }
    
    /** Validação do Quadro 3 */
    private int validateQuadro3() {

        // Each rate check runs only when both fields are present and compares the value with
        // Math.round of a fixed factor times its base. For example, f1 = 1234 gives 0.20 * 1234 =
        // 246.8, so f6 must be 247. The pairs f6/f1, f8/f3, f9/f4 and f17/f14 use 0.20, and f7/f2,
        // f10/f5 and f18/f15 use 0.45.
        int numErros = 0;

        // Códigos de erros específicos a validar do Quadro 3

        if ((anexoB.t3.hasF6 && anexoB.t3.hasF1) &&
               (anexoB.t3.getF6() != Math.round((0.20) * anexoB.t3.getF1()))) {
            // Erro B03
            anexoB.t3.addError(new DeclError("B03", new String[] {
                    "AnexoB.t3.f6", "AnexoB.t3.f1" }));
            numErros += 1;
        }

        if ((anexoB.t3.hasF7 && anexoB.t3.hasF2) &&
               (anexoB.t3.getF7() != Math.round((0.45) * anexoB.t3.getF2()))) {
            // Erro B04
            anexoB.t3.addError(new DeclError("B04", new String[] {
                    "AnexoB.t3.f7", "AnexoB.t3.f2" }));
            numErros += 1;
        }

        if ((anexoB.t3.hasF8 && anexoB.t3.hasF3) &&
               (anexoB.t3.getF8() != Math.round((0.20) * anexoB.t3.getF3()))) {
            // Erro B05
            anexoB.t3.addError(new DeclError("B05", new String[] {
                    "AnexoB.t3.f8", "AnexoB.t3.f3" }));
            numErros += 1;
        }

        if ((anexoB.t3.hasF9 && anexoB.t3.hasF4) &&
               (anexoB.t3.getF9() != Math.round((0.20) * anexoB.t3.getF4()))) {
            // Erro B06
            anexoB.t3.addError(new DeclError("B06", new String[] {
                    "AnexoB.t3.f9", "AnexoB.t3.f4" }));
            numErros += 1;
        }

        if ((anexoB.t3.hasF10 && anexoB.t3.hasF5) &&
               (anexoB.t3.getF10() != Math.round((0.45) * anexoB.t3.getF5()))) {
            // Erro B07
            anexoB.t3.addError(new DeclError("B07", new String[] {
                    "AnexoB.t3.f10", "AnexoB.t3.f5" }));
            numErros += 1;
        }

        // B10 uses 0.65 when Rosto t1.f2 is below 2007 and 0.70 when it is above 2006, and it
        // passes the factor text as the error's extra argument. For example, f13 = 1000 with t1.f2
        // = 2010 requires f16 = 700. If t1.f2 is absent, neither branch runs.
        if ((anexoB.t3.hasF16 && anexoB.t3.hasF13) &&
                (anexoB.t3.getF16() != Math.round((0.65) * anexoB.t3.getF13())) &&
                rosto.t1.hasF2 && rosto.t1.getF2() < 2007) {
            // Erro B10
            anexoB.t3.addError(new DeclError("B10", new String[] {
                    "AnexoB.t3.f16", "AnexoB.t3.f13" }, new String[] {
                    "0,65" }));
            numErros += 1;
        }

        if ((anexoB.t3.hasF16 && anexoB.t3.hasF13) &&
                (anexoB.t3.getF16() != Math.round((0.70) * anexoB.t3.getF13())) &&
                rosto.t1.hasF2 && rosto.t1.getF2() > 2006) {
            // Erro B10
            anexoB.t3.addError(new DeclError("B10", new String[] {
                    "AnexoB.t3.f16", "AnexoB.t3.f13" }, new String[] {
                    "0,70" }));
            numErros += 1;
        }       

        // A positive f16 requires both Rosto t3.f4e and t3.f4f to be checked, that is, equal to
        // "S". B13 fires if either one is not.
        if (anexoB.t3.hasF16 && (anexoB.t3.getF16() > 0) &&
                (!isChecked(rosto.t3.f4e) || !isChecked(rosto.t3.f4f))) {
            // Erro B13
            anexoB.t3.addError(new DeclError("B13", new String[] {
                    "AnexoB.t3.f13", "Rosto.t3.f4f", "Rosto.t3.f4g" }));
            numErros += 1;
        }
        

        if (anexoB.t3.hasF17 && anexoB.t3.hasF14 && 
                (anexoB.t3.getF17() != Math.round(0.20 * anexoB.t3.getF14()))) {
            // Erro B11
            anexoB.t3.addError(new DeclError("B11", new String[] {
                    "AnexoB.t3.f17", "AnexoB.t3.f14" }));
            numErros += 1;
        }
        
        if (anexoB.t3.hasF18 && anexoB.t3.hasF15 && 
                (anexoB.t3.getF18() != Math.round(0.45 * anexoB.t3.getF15()))) {
            // Erro B12
            anexoB.t3.addError(new DeclError("B12", new String[] {
                    "AnexoB.t3.f18", "AnexoB.t3.f15" }));
            numErros += 1;
        }
        
        // B08 runs only when f11 and all eight parts are present. f11 must then equal f1 + f2 + f3
        // + f4 + f5 + f13 + f14 + f15, so for example parts of 100 each require 800.
        if (anexoB.t3.hasF11 && anexoB.t3.hasF1 && anexoB.t3.hasF2 && anexoB.t3.hasF3 && 
                anexoB.t3.hasF4 && anexoB.t3.hasF5 && anexoB.t3.hasF13 && anexoB.t3.hasF14 && anexoB.t3.hasF15 &&
                (anexoB.t3.getF11() != anexoB.t3.getF1() + anexoB.t3.getF2() + anexoB.t3.getF3() + 
                    anexoB.t3.getF4() + anexoB.t3.getF5() + anexoB.t3.getF13() + anexoB.t3.getF14() + anexoB.t3.getF15())) {
            // Erro B08
            anexoB.t3.addError(new DeclError("B08", new String[] {"AnexoB.t3.f11",
                "AnexoB.t3.f1", "AnexoB.t3.f5", "AnexoB.t3.f13", "AnexoB.t3.f15"}));
            numErros++;
        }
        
        // B09 runs only when f12, f6 to f10 and f16 to f18 are all present. It compares f12 with their
        // sum.
        if (anexoB.t3.hasF12 && anexoB.t3.hasF6 && anexoB.t3.hasF7 && anexoB.t3.hasF8 &&
                anexoB.t3.hasF9 && anexoB.t3.hasF10 && anexoB.t3.hasF16 && anexoB.t3.hasF17 && 
                anexoB.t3.hasF18 && (anexoB.t3.getF12() != anexoB.t3.getF6() + anexoB.t3.getF7()
                    + anexoB.t3.getF8() + anexoB.t3.getF9() + anexoB.t3.getF10() +
                    anexoB.t3.getF16() + anexoB.t3.getF17() + anexoB.t3.getF18())) {
            // Erro B09
            anexoB.t3.addError(new DeclError("B09", new String[] {"AnexoB.t3.f11", 
                "AnexoB.t3.f6", "AnexoB.t3.f10", "AnexoB.t3.f16", "AnexoB.t3.f18"}));
            numErros++;
        }
        
        // Z8L fires when Rosto t4.f1 is 3 or 5 and both f14 and f15 are missing or zero. A nonzero
        // value in either field avoids it.
        if (rosto.t4.hasF1 && (rosto.t4.getF1() == 3 || rosto.t4.getF1() == 5) &&
            ((!anexoB.t3.hasF14 || anexoB.t3.getF14() == 0) &&
             (!anexoB.t3.hasF15 || anexoB.t3.getF15() == 0))) {
            anexoB.t3.addError(new DeclError("Z8L", new String[] { Rosto_IRCValidator.linkRosto(".t4.f1_3"), Rosto_IRCValidator.linkRosto(".t4.f1_5"), Rosto_IRCValidator.linkAnexoB(".t3.f14"), Rosto_IRCValidator.linkAnexoB(".t3.f15") }));
            numErros += 1;
        }

        return numErros;
    }
    
    private boolean isChecked(String field) {
        // A null flag counts as unchecked, and any value other than "S" does too.
        return field != null && field.equals("S");
    }
    
    /*
     * Se todos os campos estiverem vazios 
     */
    private boolean isEmpty(AnexoB anexoBInput) {
         // Any present nonzero value among f1 to f18 makes t3 non-empty, and this includes
         // negative values. Present zeros count as empty.
         if ((anexoBInput.t3.hasF1 && anexoBInput.t3.getF1() != 0) ||
             (anexoBInput.t3.hasF2 && anexoBInput.t3.getF2() != 0) ||
             (anexoBInput.t3.hasF3 && anexoBInput.t3.getF3() != 0) ||
             (anexoBInput.t3.hasF4 && anexoBInput.t3.getF4() != 0) ||
             (anexoBInput.t3.hasF5 && anexoBInput.t3.getF5() != 0) ||
             (anexoBInput.t3.hasF6 && anexoBInput.t3.getF6() != 0) ||
             (anexoBInput.t3.hasF7 && anexoBInput.t3.getF7() != 0) ||
             (anexoBInput.t3.hasF8 && anexoBInput.t3.getF8() != 0) ||
             (anexoBInput.t3.hasF9 && anexoBInput.t3.getF9() != 0) ||
             (anexoBInput.t3.hasF10 && anexoBInput.t3.getF10() != 0) ||
             (anexoBInput.t3.hasF11 && anexoBInput.t3.getF11() != 0) ||
             (anexoBInput.t3.hasF12 && anexoBInput.t3.getF12() != 0) ||
             (anexoBInput.t3.hasF13 && anexoBInput.t3.getF13() != 0) ||
             (anexoBInput.t3.hasF14 && anexoBInput.t3.getF14() != 0) ||
             (anexoBInput.t3.hasF15 && anexoBInput.t3.getF15() != 0) ||
             (anexoBInput.t3.hasF16 && anexoBInput.t3.getF16() != 0) ||
             (anexoBInput.t3.hasF17 && anexoBInput.t3.getF17() != 0) ||
             (anexoBInput.t3.hasF18 && anexoBInput.t3.getF18() != 0)
             ) {
            return false;
        }
        
        return true;
    }
}
