/*
 * Checks that FileUtil.processTail, while following a file, hands each new line to the
 * LineProcessor as the file grows. It runs the follower on a daemon thread, appends a line later
 * and compares the lines collected.
 */
package pt.opensoft.io;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class FileUtilTest {

  @Test
  public void followedTailSendsOnlyTheNewLinesWhenTheFileGrows() throws Exception {
    final File file = File.createTempFile("tail", ".log");
    file.deleteOnExit();
    append(file, "antiga\num\ndois\n");
    // Synchronized because the follower thread adds lines while the test thread copies them.
    final List<String> lines = Collections.synchronizedList(new ArrayList<String>());
    Thread follower = new Thread() {
      public void run() {
        try {
          FileUtil.processTail(file, 10L, new LineProcessor() {
            public String process(String line) { lines.add(line); return line; }
          }, true);
        } catch (Exception stopped) {
          // interrupted while waiting for the file to grow
        }
      }
    };
    // Daemon, so a follower still blocked after the test cannot keep the JVM running.
    follower.setDaemon(true);
    follower.start();
    // Gives the follower time to read the existing lines before the append.
    Thread.sleep(1500L);
    append(file, "tres\n");
    Thread.sleep(2500L);
    follower.interrupt();
    // The expected list leaves out the first line, "antiga".
    assertEquals(Arrays.asList("um", "dois", "tres"), new ArrayList<String>(lines));
  }

  private static void append(File file, String text) throws Exception {
    // true opens the file in append mode, and the writer is closed even when write fails.
    FileWriter writer = new FileWriter(file, true);
    try { writer.write(text); } finally { writer.close(); }
  }
}
