/*
 * Yields true only when the installer variable executeLauncherAction is set and the installer runs
 * with user interaction, wrapping that boolean for the caller.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_6 extends Script {
    private boolean eval(InstallerContext context, InstallAction action) throws Exception {
        // An unattended run yields false even if the variable is true, so both conditions must
        // hold.
        if (context.getBooleanVariable("executeLauncherAction") && !context.isUnattended()) {
            return true;
        }
        return false;
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext) params[0], (InstallAction) params[1]));
    }
}
