package pt.opensoft.swing;

import java.io.File;

/** Finds a directory the program may write its temporary files to. */
public class WorkingDirDetection {

    /** The system temporary directory when writable, otherwise the user's home. */
    public static File getWorkingDir() {
        File dir = new File(System.getProperty("java.io.tmpdir"));
        if (dir.isDirectory() && dir.canWrite()) {
            return dir;
        }
        return new File(System.getProperty("user.home"));
    }
}
