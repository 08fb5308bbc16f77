/*
 * Wraps a Rosto_Modelo25Validator that checks the cover page (Rosto) of a Modelo 25 declaration.
 * initValidator, which validate also runs, fetches the Rosto form from the declaration and builds
 * a fresh delegate, passing it any SF and NIF validators injected earlier. Every other method
 * forwards to the current delegate, so these methods and the setters need initValidator or
 * validate to have run first.
 */
package pt.prirotia.taxClient.v2008.modelo25.validator;

import java.util.Map;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.util.DBNifValidator;
import pt.prirotia.taxClient.common.util.SFValidator;
import pt.prirotia.taxClient.v2008.common.data.Declaracao;
import pt.prirotia.taxClient.v2008.common.validator.Validator;
import pt.prirotia.taxClient.v2008.modelo25.data.DeclaracaoModelo25Params;
import pt.prirotia.taxClient.v2008.modelo25.data.Rosto;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_5;

public class Modelo25Validator extends Validator {
 
  /**
   * Null until initValidator runs, and replaced by a new instance on each call.
   */
  private Rosto_Modelo25Validator validator;
  
  /**
   * Stored so that each delegate built later receives it; while null, nothing is passed on.
   */
  private SFValidator sfValidator;
  
  private DBNifValidator dbNifValidator;
  
	public Modelo25Validator(Declaracao declaration) {
		super(declaration);
	}

	public Modelo25Validator(Declaracao declaration, Map initialValues) {
		super(declaration, initialValues);
	}

	@Override
	public int validate() {
		// Rebuilding first makes the result reflect the current Rosto form and the most recently
		// injected validators.
		initValidator();
		return validator.validate();
	}
	
	public void initValidator() {
		// The form registered under ROSTO_ID must be a Rosto, otherwise this cast throws
		// ClassCastException.
		Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoModelo25Params.ROSTO_ID);
		validator = new Rosto_Modelo25Validator(rosto);
		if (sfValidator != null) {
			validator.setSfValidator(sfValidator);
		}
		if (dbNifValidator != null) {
			validator.setDbNifValidator(dbNifValidator);
		}
	}

  public int validateRostoQ01NIFDeclarante() {
    return validator.validateNIFDeclarante();
  }
  
  public int validateRostoQ02Ano() {
    return validator.validateAno();
  }
  
  public int validateRostoQ03SF() {
    return validator.validateSF();
  }
  
  public int validateRostoQ04Tipo() {
    return validator.validateTipo();
  }
  
  /**
   * Unlike its neighbours, this check is given the quadro 5 line by the caller.
   */
  public int validateRostoQ05NewLine(Table_5.Line_1 line) {
    return validator.validateQuadro5Linha(line);
  }

  public int validateRostoQ06NIFCC() {
    return validator.validateNIF_CC();
  }
  
  public int validateRostoQ06FactoJustoImpedimento() {
    return validator.validateFactoJustoImpedimento();
  }
  
  public int validateRostoQ06DataJustoImpedimento() {
    return validator.validateDataJustoImpedimento();
  }

  public int validateRostoQ06DataCessacaoJustoImpedimento() {
    return validator.validateDataCessacaoJustoImpedimento();
  }

  public int validateRostoQ06JustoImpedimento() {
    return validator.validateJustoImpedimento(); 
  }
  
  public int validateRostoQ06CCSuplente() {
    return validator.validateCCSuplente(); 
  }

  /**
   * These error getters read from the current delegate, so a later validate call swaps in a new
   * one.
   */
  public DeclError getKSFError() {
    return validator.getKSFError();
  }
  
  public DeclError getKNifError() {
    return validator.getKNifError();
  }
  
  public DeclError getK03Error() {
    return validator.getK03Error();
  }
  
  public int validateRostoQ05End() {
    return validator.validateEndQuadro5();
  }

  /**
   * Inject SFValidator
   * 
   * @param sfValidator
   * 
   * @see SFValidator
   */
  public void setSfValidator(SFValidator sfValidator) {
    // The injected validator is kept and also handed to any delegate that a later validate()
    // or initValidator() creates.
    this.sfValidator = sfValidator;
    // Requires the delegate to exist already, meaning initValidator or validate must have been
    // called before this setter.
    validator.setSfValidator(sfValidator);
  }
  
  /**
   * Inject DBNifValidator
   * 
   * @param dbNifValidator
   * 
   * @see DBNifValidator
   */
  public void setDbNifValidator(DBNifValidator dbNifValidator) {
    // Same pattern as setSfValidator: kept for future delegates and passed to the current one,
    // which must already exist.
    this.dbNifValidator = dbNifValidator;
    validator.setDbNifValidator(dbNifValidator);
  }

}
