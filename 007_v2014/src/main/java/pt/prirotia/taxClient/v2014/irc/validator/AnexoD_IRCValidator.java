/*
 * Checks annex D of an IRC declaration against its cover form (Rosto) and records every failed
 * rule as a DeclError on the annex table that rule concerns. The constructor pulls both forms from
 * the Declaracao once. validate then runs the cross-table F22 check, followed by one group per
 * quadro from 3 to 10; each group calls its F-rules in a fixed sequence and adds up their results.
 * A rule returns OCORRE_ERRO_RETURN (1) at most once, so the total counts failed rules, not bad
 * fields. Rules read paired hasFxxx/getFxxx accessors and treat an absent numeric field as zero,
 * and many of them also depend on the tax year in rosto.t1.f2.
 */
package pt.prirotia.taxClient.v2014.irc.validator;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_8;
import pt.opensoft.field.NifValidator;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

/**
 * Holds the two forms as instance state so the quadro groups can pass them to the rules. The
 * public static rules take both forms as arguments and touch no instance state, so they can run
 * without building a validator.
 */
public class AnexoD_IRCValidator 
{
	/**
	 * Tolerance used by F18 and F19: a declared product may differ from the computed one by up to
	 * 5 in either direction.
	 */
	private static final int CENT_5 = 5;
	/**
	 * Divisor used by F18, F19 and F21 to scale a product or a difference down by a thousand.
	 */
	private static final int NUMBER_1000 = 1000;
	
	
	/**
	 * Every rule returns this on failure and every group adds it to a running total, so changing
	 * the value changes the count that validate reports.
	 */
	protected static final int OCORRE_ERRO_RETURN = 1;
	/**
	 * Returned when a rule passes or has nothing to check, and by validate when annex D is absent.
	 */
	protected static final int NAO_OCORRE_ERRO_RETURN = 0;
		
	/**
	 * Tax years compared against rosto.t1.f2. Rules use >, == or < against them, so '> ANO_2011'
	 * means 2012 and later, while '< ANO_2013' means 2012 and earlier.
	 */
	private static final int ANO_2010 = 2010;
	private static final int ANO_2011 = 2011;
	private static final int ANO_2012 = 2012;
	private static final int ANO_2013 = 2013;
		
	/**
	 * Set once in the constructor and then only read by the instance rules; errors go to anexoD's
	 * tables, never to rosto.
	 */
	private Rosto rosto;
	private AnexoD anexoD;
		
	/**
	 * Both fields are filled here, before any validation runs, so a validator reflects the forms
	 * present in the Declaracao when it was built.
	 */
	public AnexoD_IRCValidator(Declaracao declaracao) 
	{
		// The casts assume the forms stored under these ids are a Rosto and an AnexoD. anexoD may
		// come back null, and validate treats that as nothing to check.
		rosto = (Rosto) declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID);
		anexoD = (AnexoD) declaracao.getForm(DeclaracaoIRCParams.ANEXO_D_ID);
	}
	
	
	
	/**
	 * Returns the number of failed rules across the whole annex. Each failing rule has also stored
	 * its DeclError on the matching annex table, so callers read the messages from the tables and
	 * the count from here.
	 */
	public int validate() {
		
		int numErros = 0;
	
		//Se o ANEXO D não existe, não há nada a validar
		if ( anexoD == null) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		
		// F22 runs first and does not stop the quadro rules. An annex with nothing filled in can
		// therefore still collect errors from rules such as F04 or F06, which compare annex totals
		// with the cover.
		numErros += validateF22(anexoD);
		
		//Valida cada Quadro
		numErros += validateQuadro3();
		numErros += validateQuadro4();
		numErros += validateQuadro5();
		numErros += validateQuadro6();
		numErros += validateQuadro7();
		numErros += validateQuadro8();
		numErros += validateQuadro9();
		numErros += validateQuadro10();
	
		
		// Example: F22 passes, quadro 3 fails F03 and F04, and quadro 7 fails F12, giving 3.
		return numErros;
	}
	
	/**
	 * Valida a dependencia de Quadros - F22
	 */
	protected int validateF22(AnexoD anexoD) {
		// F22 requires content in at least one quadro. Each isQuadroNEmpty treats an absent field
		// and a zero field alike, so an annex whose values are all zero still fails. The error
		// always goes to table 3 and links f301, whichever quadros are missing.
		if ( isQuadro3Empty(anexoD) && isQuadro4Empty(anexoD) && isQuadro5Empty(anexoD) &&
			 isQuadro6Empty(anexoD) && isQuadro7Empty(anexoD) && isQuadro8Empty(anexoD) &&
			 isQuadro9Empty(anexoD) && isQuadro10Empty(anexoD)) {
			
			anexoD.t3.addError(new DeclError(
					"F22",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t3.f301")
					}));
			
			return OCORRE_ERRO_RETURN;
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

 	/** ********************* QUADROS ***************************************** **/
	
	
	/** ********************* QUADRO 3 ***************************************** **/
	protected int validateQuadro3() {
		// Each validateQuadroN only delegates to its Comum method. Both are protected, so either
		// level can be overridden in a subclass.
		return validateQuadro3Comum();
	}
	
	
	/**
	 * Runs the table-3 rules in a fixed order, each adding 0 or 1. Several rules look at the same
	 * field from different angles; F64, F65 and F66 all test f314 and its code f314a, so one bad
	 * entry can yield more than one error.
	 */
	protected int validateQuadro3Comum() {
		int numErros = 0;
		
		numErros += validateF50(rosto,anexoD);
		numErros += validateF51(rosto,anexoD);
		numErros += validateF03(anexoD);
		numErros += validateF04(rosto, anexoD);
		numErros += validateF82(rosto,anexoD);
		numErros += validateF83(rosto,anexoD);
		numErros += validateF64(anexoD);
		numErros += validateF65(anexoD);
		numErros += validateF66(anexoD);
		numErros += validateF67(anexoD);
		numErros += validateF68(anexoD);
		numErros += validateF69(anexoD);
		numErros += validateF81(rosto,anexoD);
		numErros += validateF70(anexoD);
		numErros += validateF71(anexoD);
		numErros += validateF72(anexoD);
		numErros += validateF73(anexoD);
		numErros += validateF74(anexoD);
		numErros += validateF75(anexoD);
			
		return numErros;
	}
	
	
	
	public static int validateF50(Rosto rosto, AnexoD anexoD) {
		// F50 allows a nonzero f305 only up to tax year 2011; from 2012 on it is an error. A
		// missing year (hasF2 false) never fails, and a negative value counts as nonzero.
		if ( anexoD.t3.hasF305 == true && anexoD.t3.getF305() != 0) {
			if (rosto.t1.hasF2 == true && rosto.t1.getF2() > ANO_2011) {
				anexoD.t3.addError(new DeclError(
						"F50",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t3.f305"),
								Rosto_IRCValidator.linkRosto(".t1.f2")
								}));
				return OCORRE_ERRO_RETURN;
			} 
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
		
	}
	
	
	
	public static int validateF51(Rosto rosto, AnexoD anexoD) {
		// F51 applies the same year limit as F50, here to f309.
		if ( anexoD.t3.hasF309 == true && anexoD.t3.getF309() != 0) {
			if (rosto.t1.hasF2 == true && rosto.t1.getF2() > ANO_2011) {
				anexoD.t3.addError(new DeclError(
						"F51",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t3.f309"),
								Rosto_IRCValidator.linkRosto(".t1.f2")
								}));
				return OCORRE_ERRO_RETURN;
			} 
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
		
	}
	
	
	protected int validateF03(AnexoD anexoD) {
		
		// This guard never fires when called from validate, which has already returned if anexoD
		// is null.
		if (anexoD == null) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		
		// F03 allows at most one of f301 to f315 to be strictly positive. Each line adds one to
		// the counter when its field is present and above zero; zero and negative values do not
		// count. Example: f301=100 and f305=50 with the rest empty give 2, so F03 is raised once.
		int contadorPreenchidos = 0;
		
		contadorPreenchidos = anexoD.t3.hasF301  && anexoD.t3.getF301()>0 ? contadorPreenchidos+1:contadorPreenchidos;
		contadorPreenchidos = anexoD.t3.hasF302  && anexoD.t3.getF302()>0 ? contadorPreenchidos+1:contadorPreenchidos;
		contadorPreenchidos = anexoD.t3.hasF303  && anexoD.t3.getF303()>0 ? contadorPreenchidos+1:contadorPreenchidos;
		contadorPreenchidos = anexoD.t3.hasF304  && anexoD.t3.getF304()>0 ? contadorPreenchidos+1:contadorPreenchidos;
		contadorPreenchidos = anexoD.t3.hasF305  && anexoD.t3.getF305()>0 ? contadorPreenchidos+1:contadorPreenchidos;
		contadorPreenchidos = anexoD.t3.hasF306  && anexoD.t3.getF306()>0 ? contadorPreenchidos+1:contadorPreenchidos;
		contadorPreenchidos = anexoD.t3.hasF307  && anexoD.t3.getF307()>0 ? contadorPreenchidos+1:contadorPreenchidos;
		contadorPreenchidos = anexoD.t3.hasF308  && anexoD.t3.getF308()>0 ? contadorPreenchidos+1:contadorPreenchidos;
		contadorPreenchidos = anexoD.t3.hasF309  && anexoD.t3.getF309()>0 ? contadorPreenchidos+1:contadorPreenchidos;
		contadorPreenchidos = anexoD.t3.hasF310  && anexoD.t3.getF310()>0 ? contadorPreenchidos+1:contadorPreenchidos;
		contadorPreenchidos = anexoD.t3.hasF311  && anexoD.t3.getF311()>0 ? contadorPreenchidos+1:contadorPreenchidos;
		contadorPreenchidos = anexoD.t3.hasF312  && anexoD.t3.getF312()>0 ? contadorPreenchidos+1:contadorPreenchidos;
		contadorPreenchidos = anexoD.t3.hasF313  && anexoD.t3.getF313()>0 ? contadorPreenchidos+1:contadorPreenchidos;
		contadorPreenchidos = anexoD.t3.hasF314  && anexoD.t3.getF314()>0 ? contadorPreenchidos+1:contadorPreenchidos;
		contadorPreenchidos = anexoD.t3.hasF315  && anexoD.t3.getF315()>0 ? contadorPreenchidos+1:contadorPreenchidos;
			
		
		if (contadorPreenchidos>1) {
			anexoD.t3.addError(new DeclError(
					"F03",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t3.f301")
							}));
			return OCORRE_ERRO_RETURN;
		}
		
		return NAO_OCORRE_ERRO_RETURN;
	}
	
	
	public static int validateF04(Rosto rosto, AnexoD anexoD) {
		
		if (anexoD == null) {
			return NAO_OCORRE_ERRO_RETURN;
		}
			
		// F04 applies only from tax year 2011 on. For earlier years, or with no year, it passes.
		if ( rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2010) {
			
			// The table-3 amounts are added into a long accumulator, and f311 is not part of the
			// sum. Example: f301=1000 and f304=500 with the rest absent give 1500, which must
			// equal rosto.t9.f324.
			long somaValoresCampos = 0;
			somaValoresCampos +=  (anexoD.t3.hasF301)?anexoD.t3.getF301():0;
			somaValoresCampos +=  (anexoD.t3.hasF302)?anexoD.t3.getF302():0;
			somaValoresCampos +=  (anexoD.t3.hasF303)?anexoD.t3.getF303():0;
			somaValoresCampos +=  (anexoD.t3.hasF304)?anexoD.t3.getF304():0;
			somaValoresCampos +=  (anexoD.t3.hasF305)?anexoD.t3.getF305():0;
			somaValoresCampos +=  (anexoD.t3.hasF306)?anexoD.t3.getF306():0;
			somaValoresCampos +=  (anexoD.t3.hasF307)?anexoD.t3.getF307():0;
			somaValoresCampos +=  (anexoD.t3.hasF308)?anexoD.t3.getF308():0;
			somaValoresCampos +=  (anexoD.t3.hasF309)?anexoD.t3.getF309():0;
			somaValoresCampos +=  (anexoD.t3.hasF310)?anexoD.t3.getF310():0;
			somaValoresCampos +=  (anexoD.t3.hasF312)?anexoD.t3.getF312():0;
			somaValoresCampos +=  (anexoD.t3.hasF313)?anexoD.t3.getF313():0;
			somaValoresCampos +=  (anexoD.t3.hasF314)?anexoD.t3.getF314():0;
			somaValoresCampos +=  (anexoD.t3.hasF315)?anexoD.t3.getF315():0;
			
			// An absent f324 counts as 0, so no table-3 amounts and no f324 together pass.
			long c324 = rosto.t9.hasF324?rosto.t9.getF324():0;
			
			if (c324 != somaValoresCampos) {
				anexoD.t3.addError(new DeclError(
						"F04",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t3.f301"),
								Rosto_IRCValidator.linkAnexoD(".t3.f302"),
								Rosto_IRCValidator.linkAnexoD(".t3.f310"),
								Rosto_IRCValidator.linkAnexoD(".t3.f312"),
								Rosto_IRCValidator.linkAnexoD(".t3.f313"),
								Rosto_IRCValidator.linkAnexoD(".t3.f314"),
								Rosto_IRCValidator.linkAnexoD(".t3.f315"),
								Rosto_IRCValidator.linkRosto(".t9.f324")
								}));
				return OCORRE_ERRO_RETURN;
			} 
			
				
		}
		
		return NAO_OCORRE_ERRO_RETURN;
		
	}
	
	protected int validateF82(Rosto rostoInput, AnexoD anexoDInput) {
		
		// F82 applies only when the year is after 2010 and rosto.t9.f324 is zero or absent. In
		// that case any nonzero f305 to f310, f312 or f315 is an error. When f324 is nonzero,
		// consistency is left to the sum check in F04.
		long c324 = rostoInput.t9.hasF324?rostoInput.t9.getF324():0;
		
		if (anexoDInput == null || !(rostoInput.t1.hasF2 && rostoInput.t1.getF2() > ANO_2010) || c324!=0) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		
			
					
			// F81 makes the same test for the other table-3 amounts. When f324 is zero, the two
			// rules together flag nonzero amounts, and a declaration with nonzero values in both
			// groups fails both rules.
			if ( ( anexoDInput.t3.hasF305 && anexoDInput.t3.getF305() != 0) ||
				 ( anexoDInput.t3.hasF306 && anexoDInput.t3.getF306() != 0) ||
				 ( anexoDInput.t3.hasF307 && anexoDInput.t3.getF307() != 0) ||
				 ( anexoDInput.t3.hasF308 && anexoDInput.t3.getF308() != 0) ||
				 ( anexoDInput.t3.hasF309 && anexoDInput.t3.getF309() != 0) ||
				 ( anexoDInput.t3.hasF310 && anexoDInput.t3.getF310() != 0) ||
				 ( anexoDInput.t3.hasF312 && anexoDInput.t3.getF312() != 0) ||
				 ( anexoDInput.t3.hasF315 && anexoDInput.t3.getF315() != 0)) {
						
				anexoDInput.t3.addError(new DeclError(
					"F82",
					new String[] {
						Rosto_IRCValidator.linkAnexoD(".t3.f305"),
						Rosto_IRCValidator.linkRosto(".t9.f324")
					}));
				return OCORRE_ERRO_RETURN;
			
			} 
				
					
			return NAO_OCORRE_ERRO_RETURN;
	}
	
	protected int validateF83(Rosto rostoInput, AnexoD anexoDInput) {
		
		// F83 allows a nonzero f311 only up to tax year 2012.
		if ( anexoDInput.t3.hasF311 == true && anexoDInput.t3.getF311() != 0) {
			if (rostoInput.t1.hasF2 == true && rostoInput.t1.getF2() > ANO_2012) {
				anexoDInput.t3.addError(new DeclError(
						"F83",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t3.f311")
								}));
				return OCORRE_ERRO_RETURN;
			} 
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF64(AnexoD anexoDInput) {
		
		// F64: a nonzero f314 amount needs its code f314a filled in. StringUtil.isEmpty decides
		// what counts as empty.
		if ( anexoDInput.t3.hasF314 == true && anexoDInput.t3.getF314() != 0) {
			if (StringUtil.isEmpty(anexoDInput.t3.f314a)) {
					anexoDInput.t3.addError(new DeclError(
							"F64",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t3.f314")
									}));
					return OCORRE_ERRO_RETURN;
				}
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF65(AnexoD anexoDInput) {
		
		// F65: when f314a is filled, it must be one of the five listed codes. The comparison is
		// exact, so a code with extra spaces or a different length fails.
		String c314a = anexoDInput.t3.f314a;
		if ( !StringUtil.isEmpty(c314a)) {
			if (!(c314a.equals("140") || c314a.equals("141") || c314a.equals("142") || c314a.equals("143") || c314a.equals("149"))) {
					anexoDInput.t3.addError(new DeclError(
							"F65",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t3.f314")
									}));
					return OCORRE_ERRO_RETURN;
				}
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF66(AnexoD anexoDInput) {
		
		String c314a = anexoDInput.t3.f314a;
		// F66 is the reverse of F64: a code in f314a without a nonzero f314 amount is an error.
		// Absent and zero amounts are treated alike.
		if ( !StringUtil.isEmpty(c314a) &&
				(!anexoDInput.t3.hasF314 || (anexoDInput.t3.hasF314 && anexoDInput.t3.getF314() == 0))) {
					anexoDInput.t3.addError(new DeclError(
							"F66",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t3.f314")
									}));
					return OCORRE_ERRO_RETURN;
		} 
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF67(AnexoD anexoDInput) {
		
		// F67 is the same amount-needs-code rule as F64, for amount f304 and code f304a.
		if ( anexoDInput.t3.hasF304 == true && anexoDInput.t3.getF304() != 0) {
			if (StringUtil.isEmpty(anexoDInput.t3.f304a)) {
					anexoDInput.t3.addError(new DeclError(
							"F67",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t3.f304")
									}));
					return OCORRE_ERRO_RETURN;
				}
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF68(AnexoD anexoDInput) {
		
		String c304a = anexoDInput.t3.f304a;
		// F68 accepts only the two listed codes in f304a.
		if ( !StringUtil.isEmpty(c304a)) {
			if (!(c304a.equals("040") || c304a.equals("049"))) {
					anexoDInput.t3.addError(new DeclError(
							"F68",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t3.f304")
									}));
					return OCORRE_ERRO_RETURN;
				}
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF69(AnexoD anexoDInput) {
		
		// F69 is the same code-needs-amount rule as F66, for f304a and f304.
		if ( !StringUtil.isEmpty(anexoDInput.t3.f304a) &&
				(!anexoDInput.t3.hasF304 || (anexoDInput.t3.hasF304 && anexoDInput.t3.getF304() == 0))) {
					anexoDInput.t3.addError(new DeclError(
							"F69",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t3.f304")
									}));
					return OCORRE_ERRO_RETURN;
		} 
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF81(Rosto rostoInput, AnexoD anexoDInput) {
		
		
		// F81: with the year after 2010 and f324 zero or absent, any nonzero f301, f302, f303,
		// f304, f313 or f314 is an error. The error links only f301 and f324, whichever field
		// triggered it.
		long f324 = rostoInput.t9.hasF324?rostoInput.t9.getF324():0;
		
		if ( f324 == 0 && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > ANO_2010 &&
		     ( (anexoDInput.t3.hasF301 && anexoDInput.t3.getF301() != 0) || (anexoDInput.t3.hasF302 && anexoDInput.t3.getF302() != 0) ||
			   (anexoDInput.t3.hasF303 && anexoDInput.t3.getF303() != 0) ||	(anexoDInput.t3.hasF313 && anexoDInput.t3.getF313() != 0) ||
			   (anexoDInput.t3.hasF314 && anexoDInput.t3.getF314() != 0) || (anexoDInput.t3.hasF304 && anexoDInput.t3.getF304() != 0)) ) {
					anexoDInput.t3.addError(new DeclError(
							"F81",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t3.f301"),
									Rosto_IRCValidator.linkRosto(".t9.f324")
									}));
					return OCORRE_ERRO_RETURN;
		    } 
		
		return NAO_OCORRE_ERRO_RETURN;
			
		
	}
	
	
	protected int validateF70(AnexoD anexoDInput) {
		
		// F70 to F72 repeat the amount/code trio for f315 and f315a: the amount requires a code,
		// the code must be one of three values, and the code requires an amount.
		if ( anexoDInput.t3.hasF315 && anexoDInput.t3.getF315() != 0) {
			if (StringUtil.isEmpty(anexoDInput.t3.f315a)) {
					anexoDInput.t3.addError(new DeclError(
							"F70",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t3.f315")
									}));
					return OCORRE_ERRO_RETURN;
				}
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF71(AnexoD anexoDInput) {
		
		String c315a = anexoDInput.t3.f315a;
		if ( !StringUtil.isEmpty(c315a)) {
			// F71 accepts only the three listed codes in f315a.
			if (!(c315a.equals("150") || c315a.equals("151") || c315a.equals("159"))) {
					anexoDInput.t3.addError(new DeclError(
							"F71",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t3.f315")
									}));
					return OCORRE_ERRO_RETURN;
				}
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF72(AnexoD anexoDInput) {
		
		if ( !StringUtil.isEmpty(anexoDInput.t3.f315a) &&
				(!anexoDInput.t3.hasF315 || (anexoDInput.t3.hasF315 && anexoDInput.t3.getF315() == 0))) {
					anexoDInput.t3.addError(new DeclError(
							"F72",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t3.f315")
									}));
					return OCORRE_ERRO_RETURN;
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF73(AnexoD anexoDInput) {
		
		// F73 to F75 repeat the amount/code trio for f312 and f312a, with four accepted codes.
		if ( anexoDInput.t3.hasF312 && anexoDInput.t3.getF312() != 0) {
			if (StringUtil.isEmpty(anexoDInput.t3.f312a)) {
					anexoDInput.t3.addError(new DeclError(
							"F73",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t3.f312")
									}));
					return OCORRE_ERRO_RETURN;
				}
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF74(AnexoD anexoDInput) {
		
		String c312a = anexoDInput.t3.f312a;
		if ( !StringUtil.isEmpty(c312a)) {
			if (!(c312a.equals("120") || c312a.equals("121") || c312a.equals("122") || c312a.equals("129"))) {
					anexoDInput.t3.addError(new DeclError(
							"F74",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t3.f312")
									}));
					return OCORRE_ERRO_RETURN;
				}
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF75(AnexoD anexoDInput) {
		
		if ( !StringUtil.isEmpty(anexoDInput.t3.f312a) &&
				(!anexoDInput.t3.hasF312 || (anexoDInput.t3.hasF312 && anexoDInput.t3.getF312() == 0))) {
					anexoDInput.t3.addError(new DeclError(
							"F75",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t3.f312")
									}));
					return OCORRE_ERRO_RETURN;
		} 
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	
	/** ********************* QUADRO 4 ***************************************** **/
	protected int validateQuadro4() {
		// Delegates to the Comum method, as in quadro 3.
		return validateQuadro4Comum();
	}
	
	/**
	 * Table-4 rules in a fixed order. F05 checks the internal total f411, and F06 then checks the
	 * same f411 against the cover, so a wrong f411 can fail both rules.
	 */
	protected int validateQuadro4Comum() {
		
		int numErros = 0;
		
		numErros += validateF52(rosto,anexoD);
		numErros += validateF86(rosto,anexoD);
		numErros += validateF05(anexoD);
		numErros += validateF06(rosto, anexoD);
		numErros += validateF76(anexoD);
		numErros += validateF77(anexoD);
		numErros += validateF78(anexoD);
		
		
		return numErros;
	}
	
	public static int validateF52(Rosto rosto, AnexoD anexoD) {
		// F52 allows a nonzero f404 only up to tax year 2011.
		if ( anexoD.t4.hasF404 == true && anexoD.t4.getF404() != 0) {
			if (rosto.t1.hasF2 == true && rosto.t1.getF2() > ANO_2011) {
				anexoD.t4.addError(new DeclError(
						"F52",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t4.f404"),
								Rosto_IRCValidator.linkRosto(".t1.f2")
								}));
				return OCORRE_ERRO_RETURN;
			} 
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
		
	}
	
	public static int validateF86(Rosto rosto, AnexoD anexoD) {
		// F86 allows a nonzero f408 only up to tax year 2012.
		if ( anexoD.t4.hasF408 == true && anexoD.t4.getF408() != 0) {
			if (rosto.t1.hasF2 == true && rosto.t1.getF2() > ANO_2012) {
				anexoD.t4.addError(new DeclError(
						"F86",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t4.f408")
								}));
				return OCORRE_ERRO_RETURN;
			} 
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
		
	}
	
	public static int validateF05 (AnexoD anexoD) {
		
		if (anexoD == null) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		
		// F05: f411 must equal the sum of f401 to f410, f412 and f413, with absent fields read as
		// 0. Example: f401=300 and f406=200 give 500, so f411 must be 500; an absent f411 is read
		// as 0 and fails. An annex with no table-4 values passes.
		long somaValoresCampos = 0;
		somaValoresCampos +=  (anexoD.t4.hasF401)?anexoD.t4.getF401():0;
		somaValoresCampos +=  (anexoD.t4.hasF402)?anexoD.t4.getF402():0;
		somaValoresCampos +=  (anexoD.t4.hasF403)?anexoD.t4.getF403():0;
		somaValoresCampos +=  (anexoD.t4.hasF404)?anexoD.t4.getF404():0;
		somaValoresCampos +=  (anexoD.t4.hasF405)?anexoD.t4.getF405():0;
		somaValoresCampos +=  (anexoD.t4.hasF406)?anexoD.t4.getF406():0;
		somaValoresCampos +=  (anexoD.t4.hasF407)?anexoD.t4.getF407():0;
		somaValoresCampos +=  (anexoD.t4.hasF408)?anexoD.t4.getF408():0;
		somaValoresCampos +=  (anexoD.t4.hasF409)?anexoD.t4.getF409():0;
		somaValoresCampos +=  (anexoD.t4.hasF410)?anexoD.t4.getF410():0;
		somaValoresCampos +=  (anexoD.t4.hasF412)?anexoD.t4.getF412():0;
		somaValoresCampos +=  (anexoD.t4.hasF413)?anexoD.t4.getF413():0;
	
		long c411 = anexoD.t4.hasF411?anexoD.t4.getF411():0;
		if (c411 != somaValoresCampos) {
			anexoD.t4.addError(new DeclError(
					"F05",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t4.f411"),
							Rosto_IRCValidator.linkAnexoD(".t4.f401")
							}));
			return OCORRE_ERRO_RETURN;
		} 
			
		
		return NAO_OCORRE_ERRO_RETURN;
	}
	
	
	protected int validateF06 (Rosto rostoInput, AnexoD anexoDInput) {
			
			if (anexoDInput == null) {
				return NAO_OCORRE_ERRO_RETURN;
			}
			
			long c411 = anexoDInput.t4.hasF411?anexoDInput.t4.getF411():0;
			// F06: f411 must equal rosto.t7A.f774. A null rosto or an absent f774 reads as 0, so
			// both sides empty passes.
			long c774 = rostoInput!= null && rostoInput.t7A.hasF774?rostoInput.t7A.getF774():0;
				
			
			if (c411 != c774) {
				anexoDInput.t4.addError(new DeclError(
						"F06",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t4.f411"),
								Rosto_IRCValidator.linkRosto(".t7A.f774")
								}));
				return OCORRE_ERRO_RETURN;
			} 
				
			
			return NAO_OCORRE_ERRO_RETURN;
	}
	
	protected int validateF76(AnexoD anexoDInput) {
		
		// F76 to F78 apply the amount/code trio to f410 and f410a, accepting two codes.
		if ( anexoDInput.t4.hasF410 && anexoDInput.t4.getF410() != 0) {
			if (StringUtil.isEmpty(anexoDInput.t4.f410a)) {
					anexoDInput.t4.addError(new DeclError(
							"F76",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t4.f410")
									}));
					return OCORRE_ERRO_RETURN;
				}
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF77(AnexoD anexoDInput) {
		
		String f410a = anexoDInput.t4.f410a;
		if ( !StringUtil.isEmpty(f410a)) {
			if (!(f410a.equals("100") || f410a.equals("119"))) {
					anexoDInput.t4.addError(new DeclError(
							"F77",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t4.f410")
									}));
					return OCORRE_ERRO_RETURN;
				}
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF78(AnexoD anexoDInput) {
		
		if ( !StringUtil.isEmpty(anexoDInput.t4.f410a) && 
				(!anexoDInput.t4.hasF410 || (anexoDInput.t4.hasF410 && anexoDInput.t4.getF410() == 0))) {
					anexoDInput.t4.addError(new DeclError(
							"F78",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t4.f410")
									}));
					return OCORRE_ERRO_RETURN;
		} 
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	
	
	
	/** ********************* QUADRO 5 ***************************************** **/
	protected int validateQuadro5(){
		// Quadro 5 has no rules of its own and always adds 0. Its content still matters to F22
		// through isQuadro5Empty.
		return validateQuadro5Comum();
	}
	
	protected int validateQuadro5Comum() {
		return NAO_OCORRE_ERRO_RETURN;
	}
	
	
	/** ********************* QUADRO 6 ***************************************** **/
	protected int validateQuadro6() {
		return validateQuadro6Comum();
	}
	
	protected int validateQuadro6Comum() {
		
		int numErros = 0;
		
		// F08 and F09 check the date f601 against fixed lower bounds and against the cover date
		// rosto.t1.f1b. F10 requires that date when f305 is positive.
		numErros += validateF08(rosto,anexoD);
		numErros += validateF09(rosto,anexoD);
		numErros += validateF10(anexoD);
	
		return numErros;
	}
	
	protected int validateF08(Rosto rostoInput, AnexoD anexoDInput) {
		
		if (anexoDInput == null) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		
		// F08 fails only when all of these hold: f601 is set; it is before 2003-01-01 or after
		// rosto.t1.f1b (the second test is skipped when f1b is null); and rosto.t8.f260 is
		// checked. Example: f601 on 2002-12-31 with f260 'S' fails, while the same date with f260
		// 'N' passes.
		if ( (anexoDInput.t6.f601 != null) && ( (anexoDInput.t6.f601.before(new DateTime("2003-01-01","yyyy-MM-dd")) || (rostoInput.t1.f1b != null && anexoDInput.t6.f601.after(rostoInput.t1.f1b))) ) && isChecked(rostoInput.t8.f260)) {
					anexoDInput.t6.addError(new DeclError(
							"F08",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t6.f601"),
									Rosto_IRCValidator.linkRosto(".t1.f1b")
									}));
					return OCORRE_ERRO_RETURN;
   	    } 
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF09(Rosto rostoInput, AnexoD anexoDInput) {
		
		if (anexoDInput == null) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		
		// F09 is F08 with lower bound 2007-01-01, flag rosto.t8.f265, and an added condition that
		// the tax year is before 2012. From 2012 on, or with no year, it never fails.
		if ( (anexoDInput.t6.f601 != null) && ( (anexoDInput.t6.f601.before(new DateTime("2007-01-01","yyyy-MM-dd")) || (rostoInput.t1.f1b != null && anexoDInput.t6.f601.after(rostoInput.t1.f1b))) ) && isChecked(rostoInput.t8.f265) && (rostoInput.t1.hasF2 && rostoInput.t1.getF2() < ANO_2012)) {
				anexoDInput.t6.addError(new DeclError(
						"F09",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t6.f601"),
								Rosto_IRCValidator.linkRosto(".t1.f1b")
								}));
				return OCORRE_ERRO_RETURN;
	    } 
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF10(AnexoD anexoDInput) {
		
		if (anexoDInput == null) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		
		// F10: a positive f305 needs the date f601. The error is filed on table 6 but also links
		// the table-3 field.
		if ( (anexoDInput.t6.f601 == null) && (anexoDInput.t3.hasF305 && anexoDInput.t3.getF305()>0)) {
					anexoDInput.t6.addError(new DeclError(
							"F10",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t3.f305"),
									Rosto_IRCValidator.linkAnexoD(".t6.f601")
									}));
					return OCORRE_ERRO_RETURN;
	    } 
		
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	/** ********************* QUADRO 7 ***************************************** **/
	protected int validateQuadro7() {
		// Delegates to the Comum method, as in quadro 3.
		return validateQuadro7Comum();
	}
	
	/**
	 * Table-7 rules: four row balances (F55 to F58), two year limits (F53 and F59), the total f721
	 * against its parts and against the cover (F11 and F12), and the f722 to f725 block (F79 and
	 * F80).
	 */
	protected int validateQuadro7Comum() {
		
		int numErros = 0;
		
		numErros += validateF55(anexoD);
		numErros += validateF56(anexoD);
		numErros += validateF57(anexoD);
		numErros += validateF58(anexoD);
		numErros += validateF53(rosto,anexoD);
		numErros += validateF59(rosto,anexoD);
		numErros += validateF11(anexoD);
		numErros += validateF12(rosto, anexoD);
		numErros += validateF79(anexoD);
		numErros += validateF80(rosto,anexoD);
		
		return numErros;
	}
	
	public static int validateF59(Rosto rosto, AnexoD anexoD) {
		// F59 requires f718 to be zero or absent, but only in tax year 2012 exactly; every other
		// year passes.
		if ( anexoD.t7.hasF718 == true && anexoD.t7.getF718() != 0) {
			if (rosto.t1.hasF2 == true && rosto.t1.getF2() == ANO_2012) {
				anexoD.t7.addError(new DeclError(
						"F59",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t7.f718"),
								Rosto_IRCValidator.linkRosto(".t1.f2")
								}));
				return OCORRE_ERRO_RETURN;
			} 
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
		
	}
	
	public static int validateF53(Rosto rosto, AnexoD anexoD) {
		// F53 allows a nonzero f717 only up to tax year 2011.
		if ( anexoD.t7.hasF717 == true && anexoD.t7.getF717() != 0) {
			if (rosto.t1.hasF2 == true && rosto.t1.getF2() > ANO_2011) {
				anexoD.t7.addError(new DeclError(
						"F53",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t7.f717"),
								Rosto_IRCValidator.linkRosto(".t1.f2")
								}));
				return OCORRE_ERRO_RETURN;
			} 
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
		
	}
	
	public static int validateF55(AnexoD anexoD) {
		
		// F55: f704 must equal f701 + f702 - f703, with absent fields read as 0. Example: 1000 +
		// 200 - 300 = 900. An all-empty row passes because 0 = 0 + 0 - 0.
		long c701 = anexoD.t7.hasF701?anexoD.t7.getF701():0;
		long c702 = anexoD.t7.hasF702?anexoD.t7.getF702():0;
		long c703 = anexoD.t7.hasF703?anexoD.t7.getF703():0;
		long c704 = anexoD.t7.hasF704?anexoD.t7.getF704():0;
		
		if (c704 != (c701 + c702 - c703)) {
			anexoD.t7.addError(new DeclError(
					"F55",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t7.f704"),
							Rosto_IRCValidator.linkAnexoD(".t7.f701"),
							Rosto_IRCValidator.linkAnexoD(".t7.f702"),
							Rosto_IRCValidator.linkAnexoD(".t7.f703")
							}));
			return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
	}
	
	
	public static int validateF56(AnexoD anexoD) {
		
		// F56 checks the same balance for f705 to f708.
		long c705 = anexoD.t7.hasF705?anexoD.t7.getF705():0;
		long c706 = anexoD.t7.hasF706?anexoD.t7.getF706():0;
		long c707 = anexoD.t7.hasF707?anexoD.t7.getF707():0;
		long c708 = anexoD.t7.hasF708?anexoD.t7.getF708():0;
		
		if (c708 != (c705 + c706 - c707)) {
			anexoD.t7.addError(new DeclError(
					"F56",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t7.f708"),
							Rosto_IRCValidator.linkAnexoD(".t7.f705"),
							Rosto_IRCValidator.linkAnexoD(".t7.f706"),
							Rosto_IRCValidator.linkAnexoD(".t7.f707")
							}));
			return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
	}
	
	public static int validateF57(AnexoD anexoD) {
		
		// F57 checks the same balance for f709 to f712.
		long c709 = anexoD.t7.hasF709?anexoD.t7.getF709():0;
		long c710 = anexoD.t7.hasF710?anexoD.t7.getF710():0;
		long c711 = anexoD.t7.hasF711?anexoD.t7.getF711():0;
		long c712 = anexoD.t7.hasF712?anexoD.t7.getF712():0;
		
		if (c712 != (c709 + c710 - c711)) {
			anexoD.t7.addError(new DeclError(
					"F57",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t7.f712"),
							Rosto_IRCValidator.linkAnexoD(".t7.f709"),
							Rosto_IRCValidator.linkAnexoD(".t7.f710"),
							Rosto_IRCValidator.linkAnexoD(".t7.f711")
							}));
			return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
	}
	
	public static int validateF58(AnexoD anexoD) {
		
		// F58 checks the same balance for f713 to f716.
		long c713 = anexoD.t7.hasF713?anexoD.t7.getF713():0;
		long c714 = anexoD.t7.hasF714?anexoD.t7.getF714():0;
		long c715 = anexoD.t7.hasF715?anexoD.t7.getF715():0;
		long c716 = anexoD.t7.hasF716?anexoD.t7.getF716():0;
		
		if (c716 != (c713 + c714 - c715)) {
			anexoD.t7.addError(new DeclError(
					"F58",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t7.f716"),
							Rosto_IRCValidator.linkAnexoD(".t7.f713"),
							Rosto_IRCValidator.linkAnexoD(".t7.f714"),
							Rosto_IRCValidator.linkAnexoD(".t7.f715")
							}));
			return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
	}
	
	protected int validateF11(AnexoD anexoDInput) {
					
			if (anexoDInput == null) {
				return NAO_OCORRE_ERRO_RETURN;
			}
			
			// F11 adds the deduction column of the four balance rows (f703, f707, f711, f715) to
			// f717 through f720 and f724.
			long somaValoresCampos = 0;
			somaValoresCampos +=  (anexoDInput.t7.hasF703)?anexoDInput.t7.getF703():0;
			somaValoresCampos +=  (anexoDInput.t7.hasF707)?anexoDInput.t7.getF707():0;
			somaValoresCampos +=  (anexoDInput.t7.hasF711)?anexoDInput.t7.getF711():0;
			somaValoresCampos +=  (anexoDInput.t7.hasF715)?anexoDInput.t7.getF715():0;
			somaValoresCampos +=  (anexoDInput.t7.hasF717)?anexoDInput.t7.getF717():0;
			somaValoresCampos +=  (anexoDInput.t7.hasF718)?anexoDInput.t7.getF718():0;
			somaValoresCampos +=  (anexoDInput.t7.hasF719)?anexoDInput.t7.getF719():0;
			somaValoresCampos +=  (anexoDInput.t7.hasF720)?anexoDInput.t7.getF720():0;
			somaValoresCampos +=  (anexoDInput.t7.hasF724)?anexoDInput.t7.getF724():0;
			
			// The comparison runs only when f721 is present. An absent f721 skips F11, but F12
			// still compares it, read as 0, against the cover.
			if(anexoDInput.t7.hasF721 && anexoDInput.t7.getF721() != somaValoresCampos){
								
				anexoDInput.t7.addError(new DeclError(
						"F11",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t7.f721"),
								Rosto_IRCValidator.linkAnexoD(".t7.f703"),
								Rosto_IRCValidator.linkAnexoD(".t7.f707"),
								Rosto_IRCValidator.linkAnexoD(".t7.f711"),
								Rosto_IRCValidator.linkAnexoD(".t7.f715"),
								Rosto_IRCValidator.linkAnexoD(".t7.f717"),
								Rosto_IRCValidator.linkAnexoD(".t7.f720"),
								Rosto_IRCValidator.linkAnexoD(".t7.f724")
								}));
				return OCORRE_ERRO_RETURN;
			} 
				
			
			return NAO_OCORRE_ERRO_RETURN;
				
		}
	
	protected int validateF12 (Rosto rostoInput, AnexoD anexoDInput) {
		
		if (anexoDInput == null) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		
		// F12: f721 must equal rosto.t10.f355. A null rosto or absent fields read as 0.
		long c721 = anexoDInput.t7.hasF721?anexoDInput.t7.getF721():0;
		long c355 = rostoInput!= null && rostoInput.t10.hasF355?rostoInput.t10.getF355():0;
		
		if (c721 != c355) {
			anexoDInput.t7.addError(new DeclError(
					"F12",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t7.f721"),
							Rosto_IRCValidator.linkRosto(".t10.f355")
							}));
			return OCORRE_ERRO_RETURN;
		} 
			
		
		return NAO_OCORRE_ERRO_RETURN;
	}
	
	protected int validateF79(AnexoD anexoDInput) {
		
		if (anexoDInput == null) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		
		// F79: f725 must equal f722 + f723 - f724. Example: 500 + 100 - 50 = 550. Like F11, it
		// compares only when f725 is present.
		long somaValoresCampos = 0;
		somaValoresCampos +=  (anexoDInput.t7.hasF722)?anexoDInput.t7.getF722():0;
		somaValoresCampos +=  (anexoDInput.t7.hasF723)?anexoDInput.t7.getF723():0;
		somaValoresCampos -=  (anexoDInput.t7.hasF724)?anexoDInput.t7.getF724():0;
		
		if(anexoDInput.t7.hasF725 && anexoDInput.t7.getF725() != somaValoresCampos){
							
			anexoDInput.t7.addError(new DeclError(
					"F79",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t7.f725"),
							Rosto_IRCValidator.linkAnexoD(".t7.f722"),
							Rosto_IRCValidator.linkAnexoD(".t7.f723"),
							Rosto_IRCValidator.linkAnexoD(".t7.f724")
							}));
			return OCORRE_ERRO_RETURN;
		} 
	
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
		
	protected int validateF80 (Rosto rosto, AnexoD anexoD) {
			
			if (anexoD == null) {
				return NAO_OCORRE_ERRO_RETURN;
			}
			
			boolean condition = false;
			// Presence alone of f722, f723 or f724 counts here, even when the value is zero. f725
			// counts only when nonzero.
			if ( anexoD.t7.hasF722 || anexoD.t7.hasF723 || anexoD.t7.hasF724 ||
					(anexoD.t7.hasF725 && anexoD.t7.getF725() != 0)) {	
						condition = true;
			}
			
			
			// F80: that block may be used only from tax year 2013 on. A missing year passes.
			if ( (condition) && rosto.t1.hasF2 && rosto.t1.getF2()<ANO_2013 ) {
				
				anexoD.t7.addError(new DeclError(
						"F80",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t7.f725")
								}));
				return OCORRE_ERRO_RETURN;
			}
				
			
			return NAO_OCORRE_ERRO_RETURN;
				
	}
		
	/** ********************* QUADRO 8 ***************************************** **/
	protected int validateQuadro8() {
		// Delegates to the Comum method, as in quadro 3.
		return validateQuadro8Comum();
	}
	
	
	protected int validateQuadro8Comum(){
		int numErros = 0;
		
		// Shared across all lines of table 8 so that F49 can spot a repeated code/NIF pair. A
		// fresh set is made on each call, so duplicates are found only within this one table.
		Set processedValues = new HashSet();
		// Zero-based position used to build the per-line link paths '.t8.l<n>'. It advances after
		// every line, including lines that fail.
		int numLinha = 0;
		Iterator iterator = anexoD.t8.l1.iterator();
		while (iterator.hasNext()) {
			// The raw iterator needs this cast; any element of l1 that is not a Table_8.Line_1
			// would throw ClassCastException.
			Table_8.Line_1 linha = (Table_8.Line_1) iterator.next();
			
			// Every line runs all eight checks, and they overlap. A fully empty line gets only
			// F13, while a line with only f1 filled fails both F27 and F28.
			numErros += validateF23(anexoD,linha,numLinha);
			numErros += validateF26(anexoD,linha,numLinha);
			numErros += validateF24(anexoD,linha,numLinha);
			numErros += validateF25(rosto,anexoD,linha,numLinha);
			numErros += validateF27(anexoD,linha,numLinha);
			numErros += validateF28(anexoD,linha,numLinha);
			numErros += validateF13(anexoD,linha,numLinha);
			numErros += validateF49(anexoD,linha,numLinha,processedValues);
			
			numLinha++;
		}
		// F14 runs once after the loop because it looks at the table as a whole, not at one line.
		numErros += validateF14(anexoD);
		
		return numErros;
	}
	
	protected int validateF23(AnexoD anexoDInput,Table_8.Line_1 linha,int numLinha) {
		
		// F23: when filled, f1 must be one of the two-digit strings '01' to '24', so '1' and '25'
		// both fail. An empty f1 is left to F26 and F13.
		String c801 = linha.f1;
		if (!StringUtil.isEmpty(c801)) {
			if (!c801.equals("01")&&!c801.equals("02")&&!c801.equals("03")&&
				!c801.equals("04")&&!c801.equals("05")&&!c801.equals("06")&&
				!c801.equals("07")&&!c801.equals("08")&&!c801.equals("09")&&
				!c801.equals("10")&&!c801.equals("11")&&!c801.equals("12")&&
				!c801.equals("13")&&!c801.equals("14")&&!c801.equals("15")&&
				!c801.equals("16")&&!c801.equals("17")&&!c801.equals("18")&&
				!c801.equals("19")&&!c801.equals("20")&&!c801.equals("21")&&
				!c801.equals("22")&&!c801.equals("23")&&!c801.equals("24")) {
					anexoDInput.t8.addError(new DeclError(
							"F23",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t8.l"+numLinha+".f1.c1")
									}));
					return OCORRE_ERRO_RETURN;
				}
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	
	protected int validateF24(AnexoD anexoDInput, Table_8.Line_1 linha,int numLinha) {
			
		// F24 runs only when f2 is present. It fails if NifValidator rejects the number, or if its
		// first digit is not 5, 6 or 9. The digit checks use String.valueOf, so the number is
		// tested in decimal with no leading zeros.
		if ( linha.hasF2 ) 
			if ((!NifValidator.validate(linha.getF2())) ||
				(!NifValidator.checkFirstDigit(String.valueOf(linha.getF2()),"5") &&
				 !NifValidator.checkFirstDigit(String.valueOf(linha.getF2()),"6") &&
				 !NifValidator.checkFirstDigit(String.valueOf(linha.getF2()),"9"))) {
						
					anexoDInput.t8.addError(new DeclError(
							"F24",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t8.l"+ numLinha +".f1.c2")
									}));
					return OCORRE_ERRO_RETURN;
			} 
				
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF25(Rosto rostoInput,AnexoD anexoDInput, Table_8.Line_1 linha,int numLinha) {
	
		// F25: the NIF on a line may not equal the declarant's own NIF in rosto.t3.f2b.
		if ( linha.hasF2 && rostoInput.t3.hasF2b && (linha.getF2() == rostoInput.t3.getF2b() )) {
				anexoDInput.t8.addError(new DeclError(
						"F25",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t8.l"+ numLinha +".f1.c2"),
								Rosto_IRCValidator.linkRosto(".t3.f2b")
								}));
				return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
	}
	
	protected int validateF26(AnexoD anexoDInput, Table_8.Line_1 linha,int numLinha) {
	
		// F26: f2 or f3 is positive on a line that has no f1.
		if (StringUtil.isEmpty(linha.f1) && ((linha.hasF2 && linha.getF2() > 0) ||
				                            (linha.hasF3 && linha.getF3() > 0))) {
				anexoDInput.t8.addError(new DeclError(
						"F26",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t8.l"+ numLinha +".f1.c1"),
								Rosto_IRCValidator.linkAnexoD(".t8.l"+ numLinha +".f1.c2"),
								Rosto_IRCValidator.linkAnexoD(".t8.l"+ numLinha +".f1.c3")
								}));
				return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
	}
	
	protected int validateF27(AnexoD anexoDInput, Table_8.Line_1 linha,int numLinha) {
	
		// F27: f2 is missing or zero while f1 is filled or f3 is positive.
		if ( ( (linha.hasF2 && linha.getF2() == 0 ) ||  !linha.hasF2 ) &&
			 ( (!StringUtil.isEmpty(linha.f1) || (linha.hasF3 && linha.getF3() > 0) ))) {
				anexoDInput.t8.addError(new DeclError(
						"F27",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t8.l"+ numLinha +".f1.c2"),
								Rosto_IRCValidator.linkAnexoD(".t8.l"+ numLinha +".f1.c1"),
								Rosto_IRCValidator.linkAnexoD(".t8.l"+ numLinha +".f1.c3")
								}));
				return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
	}
	
	protected int validateF28(AnexoD anexoDInput, Table_8.Line_1 linha,int numLinha) {
	
		// F28 mirrors F27 for f3, which is required when f1 is filled or f2 is positive.
		if ( ( (linha.hasF3 && linha.getF3() == 0 ) || !linha.hasF3 ) &&
			 ( (!StringUtil.isEmpty(linha.f1) || (linha.hasF2 && linha.getF2() > 0) ))) {
				anexoDInput.t8.addError(new DeclError(
						"F28",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t8.l"+ numLinha +".f1.c3"),
								Rosto_IRCValidator.linkAnexoD(".t8.l"+ numLinha +".f1.c1"),
								Rosto_IRCValidator.linkAnexoD(".t8.l"+ numLinha +".f1.c2")
								}));
				return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
	}
	
	protected int validateF13(AnexoD anexoDInput, Table_8.Line_1 linha,int numLinha) {
		
		// F13: a line with nothing in f1, f2 or f3 (zeros count as nothing) is reported as an
		// error rather than skipped.
		if ( StringUtil.isEmpty(linha.f1) && (!linha.hasF2 || linha.getF2() == 0) && (!linha.hasF3 || linha.getF3() == 0) ) {
				anexoDInput.t8.addError(new DeclError(
						"F13",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t8.l"+ numLinha +".f1.c1")
								}));
				return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
	}
	
	protected int validateF49(AnexoD anexoDInput, Table_8.Line_1 linha,int numLinha, Set processedTuples) {
		
		// F49 builds its key from f1 followed by f2 in decimal; for example '03' and 123456789
		// give '03123456789'. Lines missing f1 or f2 are not tracked.
		if ( !StringUtil.isEmpty(linha.f1) && (linha.hasF2 )) {
			String key = linha.getF1()+linha.getF2();
			if (processedTuples.contains(key)) {
				anexoDInput.t8.addError(new DeclError(
						"F49",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t8.l"+ numLinha +".f1.c1")
								}));
				return OCORRE_ERRO_RETURN;
			} else {
				// Only a first occurrence is stored, and each later line with the same key raises
				// F49 on that later line, so three equal lines give two errors.
				processedTuples.add(key);
			}
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
	}
	
	protected int validateF14(AnexoD anexoDInput) {
		
		// F14: a positive t4.f406 needs at least one table-8 line. The error is filed on table 8
		// but links the table-4 field.
		if ( anexoDInput.t4.hasF406  && anexoDInput.t4.getF406()>0 && anexoDInput.t8.l1.size()==0) {
				anexoDInput.t8.addError(new DeclError(
						"F14",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t4.f406")
								}));
				return OCORRE_ERRO_RETURN;
		}
		return NAO_OCORRE_ERRO_RETURN;
		
	}	
	
	/** ********************* QUADRO 9 ***************************************** **/
	protected int validateQuadro9() {
		// Delegates to the Comum method, as in quadro 3.
		return validateQuadro9Comum();
	}
	
	/**
	 * Table-9 rules: the year headers fN_2_1 and fN_1_1 (F33 to F36), the total f905 (F15), and
	 * f906 checked against f905 and the cover, with thresholds that differ between 2011 and later
	 * years.
	 */
	protected int validateQuadro9Comum(){
		int numErros = 0;
		
		numErros += validateF33(rosto,anexoD);
		numErros += validateF35(anexoD);
		numErros += validateF34(rosto,anexoD);
		numErros += validateF36(anexoD);
		numErros += validateF15(anexoD);
		numErros += validateF62(rosto,anexoD);
		numErros += validateF84(rosto,anexoD);
		numErros += validateF16(rosto,anexoD);
		numErros += validateF63(rosto,anexoD);
		numErros += validateF85(rosto,anexoD);
		
		
		return numErros;
	}
		
		
	protected int validateF33(Rosto rostoInput, AnexoD anexoDInput) {
		// F33: fN_2_1, when present, must be two years before rosto.t1.f2; for example, year 2014
		// requires 2012. With no year the expected value is 0, so any present fN_2_1 fails.
		int anoRostoMenos2 = rostoInput.t1.hasF2?rostoInput.t1.getF2()-2:0;
		
		if (anexoDInput.t9.hasFN_2_1 &&  anexoDInput.t9.getFN_2_1() != anoRostoMenos2) {
			anexoDInput.t9.addError(new DeclError(
					"F33",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t9.fN_2_1"),
							Rosto_IRCValidator.linkRosto(".t1.f2")
							}));
			return OCORRE_ERRO_RETURN;
		} 
		
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF35(AnexoD anexoDInput) {
		// F35: a nonzero f901 needs the year header fN_2_1.
		if (!anexoDInput.t9.hasFN_2_1 && anexoDInput.t9.hasF901 && anexoDInput.t9.getF901() != 0) {
			anexoDInput.t9.addError(new DeclError(
					"F35",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t9.f901"),
							Rosto_IRCValidator.linkAnexoD(".t9.fN_2_1")
							}));
			return OCORRE_ERRO_RETURN;
		} 
		
	return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF34(Rosto rostoInput, AnexoD anexoDInput) {
		// F34: fN_1_1 must be one year before the cover year, for example 2013 for 2014. As in
		// F33, a missing year expects 0.
		int anoRostoMenos1 = rostoInput.t1.hasF2?rostoInput.t1.getF2()-1:0;
		if (anexoDInput.t9.hasFN_1_1 && anexoDInput.t9.getFN_1_1() != anoRostoMenos1) {
			anexoDInput.t9.addError(new DeclError(
					"F34",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t9.fN_1_1"),
							Rosto_IRCValidator.linkRosto(".t1.f2")
							}));
			return OCORRE_ERRO_RETURN;
		} 
	
		return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF36(AnexoD anexoDInput) {
		// F36: a nonzero f902 needs the year header fN_1_1.
		if (!anexoDInput.t9.hasFN_1_1 && anexoDInput.t9.hasF902 && anexoDInput.t9.getF902() != 0) {
			anexoDInput.t9.addError(new DeclError(
					"F36",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t9.f902"),
							Rosto_IRCValidator.linkAnexoD(".t9.fN_1_1")
							}));
			return OCORRE_ERRO_RETURN;
		} 
	
	return NAO_OCORRE_ERRO_RETURN;
			
	}
	
	protected int validateF15(AnexoD anexoDInput) {
		
		if (anexoDInput == null) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		
		// F15: f905 must equal f901 + f902 + f903 + f904, with absent fields read as 0. Example:
		// 100 + 200 + 0 + 50 = 350.
		long valorSomatorio =0;
		valorSomatorio += anexoDInput.t9.hasF901?anexoDInput.t9.getF901():0;
		valorSomatorio += anexoDInput.t9.hasF902?anexoDInput.t9.getF902():0;
		valorSomatorio += anexoDInput.t9.hasF903?anexoDInput.t9.getF903():0;
		valorSomatorio += anexoDInput.t9.hasF904?anexoDInput.t9.getF904():0;
		
		long c905 = anexoDInput.t9.hasF905?anexoDInput.t9.getF905():0;
		if ( c905 != valorSomatorio) {
				anexoDInput.t9.addError(new DeclError(
						"F15",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t9.f905"),
								Rosto_IRCValidator.linkAnexoD(".t9.f901"),
								Rosto_IRCValidator.linkAnexoD(".t9.f902"),
								Rosto_IRCValidator.linkAnexoD(".t9.f903"),
								Rosto_IRCValidator.linkAnexoD(".t9.f904")
								}));
				return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
		
	}
	
	public static int validateF62(Rosto rostoInput, AnexoD anexoDInput) {

		// F62: in tax year 2011 only, an f905 above 50000000 requires f906 to be present. Presence
		// is enough, so f906 holding 0 passes here.
		if ( anexoDInput.t9.hasF905 && anexoDInput.t9.getF905() > 50000000 && 
				!anexoDInput.t9.hasF906  && 
				rostoInput.t1.hasF2 && rostoInput.t1.getF2() == ANO_2011) {
					anexoDInput.t9.addError(new DeclError(
							"F62",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t9.f905"),
									Rosto_IRCValidator.linkAnexoD(".t9.f906")
									}));
					return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
		
	}
	
	public static int validateF84(Rosto rostoInput, AnexoD anexoDInput) {

		// F84 is F62 for years after 2011, with the lower limit 20000000.
		if ( anexoDInput.t9.hasF905 && anexoDInput.t9.getF905() > 20000000 && 
				!anexoDInput.t9.hasF906  && 
					rostoInput.t1.hasF2 && rostoInput.t1.getF2() > ANO_2011) {
						anexoDInput.t9.addError(new DeclError(
								"F84",
								new String[] {
										Rosto_IRCValidator.linkAnexoD(".t9.f905"),
										Rosto_IRCValidator.linkAnexoD(".t9.f906")
										}));
						return OCORRE_ERRO_RETURN;
			} 
				
			return NAO_OCORRE_ERRO_RETURN;

	} 
	
	protected int validateF16(Rosto rostoInput, AnexoD anexoDInput) {
		
		if ( anexoDInput == null ) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		
		// F16: only when f906 is positive, the cover's rosto.t10.f372 must be at least f906 plus
		// this annex's t10.f1016. Example: f906=300 and f1016=200 need f372 >= 500, so 499 fails.
		if ( anexoDInput.t9.hasF906 && anexoDInput.t9.getF906() > 0) {
			long c906 = anexoDInput.t9.getF906();
			long c1016 = anexoDInput.t10.hasF1016?anexoDInput.t10.getF1016():0;
			long c372 = rostoInput.t10.hasF372?rostoInput.t10.getF372():0;
			
			if (c372 < c906 + c1016 ) {
					anexoDInput.t9.addError(new DeclError(
							"F16",
							new String[] {
									Rosto_IRCValidator.linkRosto(".t10.f372"),
									Rosto_IRCValidator.linkAnexoD(".t9.f906"),
									Rosto_IRCValidator.linkAnexoD(".t10.f1016")
									}));
					return OCORRE_ERRO_RETURN;
			} 
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
		
	}
	
	public static int validateF63(Rosto rostoInput, AnexoD anexoDInput) {

		// F63: in tax year 2011, with f905 above 50000000, f906 must be at least f905 - 50000000.
		// Example: f905=70000000 requires f906 >= 20000000, so 19999999 fails. An absent f906 is
		// left to F62.
		if ( anexoDInput.t9.hasF906 && anexoDInput.t9.hasF905 && 
			 anexoDInput.t9.getF906() < (anexoDInput.t9.getF905()-50000000)  && 
			 anexoDInput.t9.getF905() > 50000000 && rostoInput.t1.hasF2 && rostoInput.t1.getF2() == ANO_2011) {
					anexoDInput.t9.addError(new DeclError(
							"F63",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t9.f906")
									}));
					return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;

	}
	
	public static int validateF85(Rosto rostoInput, AnexoD anexoDInput) {

		// F85 is F63 for years after 2011, with limit 20000000. Example: f905=25000000 requires
		// f906 >= 5000000.
		if ( anexoDInput.t9.hasF906 && anexoDInput.t9.hasF905 && 
			 anexoDInput.t9.getF906() < (anexoDInput.t9.getF905()-20000000)  && 
			 anexoDInput.t9.getF905() > 20000000 && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > ANO_2011) {
					anexoDInput.t9.addError(new DeclError(
							"F85",
							new String[] {
									Rosto_IRCValidator.linkAnexoD(".t9.f906")
									}));
					return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;

	}
	
	/** ********************* QUADRO 10 ***************************************** **/
	protected int validateQuadro10() {
		// Delegates to the Comum method, as in quadro 3.
		return validateQuadro10Comum();
	}
	
	/**
	 * Table-10 rules: the sum f1003; two three-field groups (f1005 to f1007 and f1008 to f1010) in
	 * which each field needs the other two and the third is checked as a product; upper limits of
	 * 250; the total f1013; and f1016 derived from f1013, f1014 and f1015. F54 runs last and
	 * rejects any content at all from tax year 2012 on.
	 */
	protected int validateQuadro10Comum(){
		int numErros = 0;
		
		numErros += validateF17(anexoD);
		numErros += validateF41(anexoD);
		numErros += validateF29(anexoD);
		numErros += validateF42(anexoD);
		numErros += validateF18(anexoD);
		numErros += validateF43(anexoD);
		numErros += validateF44(anexoD);
		numErros += validateF30(anexoD);
		numErros += validateF45(anexoD);
		numErros += validateF19(anexoD);
		numErros += validateF46(anexoD);
		numErros += validateF20(anexoD);
		numErros += validateF31(anexoD);
		numErros += validateF32(anexoD);
		numErros += validateF47(anexoD);
		numErros += validateF48(anexoD);
		numErros += validateF21(anexoD);
		numErros += validateF54(rosto,anexoD);
		
		return numErros;
	}
	
	public static int validateF54(Rosto rosto, AnexoD anexoD) {
		// F54: for years after 2011, table 10 must be empty as isQuadro10Empty defines it. One
		// error is raised however many fields are filled.
		if ( !isQuadro10Empty(anexoD) ) {
			if (rosto.t1.hasF2 == true && rosto.t1.getF2() > ANO_2011) {
				anexoD.t10.addError(new DeclError(
						"F54",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t10.f1001"),
								Rosto_IRCValidator.linkRosto(".t1.f2")
								}));
				return OCORRE_ERRO_RETURN;
			} 
		}
		
		return NAO_OCORRE_ERRO_RETURN;
			
		
	}
	
	protected int validateF17(AnexoD anexoDInput) {
		
		// F17: f1003 must equal f1001 + f1002, with absent fields read as 0.
		long c1001 = anexoDInput.t10.hasF1001?anexoDInput.t10.getF1001():0;
		long c1002 = anexoDInput.t10.hasF1002?anexoDInput.t10.getF1002():0;
		long c1003 = anexoDInput.t10.hasF1003?anexoDInput.t10.getF1003():0;
		
		if ( c1003 !=  (c1001 + c1002) ) {
			anexoDInput.t10.addError(new DeclError(
					"F17",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t10.f1003"),
							Rosto_IRCValidator.linkAnexoD(".t10.f1001"),
							Rosto_IRCValidator.linkAnexoD(".t10.f1002")
							}));
			return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
	
	}
	
	protected int validateF41(AnexoD anexoDInput) {
		
		// F41: f1005 must be nonzero when f1006 or f1007 is positive. F42 and F43 make the same
		// demand for f1006 and f1007, so a lone positive field in the group yields two errors.
		if (( !anexoDInput.t10.hasF1005 || anexoDInput.t10.getF1005() == 0) &&
				((anexoDInput.t10.hasF1006 && anexoDInput.t10.getF1006() > 0) ||
				(anexoDInput.t10.hasF1007 && anexoDInput.t10.getF1007() > 0))) {
					anexoDInput.t10.addError(new DeclError(
						"F41",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t10.f1006"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1007"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1005")
						}));
    			    return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
		
	}
	
	
	protected int validateF29(AnexoD anexoDInput) {
		
		// F29: f1006 may not exceed 250; exactly 250 passes.
		if (anexoDInput.t10.hasF1006 && anexoDInput.t10.getF1006() > 250) {
			anexoDInput.t10.addError(new DeclError(
					"F29",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t10.f1006")
					}));
   			return OCORRE_ERRO_RETURN;
		} 
			
		
		return  NAO_OCORRE_ERRO_RETURN;
		
	}
	
	protected int validateF42(AnexoD anexoDInput) {
		
		if (( !anexoDInput.t10.hasF1006 || anexoDInput.t10.getF1006() == 0) &&
				((anexoDInput.t10.hasF1005 && anexoDInput.t10.getF1005() > 0) ||
				(anexoDInput.t10.hasF1007 && anexoDInput.t10.getF1007() > 0))) {
					anexoDInput.t10.addError(new DeclError(
						"F42",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t10.f1005"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1007"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1006")
						}));
    			    return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
		
	}
	
	protected int validateF18(AnexoD anexoDInput){
		
		long c1005 = anexoDInput.t10.hasF1005?anexoDInput.t10.getF1005():0;
		long c1006 = anexoDInput.t10.hasF1006?anexoDInput.t10.getF1006():0;
		long c1007 = anexoDInput.t10.hasF1007?anexoDInput.t10.getF1007():0;
		// The product is divided in double, so Math.round sees the fraction.
		// Example: f1005=1500 and f1006=3 give 4500/1000 = 4.5, rounded to 5.
		long calculo = Math.round( (c1005*c1006)/(double)NUMBER_1000 );
		
		// F18 fails when f1007 is positive while the computed value is 0, or when f1007 lies more
		// than CENT_5 away from it. With a computed value of 4, f1007 from -1 to 9 passes. With
		// f1005=200 and f1006=2 the computed value is 400/1000 = 0, so any positive f1007 fails.
		if ( ( (c1007 > 0) && (calculo == 0)) || c1007  < (calculo-CENT_5)  || c1007  > (calculo+CENT_5) ) {
				anexoDInput.t10.addError(new DeclError(
						"F18",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t10.f1007"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1005"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1006")
						}));
			   return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
		
		
	}
	
	protected int validateF43(AnexoD anexoDInput) {
		
		// F43: f1007 must be nonzero when f1005 or f1006 is positive.
		if (( !anexoDInput.t10.hasF1007 || anexoDInput.t10.getF1007() == 0) &&
				((anexoDInput.t10.hasF1005 && anexoDInput.t10.getF1005() > 0) ||
				(anexoDInput.t10.hasF1006 && anexoDInput.t10.getF1006() > 0))) {
					anexoDInput.t10.addError(new DeclError(
						"F43",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t10.f1005"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1006"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1007")
						}));
    			    return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
		
	}
	
	protected int validateF44(AnexoD anexoDInput) {
		
		// F44 to F46 repeat F41 to F43 for the group f1008, f1009 and f1010.
		if (( !anexoDInput.t10.hasF1008 || anexoDInput.t10.getF1008() == 0) &&
				((anexoDInput.t10.hasF1009 && anexoDInput.t10.getF1009() > 0) ||
				(anexoDInput.t10.hasF1010 && anexoDInput.t10.getF1010() > 0))) {
					anexoDInput.t10.addError(new DeclError(
						"F44",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t10.f1009"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1010"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1008")
						}));
    			    return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
	
	}
	
	protected int validateF30(AnexoD anexoDInput) {
		
		// F30: f1009 may not exceed 250.
		if (anexoDInput.t10.hasF1009 && anexoDInput.t10.getF1009() > 250) {
			anexoDInput.t10.addError(new DeclError(
					"F30",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t10.f1009")
					}));
   			return OCORRE_ERRO_RETURN;
		} 
			
		
		return  NAO_OCORRE_ERRO_RETURN;
	
	}
	
	protected int validateF45(AnexoD anexoDInput) {
		
		if (( !anexoDInput.t10.hasF1009 || anexoDInput.t10.getF1009() == 0) &&
				((anexoDInput.t10.hasF1008 && anexoDInput.t10.getF1008() > 0) ||
				(anexoDInput.t10.hasF1010 && anexoDInput.t10.getF1010() > 0))) {
					anexoDInput.t10.addError(new DeclError(
						"F45",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t10.f1008"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1010"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1009")
						}));
    			    return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
	
	}
		
	protected int validateF19(AnexoD anexoDInput) {
		
		long c1008 = anexoDInput.t10.hasF1008?anexoDInput.t10.getF1008():0;
		long c1009 = anexoDInput.t10.hasF1009?anexoDInput.t10.getF1009():0;
		long c1010 = anexoDInput.t10.hasF1010?anexoDInput.t10.getF1010():0;
		// F19 repeats F18 for f1010 against f1008 * f1009 / 1000, with the same
		// division and tolerance.
		long calculo = Math.round( (c1008*c1009)/(double)NUMBER_1000 );
		if ( ( (c1010 > 0) && (calculo == 0)) || c1010  < (calculo-CENT_5)  || c1010  > (calculo+CENT_5) ) {
				anexoDInput.t10.addError(new DeclError(
						"F19",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t10.f1010"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1008"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1009")
						}));
			   return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
	
		
	}
	
	protected int validateF46(AnexoD anexoDInput) {
		
		if (( !anexoDInput.t10.hasF1010 || anexoDInput.t10.getF1010() == 0) &&
				((anexoDInput.t10.hasF1008 && anexoDInput.t10.getF1008() > 0) ||
				(anexoDInput.t10.hasF1009 && anexoDInput.t10.getF1009() > 0))) {
					anexoDInput.t10.addError(new DeclError(
						"F46",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t10.f1008"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1009"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1010")
						}));
    			    return OCORRE_ERRO_RETURN;
		} 
			
		return NAO_OCORRE_ERRO_RETURN;
	
	}
	
	protected int validateF20(AnexoD anexoDInput) {
		
		long valorSomatorio =0;
		// F20: f1013 must equal f1004 + f1007 + f1010 + f1011 + f1012, with absent fields read as
		// 0.
		valorSomatorio += anexoDInput.t10.hasF1004?anexoDInput.t10.getF1004():0;
		valorSomatorio += anexoDInput.t10.hasF1007?anexoDInput.t10.getF1007():0;
		valorSomatorio += anexoDInput.t10.hasF1010?anexoDInput.t10.getF1010():0;
		valorSomatorio += anexoDInput.t10.hasF1011?anexoDInput.t10.getF1011():0;
		valorSomatorio += anexoDInput.t10.hasF1012?anexoDInput.t10.getF1012():0;
		
		long c1013 = anexoDInput.t10.hasF1013?anexoDInput.t10.getF1013():0;
		
		if(  c1013 != valorSomatorio ) {
				anexoDInput.t10.addError(new DeclError(
						"F20",
						new String[] {
								Rosto_IRCValidator.linkAnexoD(".t10.f1013"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1004"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1007"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1010"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1011"),
								Rosto_IRCValidator.linkAnexoD(".t10.f1012")
						}));
			   	return OCORRE_ERRO_RETURN;
		} 
		
		return NAO_OCORRE_ERRO_RETURN;
	
		
	}
	
	protected int validateF31(AnexoD anexoDInput) {
		
		// F31: f1014 may not exceed 250.
		if (anexoDInput.t10.hasF1014 && anexoDInput.t10.getF1014() > 250) {
			anexoDInput.t10.addError(new DeclError(
					"F31",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t10.f1014")
					}));
   			return OCORRE_ERRO_RETURN;
		} 
			
		
		return  NAO_OCORRE_ERRO_RETURN;
	
	}
	
	protected int validateF32(AnexoD anexoDInput) {
		
		// F32: f1015 may not exceed 250.
		if (anexoDInput.t10.hasF1015 && anexoDInput.t10.getF1015() > 250) {
			anexoDInput.t10.addError(new DeclError(
					"F32",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t10.f1015")
					}));
   			return OCORRE_ERRO_RETURN;
		} 
			
		
		return  NAO_OCORRE_ERRO_RETURN;
	
	}
	
	
	protected int validateF47(AnexoD anexoDInput) {
		
		// F47: a positive f1015 needs a nonzero f1014.
		if (anexoDInput.t10.hasF1015 && anexoDInput.t10.getF1015() > 0 && ( !anexoDInput.t10.hasF1014 || anexoDInput.t10.getF1014() == 0)) {
			anexoDInput.t10.addError(new DeclError(
					"F47",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t10.f1015"),
							Rosto_IRCValidator.linkAnexoD(".t10.f1014")
					}));
   			return OCORRE_ERRO_RETURN;
		} 
			
		
		return  NAO_OCORRE_ERRO_RETURN;
	
	}
	
	
	protected int validateF48(AnexoD anexoDInput) {
		
		long f1014 = anexoDInput.t10.hasF1014?anexoDInput.t10.getF1014():0;
		long f1015 = anexoDInput.t10.hasF1015?anexoDInput.t10.getF1015():0;
		
		// F48: when both are positive, f1015 may not exceed f1014; equal values pass.
		if (f1014 > 0 && f1015 > 0 && f1015 > f1014) {
			anexoDInput.t10.addError(new DeclError(
					"F48",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t10.f1015"),
							Rosto_IRCValidator.linkAnexoD(".t10.f1014")
					}));
   			return OCORRE_ERRO_RETURN;
		} 
			
		
		return  NAO_OCORRE_ERRO_RETURN;
	
	}
	
	protected int validateF21(AnexoD anexoDInput) {
		
		long c1013 = anexoDInput.t10.hasF1013?anexoDInput.t10.getF1013():0;
		long c1014 = anexoDInput.t10.hasF1014?anexoDInput.t10.getF1014():0;
		long c1015 = anexoDInput.t10.hasF1015?anexoDInput.t10.getF1015():0;
		long c1016 = anexoDInput.t10.hasF1016?anexoDInput.t10.getF1016():0;
		// As in F18, the division here is done in double before rounding. Example: f1014=200,
		// f1015=50 and f1013=10000 give (150/1000)*10000 = 1500, so f1016 must be exactly 1500,
		// with no tolerance. All fields absent give 0 and pass.
		long calculo = Math.round(((c1014-c1015)/(double)NUMBER_1000)*c1013);
		
		if (calculo != c1016) {
			anexoDInput.t10.addError(new DeclError(
					"F21",
					new String[] {
							Rosto_IRCValidator.linkAnexoD(".t10.f1016"),
							Rosto_IRCValidator.linkAnexoD(".t10.f1014"),
							Rosto_IRCValidator.linkAnexoD(".t10.f1015"),
							Rosto_IRCValidator.linkAnexoD(".t10.f1013")
					}));
   			return OCORRE_ERRO_RETURN;
		} 
			
		
		return  NAO_OCORRE_ERRO_RETURN;
	
	}
	/** ********************* Funcao auxiliar de Validacao ( Quadro Vazio ) ***************************************** **/
	
	public static boolean isQuadro3Empty(AnexoD anexoDInput) {
		// Empty means every numeric field is absent or zero and the four code fields are empty. A
		// code filled without an amount makes the quadro non-empty, which matters to F22.
		if ( (!anexoDInput.t3.hasF301 || anexoDInput.t3.getF301() == 0) &&
		     (!anexoDInput.t3.hasF302 || anexoDInput.t3.getF302() == 0) &&
			 (!anexoDInput.t3.hasF303 || anexoDInput.t3.getF303() == 0) &&
			 (!anexoDInput.t3.hasF304 || anexoDInput.t3.getF304() == 0) &&
			 (!anexoDInput.t3.hasF305 || anexoDInput.t3.getF305() == 0) &&
			 (!anexoDInput.t3.hasF306 || anexoDInput.t3.getF306() == 0) &&
			 (!anexoDInput.t3.hasF307 || anexoDInput.t3.getF307() == 0) &&
			 (!anexoDInput.t3.hasF308 || anexoDInput.t3.getF308() == 0) &&
			 (!anexoDInput.t3.hasF309 || anexoDInput.t3.getF309() == 0) &&
			 (!anexoDInput.t3.hasF310 || anexoDInput.t3.getF310() == 0) &&
			 (!anexoDInput.t3.hasF311 || anexoDInput.t3.getF311() == 0) &&
			 (!anexoDInput.t3.hasF312 || anexoDInput.t3.getF312() == 0) &&
			 (!anexoDInput.t3.hasF313 || anexoDInput.t3.getF313() == 0) &&
			 (!anexoDInput.t3.hasF314 || anexoDInput.t3.getF314() == 0) &&
			 (!anexoDInput.t3.hasF315 || anexoDInput.t3.getF315() == 0) &&
			 StringUtil.isEmpty(anexoDInput.t3.f314a) && StringUtil.isEmpty(anexoDInput.t3.f315a) &&
			 StringUtil.isEmpty(anexoDInput.t3.f312a) && StringUtil.isEmpty(anexoDInput.t3.f304a)) {
							 return true;
		} 
			return false;
	}
	
	public static boolean isQuadro4Empty(AnexoD anexoDInput) {
		// The check covers f401 through f411.
		if ( (!anexoDInput.t4.hasF401 || anexoDInput.t4.getF401() == 0) &&
		     (!anexoDInput.t4.hasF402 || anexoDInput.t4.getF402() == 0) &&
			 (!anexoDInput.t4.hasF403 || anexoDInput.t4.getF403() == 0) &&
			 (!anexoDInput.t4.hasF404 || anexoDInput.t4.getF404() == 0) &&
			 (!anexoDInput.t4.hasF405 || anexoDInput.t4.getF405() == 0) &&
			 (!anexoDInput.t4.hasF406 || anexoDInput.t4.getF406() == 0) &&
			 (!anexoDInput.t4.hasF407 || anexoDInput.t4.getF407() == 0) &&
			 (!anexoDInput.t4.hasF408 || anexoDInput.t4.getF408() == 0) &&
			 (!anexoDInput.t4.hasF409 || anexoDInput.t4.getF409() == 0) &&
			 (!anexoDInput.t4.hasF410 || anexoDInput.t4.getF410() == 0) &&
			 (!anexoDInput.t4.hasF411 || anexoDInput.t4.getF411() == 0) ) {
							 return true;
		} 
		return false;
	}
	
	
	public static boolean isQuadro5Empty(AnexoD anexoDInput) {
		// Only f501 and f502 are inspected.
		if ( (!anexoDInput.t5.hasF501 || anexoDInput.t5.getF501() == 0) &&
		     (!anexoDInput.t5.hasF502 || anexoDInput.t5.getF502() == 0) ) {
							 return true;
		} 
		return false;
	}
	
	
	public static boolean isQuadro6Empty(AnexoD anexoDInput) {
		// Empty needs no date in f601, and f602 and f603 absent or zero.
		if (anexoDInput.t6.f601 == null  &&
		    (!anexoDInput.t6.hasF602 || anexoDInput.t6.getF602() == 0) &&
		    (!anexoDInput.t6.hasF603 || anexoDInput.t6.getF603() == 0) ){
		     					
							 return true;
		} 
		return false;
	}
	
	public static boolean isQuadro7Empty(AnexoD anexoDInput) {
		// Every field from f701 to f725 must be absent or zero.
		if ( (!anexoDInput.t7.hasF701 || anexoDInput.t7.getF701() == 0) &&
			 (!anexoDInput.t7.hasF702 || anexoDInput.t7.getF702() == 0) &&
			 (!anexoDInput.t7.hasF703 || anexoDInput.t7.getF703() == 0) &&
			 (!anexoDInput.t7.hasF704 || anexoDInput.t7.getF704() == 0) &&
			 (!anexoDInput.t7.hasF705 || anexoDInput.t7.getF705() == 0) &&
			 (!anexoDInput.t7.hasF706 || anexoDInput.t7.getF706() == 0) &&
			 (!anexoDInput.t7.hasF707 || anexoDInput.t7.getF707() == 0) &&
			 (!anexoDInput.t7.hasF708 || anexoDInput.t7.getF708() == 0) &&
			 (!anexoDInput.t7.hasF709 || anexoDInput.t7.getF709() == 0) &&
			 (!anexoDInput.t7.hasF710 || anexoDInput.t7.getF710() == 0) &&
			 (!anexoDInput.t7.hasF711 || anexoDInput.t7.getF711() == 0) &&
			 (!anexoDInput.t7.hasF712 || anexoDInput.t7.getF712() == 0) &&
			 (!anexoDInput.t7.hasF713 || anexoDInput.t7.getF713() == 0) &&
			 (!anexoDInput.t7.hasF714 || anexoDInput.t7.getF714() == 0) &&
			 (!anexoDInput.t7.hasF715 || anexoDInput.t7.getF715() == 0) &&
			 (!anexoDInput.t7.hasF716 || anexoDInput.t7.getF716() == 0) &&
			 (!anexoDInput.t7.hasF717 || anexoDInput.t7.getF717() == 0) &&
			 (!anexoDInput.t7.hasF718 || anexoDInput.t7.getF718() == 0) &&
			 (!anexoDInput.t7.hasF719 || anexoDInput.t7.getF719() == 0) &&
			 (!anexoDInput.t7.hasF720 || anexoDInput.t7.getF720() == 0) &&
			 (!anexoDInput.t7.hasF721 || anexoDInput.t7.getF721() == 0) &&
			 (!anexoDInput.t7.hasF722 || anexoDInput.t7.getF722() == 0) &&
			 (!anexoDInput.t7.hasF723 || anexoDInput.t7.getF723() == 0) &&
			 (!anexoDInput.t7.hasF724 || anexoDInput.t7.getF724() == 0) &&
			 (!anexoDInput.t7.hasF725 || anexoDInput.t7.getF725() == 0)) {
				 						return true;
		} 
		return false;
	}
	
	
	public static boolean isQuadro8Empty(AnexoD anexoDInput) {
		// Table 8 counts as empty only when it has no lines at all. A line with every field blank
		// still makes it non-empty, and F13 then reports that line.
		if ( anexoDInput.t8.l1.size() == 0 ){
			return true;
		} else {
			return false;
		}
	}
	
	
	public static boolean isQuadro9Empty(AnexoD anexoDInput) {
		// The year headers count as content whenever present, whatever their value; the amounts
		// f901 to f906 count only when nonzero.
		if ( (!anexoDInput.t9.hasFN_1_1) && 
			 (!anexoDInput.t9.hasFN_2_1) && 
			 (!anexoDInput.t9.hasF901 || anexoDInput.t9.getF901() == 0) &&
			 (!anexoDInput.t9.hasF902 || anexoDInput.t9.getF902() == 0) &&
			 (!anexoDInput.t9.hasF903 || anexoDInput.t9.getF903() == 0) &&
			 (!anexoDInput.t9.hasF904 || anexoDInput.t9.getF904() == 0) &&
			 (!anexoDInput.t9.hasF905 || anexoDInput.t9.getF905() == 0) &&
			 (!anexoDInput.t9.hasF906 || anexoDInput.t9.getF906() == 0) ) {
				 		return true;
		} 
		return false;
	}
	
	public static boolean isQuadro10Empty(AnexoD anexoDInput) {
		// Includes the option field fQ10_opcao along with f1001 to f1016. Used by F22 and by F54.
		if ( (!anexoDInput.t10.hasFQ10_opcao || anexoDInput.t10.getFQ10_opcao() == 0) &&
			 (!anexoDInput.t10.hasF1001 || anexoDInput.t10.getF1001() == 0) &&
			 (!anexoDInput.t10.hasF1002 || anexoDInput.t10.getF1002() == 0) &&
			 (!anexoDInput.t10.hasF1003 || anexoDInput.t10.getF1003() == 0) &&
			 (!anexoDInput.t10.hasF1004 || anexoDInput.t10.getF1004() == 0) &&
			 (!anexoDInput.t10.hasF1005 || anexoDInput.t10.getF1005() == 0) &&
			 (!anexoDInput.t10.hasF1006 || anexoDInput.t10.getF1006() == 0) &&
			 (!anexoDInput.t10.hasF1007 || anexoDInput.t10.getF1007() == 0) &&
			 (!anexoDInput.t10.hasF1008 || anexoDInput.t10.getF1008() == 0) &&
			 (!anexoDInput.t10.hasF1009 || anexoDInput.t10.getF1009() == 0) &&
			 (!anexoDInput.t10.hasF1010 || anexoDInput.t10.getF1010() == 0) &&
			 (!anexoDInput.t10.hasF1011 || anexoDInput.t10.getF1011() == 0) &&
			 (!anexoDInput.t10.hasF1012 || anexoDInput.t10.getF1012() == 0) &&
			 (!anexoDInput.t10.hasF1013 || anexoDInput.t10.getF1013() == 0) &&
			 (!anexoDInput.t10.hasF1014 || anexoDInput.t10.getF1014() == 0) &&
			 (!anexoDInput.t10.hasF1015 || anexoDInput.t10.getF1015() == 0) &&
			 (!anexoDInput.t10.hasF1016 || anexoDInput.t10.getF1016() == 0) ) {
				 						return true;
		}
		return false;
	}
	
	//Verifica se um campo S/N do rosto está assinalado com "S"
	public static boolean isChecked(String field) {
		
		// Only the exact uppercase 'S' returns true; null, 'N' and lowercase 's' all return false.
		if ( field != null && field.equals("S")) {
			return true;
		} 
		
		return false;
	}
}
