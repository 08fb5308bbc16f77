/*
 * Gives table 6 two year-driven layouts, with the year read from field 3 of Rosto table 2. Before
 * 2010, f10 and f11 are edited directly; from 2010, f12 to f19 are edited instead. While f10 and
 * f11 are enabled they are derived from f12 to f15. The Antigo fields hold the values from the
 * previous pass, so work runs only on change. A 1A change in a pre-2010 year makes table 10
 * refresh. Regions can also prefill f18 and f19.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoR;

import java.util.List;

import pt.prirotia.taxClient.v2013.iva.data.anexoR.Table_6;
import pt.prirotia.taxClient.v2013.iva.model.RegiaoModel;
import pt.prirotia.taxClient.v2013.iva.ui.rosto.UITable_2;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_6 extends UITable_6
{
	private static final long serialVersionUID = 6154786873710267356L;
	/**
	 * All start at 0, so the first nonzero year or value counts as a change.
	 */
	private int anoAntigo = 0;
	private long valorF12Antigo = 0;
    private long valorF14Antigo = 0;
    private long valorF15Antigo = 0;
    private long valorF13Antigo = 0;
    private byte valorC1A_Antigo = 0;
	
	public EnhancedUITable_6(Form parent, Table_6 data, boolean readOnlyFlag)
	{
		super(parent, data, readOnlyFlag);
	}
	
	@Override
	public void applyValidationsAndBehaviour()
	{
	    super.applyValidationsAndBehaviour();
	    boolean actualizar = false;
	    
	    if((this.f10.component.isEnabled()) && (this.f11.component.isEnabled()))
	    {
	        // Missing values count as 0. For example, F12 100, F14 20, F15 absent and F13 5 give
	        // f10 120 and f11 5.
	        long valorF12 = data.hasF12 ? data.getF12() : 0;
	        long valorF14 = data.hasF14 ? data.getF14() : 0;
	        long valorF15 = data.hasF15 ? data.getF15() : 0;
	        long valorF13 = data.hasF13 ? data.getF13() : 0;
	        if(valorF12 != valorF12Antigo || valorF14 != valorF14Antigo || valorF15 != valorF15Antigo || valorF13 != valorF13Antigo)
	        {
	            f10.setValue(valorF12 + valorF14 + valorF15);	            
	            f11.setValue(valorF13);
	            valorF12Antigo = valorF12;
	            valorF14Antigo = valorF14;
	            valorF15Antigo = valorF15;
	            valorF13Antigo = valorF13;
	            actualizar = true;
	        }	   
	    }

	    int anoActual = ((UITable_2) this.parent.getTable("Rosto.2")).f3.getShortValue();
        // Year 0 is skipped and leaves the layout unchanged.
        if (anoActual != this.anoAntigo && anoActual != 0)
        {
            this.anoAntigo = anoActual;
            
            if (anoActual < 2010)
           	{
                changeEdit(true, false);
           	}
            else
            {
            	changeEdit(false, true);
            }    
            actualizar = true;
        }
        
        if(actualizar)
        {
            updateData();
           	updateUI();
        } 
        byte valorC1A = f1A.getValue();
        if (anoActual < 2010 && anoActual != 0 && valorC1A_Antigo != valorC1A)
        {     
			this.valorC1A_Antigo = valorC1A;     
			// Looked up here rather than in the constructor because table 10 is created after
			// table 6.
			EnhancedUITable_10 t10 = (EnhancedUITable_10) parent.getTable("10"); 
            t10.update();
        }
	};
	
	public void changeEdit(boolean campo10_11, boolean campo12_13_14_15_16_17)
    { 
	    data.getFLocal();
	 
	    // Switching to direct f10/f11 entry clears f12 to f19 before locking them.
	    if(campo10_11)
	    {
	        f12.reset();
	        f13.reset();
	        f14.reset();
	        f15.reset();
	        f16.reset();
	        f17.reset();
	        f18.reset();
	        f19.reset();
	    }
	    f10.setEditable(campo10_11);
	    f11.setEditable(campo10_11);
	    f12.setEditable(campo12_13_14_15_16_17);
	    f13.setEditable(campo12_13_14_15_16_17);
	    f14.setEditable(campo12_13_14_15_16_17);
	    f15.setEditable(campo12_13_14_15_16_17);
	    f16.setEditable(campo12_13_14_15_16_17);
	    f17.setEditable(campo12_13_14_15_16_17);

	    f18.setEditable(campo12_13_14_15_16_17);
	    f19.setEditable(campo12_13_14_15_16_17);
    }
	
	public boolean prepreencherCampos1819(List<RegiaoModel> regioes, EnhancedUITable_6 table_6)
    {
	    // Uses the region code of the table passed in. If no region matches, it returns false and
	    // leaves f18 and f19 unchanged.
	    RegiaoModel regiao = getRegiaoModel(Integer.parseInt(String.valueOf(table_6.data.getFLocal())), regioes);
	    boolean wasPreFilling = false;
	    if (regiao != null)
        {
	        table_6.f18.setValue(regiao.getMontanteBase());
	        table_6.f19.setValue(regiao.getMontanteIva());
	        wasPreFilling = true;
        }
	    return wasPreFilling;
    }
	
    /**
     * Linear search that returns the first region whose getCodRegiao equals regiaoId as an
     * Integer, or null if none does.
     */
    private RegiaoModel getRegiaoModel(Integer regiaoId, List<RegiaoModel> regioes)
    {
        for (RegiaoModel regiao : regioes)
        {
            if (regiaoId.equals(regiao.getCodRegiao()))
            {
                return regiao;
            }
        }
        return null;
    }
}
