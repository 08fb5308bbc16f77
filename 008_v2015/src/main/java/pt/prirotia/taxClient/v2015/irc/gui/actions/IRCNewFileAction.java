/*
 * Starts a new Modelo 22 declaration in a SwingWorker. The declaration is either filled from a
 * fixed-width record stored under the "Impressos" key of the initial values, or left with a
 * default cover page. A record whose version field at offsets 6–8 reads "06" is first rebuilt into
 * the 07 layout before IRCOpensoft reads it. After reading, the "fillDecl" value chooses which
 * pre-fill notice the user sees. The finished step sets the window title, hides the bottom panel
 * and clears the dirty flag, so freshly loaded data does not count as unsaved changes. getReader
 * is the point where a subclass can supply another reader.
 */
package pt.prirotia.taxClient.v2015.irc.gui.actions;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.GUIManager;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.prirotia.taxClient.v2015.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.DefaultRosto;
import pt.prirotia.taxClient.v2015.irc.gui.IRCEventExceptionsHandler;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoft;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.SwingWorker;
import pt.opensoft.util.StringUtil;

public class IRCNewFileAction extends NewFileAction
{
	private static final long	serialVersionUID	= -2448934373903946900L;


	public IRCNewFileAction( Titleable parentFrame, DeclaracaoTreeModel declaration,
	                         SaveFileAction saveFileAction, Map initialValues )
	{
		super( parentFrame, declaration, saveFileAction, initialValues );
	}


	/*
	 * (non-Javadoc)
	 * @see pt.prirotia.taxClient.v2015.common.gui.actions.NewFileAction#initDeclaration()
	 */
	public void initDeclaration()
	{
		// The loading work runs in construct and the title and dirty-flag updates run in finished;
		// start launches the worker and initDeclaration returns without waiting for it.
		new SwingWorker() {
			public Object construct()
			{
            // Clearing first means a failed or partial read never leaves pieces of an earlier
            // declaration behind; the id must be set again after clear.
            _declaration.clear();
            _declaration.setId( "Modelo 22" );
				String data = null;
				// Loading happens only when a String is stored under "Impressos"; with no initial
				// values or no such key, data stays null and the default cover page is built
				// below.
				if ( _initialValues != null ) data = (String) _initialValues.get( "Impressos" );
				if ( data != null )
				{
					// verifica se o ficheiro é para tratar como v06
					String Versao = data.substring( 6, 8 );
					// A declaration built from a record has no backing file yet, so a later plain
					// save is routed to save-as.
					_declaration.setFile( null );
					try
					{
						IRCOpensoft ircOpensoftRead = getReader();

						// The conversion needs a record of at least 1682 characters, and the
						// version check needs at least 8; a shorter record makes substring throw,
						// and the catch below then leaves an empty declaration.
						if ( Versao.equals( "06" ) )
						{
							// converte versão 6 para versão 7
							String DataV06 = null;
							// The rebuild keeps the first 6 characters, writes "07" over the
							// version and copies 8–533 (525 characters). padSpaces and padChars
							// are given the current length plus the width to add, so blocks of 48
							// and 24 spaces, 2 zeros and 14 spaces open new fields and shift the
							// later source offsets right.
							DataV06 = data.substring( 0, 6 );
							DataV06 += "07";
							DataV06 += data.substring( 8, 533 );
							DataV06 = StringUtil.padSpaces( DataV06, DataV06.length() + 12 + 12 +
							                                         12 + 12 );
							DataV06 += data.substring( 533, 680 );
							DataV06 = StringUtil.padSpaces( DataV06, DataV06.length() + 12 + 12 );
							DataV06 += data.substring( 680, 745 );
							DataV06 = StringUtil.padChars( DataV06, '0', DataV06.length() + 1 + 1,
							                               false );
							DataV06 += data.substring( 745, 1478 );
							DataV06 = StringUtil.padSpaces( DataV06, DataV06.length() + 14 );
							DataV06 += data.substring( 1478, 1632 );
							// Characters 1632–1646, 14 of them, are skipped and do not reach the
							// converted record.
							DataV06 += data.substring( 1646, 1682 );
							DataV06 = StringUtil.padSpaces( DataV06, DataV06.length() + 12 + 12 );
							DataV06 += data.substring( 1682 );
							// The converted text goes to the reader together with the same initial
							// values as an unconverted record.
							ircOpensoftRead.read( DataV06, _initialValues );
						}
						else
							ircOpensoftRead.read( data, _initialValues );

						// A value of -1 means no notice. A "fillDecl" of "0" shows the
						// tax-authority pre-fill notice, and "1" shows the notice for an earlier
						// submitted declaration with its "declStatus". A non-numeric value throws
						// NumberFormatException, which the catch handles like a read error.
						int ppCode = -1;
						if ( _initialValues != null && _initialValues.get( "fillDecl" ) != null )
							ppCode = Integer.parseInt( (String) _initialValues.get( "fillDecl" ) );

						if ( _initialValues != null && 0 == ppCode )
							DialogFactory
									.instance()
									.showInformationDialog(
									                        "A declaração encontra-se pré-preenchida com os elementos que a Administração Fiscal possui."
                                                     + " \nNo caso de detectar alguma irregularidade é da sua responsabilidade proceder à respectiva rectificação" );
						else if ( _initialValues != null && 1 == ppCode )
						{
							// The status text is quoted in the message exactly as it was received
							// in the initial values.
							String status = (String) _initialValues.get( "declStatus" );
							DialogFactory
									.instance()
									.showInformationDialog(
                              "Os campos da declaração encontram-se com os dados que a Administração Fiscal possui relativos a uma declaração"
                                      + "\nanteriormente submetida e que se encontra no estado \"" + status
                                      + "\". \nNo caso de detectar alguma irregularidade é da sua responsabilidade proceder à respectiva rectificação" );

						}
					}
					catch ( Exception e )
					{
                  // On any failure the declaration is reset and data is set to null, so the block
                  // below still gives the user a default cover page.
                  _declaration.clear();
                  _declaration.setId( "Modelo 22" );
						data = null;
						new IRCEventExceptionsHandler().handle( e );
					}
					finally
					{
						// This runs on success and on failure, so the record is consumed once and
						// a later initDeclaration on the same map does not load it again;
						// _initialValues is non-null here because data came from it.
						_initialValues.remove( "Impressos" );
					}
				}

				// Reached with null both when nothing was supplied and after a failed read; after
				// a successful read, building the forms is left to the reader.
				if ( data == null )
				{
               _declaration.addForm( DeclaracaoIRCParams.ROSTO_ID,
               						new DefaultRosto( _initialValues ) );
               _declaration.setFile( null );
				}

				return null;
			}


			public void finished()
			{
				_parentFrame.setTitle( "IRC - Modelo 22"
				                       + ( !IRCApplicationParameters.isProduction() ? " - TESTES"
																								: "" ) );
				GUIManager.hideBottomPanel();
            // Reset last so that changes made while loading are not reported as unsaved edits.
            _declaration.resetDirty();
			}
		}.start();
	}


	/**
	 * A new reader is made for each load and writes straight into _declaration.
	 */
	protected IRCOpensoft getReader()
	{
		return new IRCOpensoft( _declaration );
	}
}
