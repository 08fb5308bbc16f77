/*
 * Yields the installer variable "createDesktopLinkAction" as a boolean: evaluate casts the two
 * params, eval reads the variable, and PrimitiveWrapper boxes the primitive result for the caller.
 */
package com.install4j.script;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_17 extends Script {
    private static final long serialVersionUID = 1;

    private boolean eval(InstallerContext context, InstallAction action) throws Exception {
        return context.getBooleanVariable("createDesktopLinkAction");
    }

    @Override
    protected Object evaluate(Object[] params) throws Exception {
        // Index order is fixed: context first, action second.
        return PrimitiveWrapper.wrap(eval(((InstallerContext) params[0]), ((InstallAction) params[1])));
    }
}
