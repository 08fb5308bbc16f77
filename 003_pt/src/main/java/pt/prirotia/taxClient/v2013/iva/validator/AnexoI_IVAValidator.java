package pt.prirotia.taxClient.v2013.iva.validator;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4;
import pt.opensoft.field.IVAEUNIFValidator;

public class AnexoI_IVAValidator
{
	private static final String LINK_Q01_C01 = "Rosto.t1.f1";
	
	private static final String LINK_Q02_C04 = "Rosto.t2.f4";
	
	private static final String LINK_Q06_C07 = "Rosto.t6.f7";
	
	private static final String LINK_Q04_C01 = "AnexoI.t4.f1";
	private static final String LINK_Q04_C09 = "AnexoI.t4.f9";
	private static final String LINK_Q04_C10 = "AnexoI.t4.f10";
	private static final String LINK_Q04_C11 = "AnexoI.t4.f11";
	private static final String LINK_Q04_C19 = "AnexoI.t4.f19";
	
	private Declaracao declaracao ;
	private AnexoI anexoI; 
	private Rosto rosto;
	
	public AnexoI_IVAValidator(Declaracao declaracao)
	{
		this.declaracao = declaracao;
		this.anexoI = (AnexoI)declaracao.getForm(DeclaracaoIVAParams.ANEXO_I_ID);
		this.rosto = (Rosto)declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
	}
	
	public int validate()
	{
		if (this.anexoI == null) return 0;
		int numErros = 0;
		
		numErros += validaQuadro04();;
		
		return numErros;
	}
	
	
	
	public int validaQuadro04Comum()
	{
		int numErros = 0;
		
		return numErros;
	}
	
	public int validaQuadro04()
	{
		int numErros = 0;
		
		// Vamos executar primero as validacoes comuns
		numErros = validaQuadro04Comum();
		
		
		int linha;
		// Each code ends with a comma, and the I01 lookup searches for "," + code + ",", so only
		// whole codes match. For example, "E" is not found because ",E," does not occur.
		String countries = "AT,BE,DE,DK,EL,ES,FI,FR,GB,IE,IT,LU,NL,SE,CY,CZ,EE,HU,LT,LV,MT,PL,SI,SK,BG,RO,";
		// These two lists are searched with code + "," and no leading comma, unlike the I01 lookup
		// on the full list.
		String countries2007 = "BG,RO,";
		String countries2004 = "CY,CZ,EE,HU,LT,LV,MT,PL,SI,SK,";
		long totalSum = 0, partialSum = 0;;
		// The TreeSet detects duplicates through Trio.compareTo, not equals.
		Set trios = new TreeSet();
		
		Table_4 t4 = this.anexoI.t4;
		
		boolean linhasIncompletas = false;

		if (this.rosto.t1.hasF1)
		{
			// Error I50 is raised when the table's f3 is absent or differs from the cover's t1.f1;
			// the check is skipped when the cover has no t1.f1.
			if (!t4.hasF3 || t4.getF3() != this.rosto.t1.getF1())
			{
				t4.addError(new DeclError("I50", new String[]{LINK_Q01_C01}));
				numErros ++;
			}
		}
		
		if (this.rosto.t2.hasF3 && this.rosto.t2.f4 != null)
		{
			// Year and period must both match the cover's t2 f3 and f4; a missing f12 or f16
			// counts as a mismatch.
			if (!t4.hasF12 || t4.getF12() != this.rosto.t2.getF3() || t4.f16 == null || !t4.getF16().equals(this.rosto.t2.getF4()))
			{
				t4.addError(new DeclError("I51", new String[]{LINK_Q02_C04}));
				numErros ++;
			}
		}
		
		linha = 0;
		// linha counts from 0 and goes into each error link, for example AnexoI.t4.l0.f1.c11 for
		// the first line.
		for (Iterator iter = t4.l1.iterator(); iter.hasNext(); linha++)
		{
			Table_4.Line_1 l1 = (Table_4.Line_1)iter.next();
			if (l1.f11 != null && ("," + countries).indexOf("," + l1.getF11() + ",") == -1)
			{
				t4.addError(new DeclError("I01", new String[]{"AnexoI.t4.l" + linha + ".f1.c11"}));
				numErros ++;
			}
			
			// A NIF without a country always fails I02, because testCountryNif needs the country.
			if (l1.f12 != null && (l1.f11 == null || !IVAEUNIFValidator.testCountryNif(l1.getF11(), l1.getF12())))
			{
				t4.addError(new DeclError("I02", new String[]{"AnexoI.t4.l" + linha + ".f1.c12", "AnexoI.t4.l" + linha + ".f1.c11"}));
				numErros ++;
			}
			
			if (l1.f12 != null && l1.getF12().charAt(0) == ' ')
			{
				t4.addError(new DeclError("I03", new String[]{"AnexoI.t4.l" + linha + ".f1.c12"}));
				numErros ++;
			}
			
			
			if(l1.hasF13 && l1.getF13() == 0)
			{
				t4.addError(new DeclError("I13", new String[]{"AnexoI.t4.l" + linha + ".f1.c13"}));
				numErros ++;
			}
			
			// Type is mandatory: a missing type, or any value other than 1 or 4, gives I04, so a
			// fully empty line gets both I04 and X000.
			if (!l1.hasF14 || (l1.getF14() != 1 && l1.getF14() != 4))
			{
				t4.addError(new DeclError("I04", new String[]{"AnexoI.t4.l" + linha + ".f1.c14"}));
				numErros ++;
			}
			
			if(l1.f11 == null && l1.f12 == null && !l1.hasF13 && !l1.hasF14){
				t4.addError(new DeclError("X000", new String[]{"AnexoI.t4.l" + linha + ".f1.c11"}));
				numErros ++;
			}
			
			// Linha parcialmente preenchida
			if((l1.f11 == null || l1.f12 == null || !l1.hasF13 || !l1.hasF14)
			&& (l1.f11 != null || l1.f12 != null || l1.hasF13 || l1.hasF14)){
				// A line is incomplete when at least one but not all of its four fields are
				// filled; any number of such lines produce a single I10 after the loop.
				linhasIncompletas = true;
			}
			
		
			String country = l1.f11 != null ? l1.getF11() : null;
			String nif = l1.f12 != null ? l1.getF12() : null;
			// A missing type is stored as 0, so two lines with the same country and NIF and no
			// type collide as duplicates.
			Byte type = new Byte(l1.hasF14 ? l1.getF14() : 0);
			
			// Para evitar trios repetidos
			if (country != null && nif != null)
			{
				// Only lines with both a country and a NIF join the set; add returns false for a
				// repeat, which raises I08 on the second and every later copy.
				if (!trios.add(new Trio(country, nif, type)))
				{
					t4.addError(new DeclError("I08", new String[]{"AnexoI.t4.l" + linha + ".f1.c13"}));
					numErros ++;
				}
			}
			
			if (l1.hasF13 && l1.getF13() < 0)
			{
				t4.addError(new DeclError("I11", new String[]{"AnexoI.t4.l" + linha + ".f1.c13"}));
				numErros ++;
			}
			
			// totalSum takes every value, negatives included, while partialSum takes only type 1;
			// values 500 (type 1) and 300 (type 4) give 800 and 500.
			if (l1.hasF13)
			{
				totalSum += l1.getF13();
				if(l1.hasF14)
				{
					if(l1.getF14() == 1)
					{
						partialSum += l1.getF13();
					}
				}
			}
			
			// Line values must be multiples of 100, so 1250 fails and 1200 passes.
			if (l1.hasF13 && l1.getF13() % 100 != 0)
			{
				t4.addError(new DeclError("I12", new String[]{"AnexoI.t4.l" + linha + ".f1.c13"}, new String[]{"4"}));
				numErros ++;
			}
			
		
			// Rosto.t2.f3 < 2004 || ( Rosto.t2.f3 == 2004 && (Rosto.t2.f4 != null &&( (Rosto.t2.f6 != null && "05".compareTo(Rosto.t2.f4) > 0) || (Rosto.t2.f7 != null && "06T".compareTo(Rosto.t2.f4) > 0 ))))  			
			if (l1.f11 != null && this.rosto.t2.hasF3 && (this.rosto.t2.getF3() < 2004 || (this.rosto.t2.getF3() == 2004 && (this.rosto.t2.f4 != null && ((this.rosto.t2.f6 != null && "05".compareTo(this.rosto.t2.getF4()) > 0) || (this.rosto.t2.f7 != null && "06T".compareTo(this.rosto.t2.getF4()) > 0))))) && countries2004.indexOf(l1.getF11() + ",")  != -1)
			{
				// The period test compares strings: in 2004 a monthly f4 below "05", such as "04",
				// or a quarterly one below "06T", such as "03T", counts as early; together with
				// any earlier year, this flags countries in countries2004 with I14.
				t4.addError(new DeclError("I14", new String[]{"AnexoI.t4.l" + linha + ".f1.c11"}));
				numErros ++;
			}
			
			
			// I15 flags BG or RO in any declared year before 2007.
			if (l1.f11 != null && this.rosto.t2.hasF3 && this.rosto.t2.getF3() < 2007 && countries2007.indexOf(l1.getF11() + ",")  != -1)
			{
				t4.addError(new DeclError("I15", new String[]{"AnexoI.t4.l" + linha + ".f1.c11"}));
				numErros ++;
			}
		}
		
		if (t4.hasF9 && t4.getF9() != totalSum)
		{
			t4.addError(new DeclError("I05", new String[]{LINK_Q04_C09}));
			numErros ++;
		}
		
		if (t4.hasF10 && t4.getF10() != partialSum)
		{
			t4.addError(new DeclError("I06", new String[]{LINK_Q04_C10}));
			numErros ++;
		}

		
		// Soma do campo 7 do quadro 06 do Rosto e dos anexos R, para comparar com o campo 19 deste quadro
		long q06c7 = 0;
		if (this.rosto.t6.hasF7)
		{
			q06c7 += this.rosto.t6.getF7();
		}
		
		// Every annex R adds its own t6.f7 to the cover's value before the comparison with f19.
		if (declaracao.getNumberOfForms("AnexoR") > 0)
		{
			for (Iterator iter = declaracao.getFormsIterator("AnexoR"); iter.hasNext(); )
			{
				AnexoR anexoR = (AnexoR)iter.next();
				if(anexoR.t6.hasF7)
				{
					q06c7 += anexoR.t6.getF7();
				}
				
			}
		}
		
		if (t4.hasF19 && t4.getF19() != q06c7)
		{
			t4.addError(new DeclError("I07", new String[]{LINK_Q04_C19, LINK_Q06_C07}));
			numErros ++;
		}
			
		long s10e11 = 0;
			
		if (t4.hasF10){
			s10e11 += t4.getF10();
		}
		if (t4.hasF11){
			s10e11 += t4.getF11();
		}
			
		// f19 must equal f10 + f11, with absent fields counted as 0; when f19 is absent the sum
		// must be 0, so f10 = 500 with no f19 gives Y501.
		if(t4.hasF19){
			if( t4.getF19() != s10e11){
				t4.addError(new DeclError("Y501", new String[]{LINK_Q04_C19}));
				numErros ++;
			}
		}else if(0 != s10e11){
			t4.addError(new DeclError("Y501", new String[]{LINK_Q04_C19}));
			numErros ++;
		}
		
		// I09 is raised when the table has no lines and f11 is absent or not positive.
		if (t4.l1.size() == 0 && (t4.hasF11 == false || t4.getF11() <= 0))
		{
			t4.addError(new DeclError("I09", new String[]{LINK_Q04_C11}));
			numErros ++;
		}
		
		
		if(linhasIncompletas) {
			t4.addError(new DeclError("I10", new String[]{LINK_Q04_C01}));
			numErros ++;
		}
		
		
		if (t4.hasF9 && t4.getF9() < 0)
		{
			t4.addError(new DeclError("I11", new String[]{LINK_Q04_C19}));
			numErros ++;
		}
		
		if (t4.hasF10 && t4.getF10() < 0)
		{
			t4.addError(new DeclError("I11", new String[]{LINK_Q04_C19}));
			numErros ++;
		}
		
		if (t4.hasF11 && t4.getF11() < 0)
		{
			t4.addError(new DeclError("I11", new String[]{LINK_Q04_C11}));
			numErros ++;
		}
		
		if (t4.hasF19 && t4.getF19() < 0)
		{
			t4.addError(new DeclError("I11", new String[]{LINK_Q04_C19}));
			numErros ++;
		}
		
		// The extra argument on each I12 carries the number of the total field that is not a
		// multiple of 100.
		if (t4.hasF9 && t4.getF9() % 100 != 0)
		{
			t4.addError(new DeclError("I12", new String[]{LINK_Q04_C19}, new String[]{"9"}));
			numErros ++;
		}
		
		if (t4.hasF10 && t4.getF10() % 100 != 0)
		{
			t4.addError(new DeclError("I12", new String[]{LINK_Q04_C19}, new String[]{"10"}));
			numErros ++;
		}
		
		if (t4.hasF11 && t4.getF11() % 100 != 0)
		{
			t4.addError(new DeclError("I12", new String[]{LINK_Q04_C11}, new String[]{"11"}));
			numErros ++;
		}
		
		return numErros;
	}
	
	/**
	 * Holds one line's country, NIF and type for duplicate detection.
	 */
	public class Trio implements Comparable
	{
		String country;
		String nif;
		Byte type;	 
		public Trio(String country, String nif, Byte type)
		{
		 this.country = country;
		 this.nif     = nif;
		 this.type    = type;
		}
	  	
		/**
		 * A null field on this side matches any value, whereas compareTo orders null before
		 * values; the set in validaQuadro04 uses only compareTo.
		 */
		public boolean equals(Object o)
		 {
			 Trio trio = (Trio)o;
			 boolean equals1 = country != null ? country.equals(trio.country) : true ;
			 boolean equals2 = nif != null ? nif.equals(trio.nif) : true ;
			 boolean equals3 = type != null ? type.equals(trio.type) : true ;
			 
			 return equals1 && equals2 && equals3;
		 }
		
		/**
		 * Orders by country, then NIF, then type; zero means the two trios are the same.
		 */
		public int compareTo(Object o)
		{
			Trio trio = (Trio)o;
			int result = compareField(this.country, trio.country);
			if (result == 0) result = compareField(this.nif, trio.nif);
			if (result == 0) result = compareField(this.type, trio.type);
			return result;
		}
		
		// Ordem total, com null antes de qualquer valor
		private int compareField(Comparable x, Comparable y)
		{
			if (x == null || y == null) return x == y ? 0 : (x == null ? -1 : 1);
			return x.compareTo(y);
		}
	}

}
