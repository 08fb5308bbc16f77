/*
 * Tests whether the "executeLauncherAction" variable is true and the installer is running
 * interactively, returning the answer boxed through PrimitiveWrapper after evaluate casts the
 * params.
 */
package com.install4j.script;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_18 extends Script {
    private static final long serialVersionUID = 1;

    private boolean eval(InstallerContext context, InstallAction action) throws Exception {
        // Both conditions must hold: if the variable is true but the run is unattended, this
        // returns false, and if the variable is false, isUnattended is never called.
        if (context.getBooleanVariable("executeLauncherAction") && !context.isUnattended()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval(((InstallerContext) params[0]), ((InstallAction) params[1])));
    }
}
