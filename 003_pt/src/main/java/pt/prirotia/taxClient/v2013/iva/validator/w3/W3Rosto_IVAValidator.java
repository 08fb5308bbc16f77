/*
 * Specializes the face sheet validator for this variant. Most table methods forward to their
 * shared checks. Tables 01, 06 and 07 add extra rules; each failed rule records a DeclError on its
 * table, with an error code and the field links it points at, and adds one to the count. The table
 * 06 refund-balance rule also depends on the initial values passed at construction, through the
 * process-type test at the end.
 */
package pt.prirotia.taxClient.v2013.iva.validator.w3;

import java.util.Map;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.validator.Rosto_IVAValidator;

public class W3Rosto_IVAValidator extends Rosto_IVAValidator {

    /**
     * Field links for table 07 columns 1 and 2, attached to both the Z87 and Z88 errors.
     */
    private static final String LINK_Q07_C1                = "Rosto.t7.f1";
    private static final String LINK_Q07_C2                = "Rosto.t7.f2";

    
    public W3Rosto_IVAValidator(Declaracao declaracao, Map initialValues) {
        super(declaracao, initialValues);
    }
    
    @Override
    public int validaQuadro01() {
        int numErros = 0;
                
        numErros += validaQuadro01Comum();
        
        // Adds Z11B when table 1 field 2 is present and not 2; an absent field passes. For
        // example, a value of 1 adds one error and a value of 2 adds none.
        if (rosto.t1.hasF2 && (rosto.t1.getF2() != 2)) {
            rosto.t1.addError(new DeclError("Z11B", new String[] { "Rosto.t1.f2" } ));
            numErros++;
        }
                
        return numErros;
    }
    
    @Override
    public int validaQuadro02() {
        int numErros = 0;
        
        numErros += validaQuadro02Comum();

        return numErros;
    }
    
    @Override
    public int validaQuadro03() {
        int numErros = 0;
        
        numErros += validaQuadro03Comum();
        
        return numErros;
    }
    
    @Override
    public int validaQuadro04() {
        int numErros = 0;
        
        numErros += validaQuadro04Comum();
        
        return numErros;
    }

    @Override
    public int validaQuadro04A() {
        int numErros = 0;
                
        numErros += validaQuadro04AComum();
                
        return numErros;
    }
    
    @Override
    public int validaQuadro05() {
        int numErros = 0;
        
        numErros += validaQuadro05Comum();
        
        return numErros;
    }
    
    public int validaZ95(Rosto rostoIn) {
        int numErros = 0;
        // Z95 needs the total refund to equal compensation plus refund request, with each absent
        // field counted as 0. It fires only for an official refund process in a post-reform
        // period. For example, 500 against 200 + 250 = 450 gives one error, while 500 against 200
        // + 300 gives none.
        long vlTotaldeReembolso = rostoIn.t6.hasF94 ? rostoIn.t6.getF94() : 0;
        long vlCompensacaoCredito = rostoIn.t6.hasF95 ? rostoIn.t6.getF95() : 0;
        long vlPedidoReembolso = rostoIn.t6.hasF96 ? rostoIn.t6.getF96() : 0;
        if ((vlTotaldeReembolso != (vlCompensacaoCredito + vlPedidoReembolso)) && isReembolsoOficioso() && isPeriodoPosReformulacaoIVA(rostoIn.t2)){
            rostoIn.t6.addError(new DeclError("Z95", new String[] { "Rosto.t6.f94", "Rosto.t6.f95", "Rosto.t6.f96"} ));
            numErros++;
        }
        return numErros;
    }
    
    @Override
    public int validaQuadro06() {
        int numErros = 0;
        
        numErros += validaQuadro06Comum(true);
        
        // Z95 is checked on this validator's own face sheet, after the shared table 06 checks.
        numErros += validaZ95(rosto);
        return numErros;
    }
    
    @Override
    public int validaQuadro06A() {
        int numErros = 0;
                
        numErros += validaQuadro06AComum();
                
        return numErros;
    }
    
    @Override
    public int validaQuadro07() {
        int numErros = 0;
        
        // comuns
        numErros += validaQuadro07Comum();
        
        // Z87
        if (rosto.t7.f1 != null && rosto.t7.f2 != null && "S".equals(rosto.t7.getF1()) && "S".equals(rosto.t7.getF2())) {
            // Raised when both columns are S; the null checks come before the getters are read.
            rosto.t7.addError(new DeclError("Z87", new String[] { LINK_Q07_C1, LINK_Q07_C2 } ));
            numErros++;
        }
        
        // Z88
        if ((rosto.t7.f1 == null && rosto.t7.f2 == null)
            || ("N".equals(rosto.t7.f1) && "N".equals(rosto.t7.f2))
            || ("N".equals(rosto.t7.f1) && rosto.t7.f2 == null)
            || (rosto.t7.f1 == null && "N".equals(rosto.t7.f2))) {
            // Raised when neither column is S: both absent, both N, or one N with the other
            // absent. A value other than S or N in either column skips this rule.
            rosto.t7.addError(new DeclError("Z88", new String[] { LINK_Q07_C1, LINK_Q07_C2 } ));
            numErros++;
        }
        
        return numErros;
    }
    
    @Override
    public int validaQuadro09() {
        int numErros = 0;
        
        numErros += validaQuadro09Comum();
        
        return numErros;
    }

    @Override
    public int validaQuadro10() {
        int numErros = 0;
        
        numErros += validaQuadro10Comum();
        
        return numErros;
    }

    @Override
    public int validaQuadro13() {
        int numErros = 0;
        
        numErros += validaQuadro13Comum();
        
        return numErros;
    }

    @Override
    public int validaQuadro20() {
        int numErros = 0;
        
        numErros += validaQuadro20Comum();
        
        return numErros;
    }
    
    /**
     * True only when initial values exist and their DCTipoProc entry equals RB; a null map or a
     * missing entry gives false.
     */
    private boolean isReembolsoOficioso(){
        return (initialValues != null) &&
               (initialValues.get("DCTipoProc") != null) &&
               (initialValues.get("DCTipoProc").equals("RB"));
    }

}
