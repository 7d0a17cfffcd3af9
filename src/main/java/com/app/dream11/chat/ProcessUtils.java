/*
 * Finds the name of the running process and answers whether it is the main process, the push
 * process or the Xiaomi push-service process. On Android P and later the name comes from
 * Application.getProcessName. On earlier versions it comes from the first line of
 * /proc/<pid>/cmdline. Any failure while reading gives null. The checks treat null as the main
 * process and as neither push process. A successful lookup is cached in a static field.
 */
package com.app.dream11.chat;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProcessUtils {
  public static final ProcessUtils INSTANCE = new ProcessUtils();
  private static final String D11_PUSH_PROCESS = "D11PushProcess";

  private ProcessUtils() {
  }

  public static final boolean isPushProcess() {
    String currentProcessFullName = getCurrentProcessFullName();
    // This is a substring match, so a name such as "pkg:D11PushProcess" counts as the push
    // process.
    return currentProcessFullName != null
        && currentProcessFullName.contains(ProcessUtils.D11_PUSH_PROCESS);
  }

  public static final boolean isMainProcess(String packageName) {
    Intrinsics.checkNotNullParameter(packageName, "packageName");
    String currentProcessFullName = getCurrentProcessFullName();
    // A null name counts as the main process; otherwise the name must equal packageName exactly.
    return currentProcessFullName == null || Intrinsics.areEqual((Object) currentProcessFullName,
        (Object) packageName);
  }

  private static final String XIAOMI_PROCESS = "pushservice";

  // Whether the current process is the Xiaomi push service process.
  public static final boolean isXIAOMIProcess() {
    String currentProcessFullName = getCurrentProcessFullName();
    return currentProcessFullName != null
        && currentProcessFullName.contains(ProcessUtils.XIAOMI_PROCESS);
  }

  public final String getProcessName() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return Application.getProcessName();
    }
    int pid = android.os.Process.myPid();
    if (pid <= 0) {
      return null;
    }
    Object result;
    try {
      Result.Companion companion = Result.Companion;
      // Disk reads are allowed only while the file is opened. The earlier policy is restored in
      // finally even if opening fails, so readLine runs under the restored policy.
      StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
      BufferedReader bufferedReader;
      try {
        bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
      } finally {
        StrictMode.setThreadPolicy(threadPolicy);
      }
      String psName = bufferedReader.readLine();
      // A null first line throws here and is caught below, so the method returns null.
      Intrinsics.checkNotNullExpressionValue(psName, "bufferedReader.readLine()");
      // Trims characters <= ' ' from both ends of the line
      int end = psName.length() - 1;
      int start = 0;
      boolean startFound = false;
      while (start <= end) {
        // Every character at or below ' ' is trimmed from both ends, and this includes the NUL
        // that ends cmdline arguments; for example "com.x\0" becomes "com.x".
        boolean match = Intrinsics.compare(psName.charAt(!startFound ? start : end), 32) <= 0;
        if (!startFound) {
          if (!match) {
            startFound = true;
          } else {
            start++;
          }
        } else {
          if (!match) {
            break;
          }
          end--;
        }
      }
      String processName = psName.subSequence(start, end + 1).toString();
      try {
        Result.Companion companion2 = Result.Companion;
        bufferedReader.close();
        Unit unit = Unit.INSTANCE;
      } catch (Throwable th2) {
        Result.Companion companion2 = Result.Companion;
        // A failure while closing the reader is discarded, and the parsed name is still returned.
        ResultKt.createFailure(th2);
      }
      result = processName;
    } catch (Throwable th) {
      Result.Companion companion3 = Result.Companion;
      result = ResultKt.createFailure(th);
    }
    return (String) (result instanceof Result.Failure ? null : result);
  }

  private static String currentProcessFullNameInternal;

  public static final String getCurrentProcessFullName() {
    ProcessUtils processUtils = ProcessUtils.INSTANCE;
    // A null result is never cached, so every call repeats the lookup until one succeeds.
    if (ProcessUtils.currentProcessFullNameInternal == null) {
      ProcessUtils.currentProcessFullNameInternal = processUtils.getProcessName();
    }
    return ProcessUtils.currentProcessFullNameInternal;
  }
}
