/*
 * Provides static logging calls that fan out to every registered LogTree. plant adds a tree under
 * a lock and publishes a new volatile array snapshot. The LogWriter held in treeGroup reads that
 * snapshot on each call, so logging takes no lock and sees either the old or the new set of trees.
 * All the static methods route through treeGroup; log and debug both log at debug level, and no
 * static method reaches verbose. LogcatTree formats the message and writes it through
 * android.util.Log.
 */
package log;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class AppLogger {

   public static final AppLogger.LogTree[] getTreeArray() {
      return AppLogger.treeArray;
   }

   /**
    * Forwards to whatever treeArray holds at call time, so trees planted after this object is
    * created are still reached.
    */
   public static final AppLogger.LogWriter treeGroup = new AppLogger.LogWriter();
   public static final ArrayList<AppLogger.LogTree> trees = new ArrayList<>();
   /**
    * Starts empty, so log calls made before the first plant do nothing. It is volatile so that
    * other threads see the array published by the latest plant.
    */
   public static volatile AppLogger.LogTree[] treeArray = new AppLogger.LogTree[0];

   /**
    * Planting the same tree twice adds it twice, and that tree then receives each message twice.
    */
   public static synchronized void plant(AppLogger.LogTree tree) {
      trees.add(tree);
      // A fresh array is built each time rather than changing the old one, so a loop already
      // running over the old snapshot is unaffected.
      treeArray = trees.toArray(new AppLogger.LogTree[0]);
   }

   public static void log(String message, Object... args) {
      treeGroup.debug(message, args);
   }

   public static void debug(String message, Object... args) {
      treeGroup.debug(message, args);
   }

   public static void info(String message, Object... args) {
      treeGroup.info(message, args);
   }

   public static void warn(String message, Object... args) {
      treeGroup.warn(message, args);
   }

   public static void error(Throwable t, String message, Object... args) {
      treeGroup.error(t, message, args);
   }

   // Forwards each call to every planted tree
   public static final class LogWriter extends AppLogger.LogTree {

      public LogWriter() {}

      @Override
      public void verbose(String message, Object... args) {
         Intrinsics.checkNotNullParameter(args, "args");
         AppLogger.LogTree[] items = AppLogger.getTreeArray();

         for (LogTree element : items) {
            // Each tree gets its own copy of args, so a tree that changes its array cannot alter
            // what later trees receive.
            element.verbose(message, Arrays.copyOf(args, args.length));
         }
      }

      @Override
      public void info(String message, Object... args) {
         Intrinsics.checkNotNullParameter(args, "args");
         AppLogger.LogTree[] items = AppLogger.getTreeArray();

         for (LogTree element : items) {
            element.info(message, Arrays.copyOf(args, args.length));
         }
      }

      @Override
      public void error(Throwable t, String message, Object... args) {
         Intrinsics.checkNotNullParameter(args, "args");
         AppLogger.LogTree[] items = AppLogger.getTreeArray();

         for (LogTree element : items) {
            element.error(t, message, Arrays.copyOf(args, args.length));
         }
      }

      @Override
      public void warn(String message, Object... args) {
         Intrinsics.checkNotNullParameter(args, "args");
         AppLogger.LogTree[] items = AppLogger.getTreeArray();

         for (LogTree element : items) {
            element.warn(message, Arrays.copyOf(args, args.length));
         }
      }

      @Override
      public void debug(String message, Object... args) {
         Intrinsics.checkNotNullParameter(args, "args");
         AppLogger.LogTree[] items = AppLogger.getTreeArray();

         for (LogTree element : items) {
            element.debug(message, Arrays.copyOf(args, args.length));
         }
      }
   }

   public abstract static class LogTree {

      /**
       * Each thread sees its own value here, which is null until that thread sets one.
       */
      public final ThreadLocal<String> tagHolder = new ThreadLocal<>();

      public abstract void verbose(String message, Object... args);

      public abstract void info(String message, Object... args);

      public abstract void error(Throwable t, String message, Object... args);

      public abstract void warn(String message, Object... args);

      public abstract void debug(String message, Object... args);
   }

   // Writes each line to android.util.Log under the tag set for this thread, or "AppLogger"
   public static class LogcatTree extends AppLogger.LogTree {

      public void write(int priority, Throwable t, String message, Object... args) {
         String tag = tagHolder.get() != null ? tagHolder.get() : "AppLogger";
         // Formatting is skipped when there are no args. So ("%d items", 3) prints "3 items",
         // "100%" alone prints as written, and a null message with no args prints "null".
         String text = args.length > 0 ? String.format(message, args) : String.valueOf(message);
         // When a throwable is given, its stack trace follows the text on a new line, in the same
         // log entry.
         Log.println(priority, tag, t != null ? text + "\n" + Log.getStackTraceString(t) : text);
      }

      @Override
      public void verbose(String message, Object... args) {
         write(Log.VERBOSE, null, message, args);
      }

      @Override
      public void info(String message, Object... args) {
         write(Log.INFO, null, message, args);
      }

      @Override
      public void error(Throwable t, String message, Object... args) {
         write(Log.ERROR, t, message, args);
      }

      @Override
      public void warn(String message, Object... args) {
         write(Log.WARN, null, message, args);
      }

      @Override
      public void debug(String message, Object... args) {
         write(Log.DEBUG, null, message, args);
      }
   }
}
