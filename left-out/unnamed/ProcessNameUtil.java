/*
 * Finds and caches the current process name. On API 28 and later it asks Application directly; on
 * earlier versions it reads /proc/<pid>/cmdline and caches the pid as well. A failed read returns
 * null, and since null also means nothing is cached, the next call tries again.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public abstract class ProcessNameUtil {
   public static String processName;
   public static Boolean cachedDebuggable;
   public static int processId;

   public static String getProcessName() {
      String cached = processName;
      if (cached == null) {
         if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
            return processName;
         }

         int pid = processId;
         if (pid == 0) {
            pid = android.os.Process.myPid();
            processId = pid;
         }

         String name = null;
         if (pid > 0) {
            StringBuilder path = new StringBuilder("/proc/");
            path.append(pid);
            path.append("/cmdline");
            BufferedReader reader = null;

            try {
               // Disk reads are allowed under StrictMode only while the file is opened. The
               // previous policy is restored in finally even if opening fails.
               StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
               try {
                  reader = new BufferedReader(new FileReader(path.toString()));
               } finally {
                  StrictMode.setThreadPolicy(policy);
               }
               String line = reader.readLine();
               Preconditions2.checkNotNull(line);
               // trim also drops the trailing NUL byte found at the end of cmdline, because trim
               // removes every char up to and including the space character.
               name = line.trim();
            } catch (IOException e) {
               // the name stays unknown when the command line cannot be read
            } finally {
               IoUtils.closeQuietly(reader);
            }
         }

         processName = name;
         return name;
      }

      return cached;
   }
}
