/*
 * Reads the installer's boolean variable createDesktopLinkAction and hands it back wrapped as an
 * Object by the evaluate entry point.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_5 extends Script {
    private boolean eval(InstallerContext context, InstallAction action) throws Exception {
        return context.getBooleanVariable("createDesktopLinkAction");
    }

    /**
     * Expects params[0] to be the InstallerContext and params[1] the InstallAction; other types
     * make the casts throw ClassCastException.
     */
    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext) params[0], (InstallAction) params[1]));
    }
}
