/*
 * Yields the installer variable "sys.confirmedUpdateInstallation" as a boolean: evaluate casts the
 * params, eval reads the variable, and PrimitiveWrapper boxes the result for the caller.
 */
package com.install4j.script;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_13 extends Script {
    private static final long serialVersionUID = 1;

    private boolean eval(InstallerContext context, InstallAction action) throws Exception {
        return context.getBooleanVariable("sys.confirmedUpdateInstallation");
    }

    @Override
    protected Object evaluate(Object[] params) throws Exception {
        // params[0] must be an InstallerContext and params[1] an InstallAction, or the casts throw
        // ClassCastException.
        return PrimitiveWrapper.wrap(eval(((InstallerContext) params[0]), ((InstallAction) params[1])));
    }
}
