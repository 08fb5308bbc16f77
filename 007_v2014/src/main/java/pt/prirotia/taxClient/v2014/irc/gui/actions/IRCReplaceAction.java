package pt.prirotia.taxClient.v2014.irc.gui.actions;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2014.common.gui.Titleable;
import pt.prirotia.taxClient.v2014.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2014.common.gui.actions.ReplaceAction;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.util.ListMap;

/**
 * Starts a replacement declaration by reusing the "Novo" action with the replacement record.
 */
public class IRCReplaceAction extends ReplaceAction
{
	/** the actions needed to update the GUI after initializing the declaration. */
	@SuppressWarnings("unchecked")
	private ListMap	                           actions;

	/**
	 * SVUID
	 */
	private static final long	                serialVersionUID	= 4341376860112562851L;


	/**
	 * Creates a new instance of <code>IRCReplaceAction</code>.
	 * 
	 * @param parentFrame
	 *           the parent frame for the error dialog if it's shown.
	 * 
	 * @param declaration
	 *           the tree model to be initialized.
	 * 
	 */
	@SuppressWarnings("unchecked")
	public IRCReplaceAction( Titleable parentFrame, DeclaracaoTreeModel declaration,
                         ListMap actions, Map initialValues )
	{
		super( parentFrame, declaration, initialValues );
		this.actions = actions;
	}


	/**
	 * Initializes the appropriate declaration.
	 */
	public void initDeclaration()
	{
      // set the read/write status of the new file
      _initialValues.put( "ReadWrite", "Y" );

      // "Impressos" is read and then removed by the new file action, so the replacement data is
      // copied from "ImpressosSubst" on every call.
      _initialValues.put( "Substituicao", "ON" );
      // load the replacement data into the declaration to be created
      _initialValues.put( "Impressos", _initialValues.get( "ImpressosSubst" ) );

		((NewFileAction) actions.get( "Novo" ))
                    .initDeclaration();

		// Runs right after initDeclaration returns, which may be before the background load has
		// finished.
		enableActionsWhenNotReadOnly();

		// force garbage collection
		System.gc();
	}
	
	
	/**
	 * Every key used here must be in actions; a missing key gives a NullPointerException.
	 */
	public void enableActionsWhenNotReadOnly()
	{
		 ( (EnhancedAction) actions.get( "Novo" ) ).setEnabled( true );
		 ( (EnhancedAction) actions.get( "Abrir" ) ).setEnabled( true );
		 ( (EnhancedAction) actions.get( "NovoAnexo.A" ) ).setEnabled( true );
		 ( (EnhancedAction) actions.get( "NovoAnexo.B" ) ).setEnabled( true );
		 ( (EnhancedAction) actions.get( "NovoAnexo.C" ) ).setEnabled( true );
		 ( (EnhancedAction) actions.get( "NovoAnexo.D" ) ).setEnabled( true );
		 
		 ( (EnhancedAction) actions.get( "DeleteAnexo.A" ) ).setEnabled( true );
		 ( (EnhancedAction) actions.get( "DeleteAnexo.B" ) ).setEnabled( true );
		 ( (EnhancedAction) actions.get( "DeleteAnexo.C" ) ).setEnabled( true );
		 ( (EnhancedAction) actions.get( "DeleteAnexo.D" ) ).setEnabled( true );
		 ( (EnhancedAction) actions.get( "DeleteCurrentNode" ) ).setEnabled( true );
		 
		 ( (EnhancedAction) actions.get( "Validar" ) ).setEnabled( true );
		 ( (EnhancedAction) actions.get( "Submeter" ) ).setEnabled( true );

		 // Replacement is offered only once: this action disables itself after re-enabling the
		 // others.
		 setEnabled( false );
	}
}
