/*
 * Creates a new IVA declaration file for the W3 variant, and differs from its parent only in
 * handing it a W3-specific reader over the declaration.
 */
package pt.prirotia.taxClient.v2013.iva.gui.actions.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.Titleable;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2013.iva.gui.actions.IVANewFileAction;
import pt.prirotia.taxClient.v2013.iva.opensoftreader.IVAOpensoft;
import pt.prirotia.taxClient.v2013.iva.opensoftreader.w3.W3IVAOpensoft;

public class W3IVANewFileAction extends IVANewFileAction
{
   public W3IVANewFileAction(Titleable parentFrame, DeclaracaoTreeModel declaration,
      SaveFileAction saveFileAction, @SuppressWarnings("rawtypes") Map initialValues)
   {
      super(parentFrame, declaration, saveFileAction, initialValues);
   }

   @Override
   protected IVAOpensoft getReader()
   {
      // A new reader is built on each call, bound to the declaration field that the parent
      // constructor set up.
      return new W3IVAOpensoft(_declaration);
   }
}
