/*
 * Runs an inherited reflective method with the held network capabilities and a start and end time.
 * It parses the returned string into a map keyed 0 to 2 and writes those values into the shared
 * StatsMessage builder.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class NetworkStatsTask extends ReflectiveTask {

  public final CapabilitiesHolder networkCapabilities;
  public final long startTime;
  public final long endTime;

  public NetworkStatsTask(
          TaskContext stateHost,
          ViewPreset platformInfo,
          int executor,
          CapabilitiesHolder networkCapabilities,
          long startTime,
          long endTime) {
    super(
        stateHost,
        "doPNhtWFgjK86AYDqjLnkjmRU6pVmlnTYvKAFVlvd1J+haSnVQfplqwhHFumdMPj",
        "JZhG+MCqbcF5vZPXuiPwkxfhXvLZOSaUPhCvw50g47U=",
        platformInfo,
        executor,
        11);
    this.networkCapabilities = networkCapabilities;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // Without capabilities nothing is invoked and nothing is written.
    if (networkCapabilities == null) {
      return;
    }

    // Invoked with a null receiver, so the target is a static method.
    String payload =
        (String)
            method.invoke(
                /* methodObj= */ null,
                (NetworkCapabilities) networkCapabilities.capabilities,
                startTime,
                endTime);

    PersistedState persistedState = new PersistedState();
    HashMap payloadMap = PayloadParser.parse(payload);
    // A null map leaves all three fields of persistedState unset.
    if (payloadMap != null) {
      persistedState.sequence = (Long) payloadMap.get(0);
      persistedState.flagA = (Long) payloadMap.get(1);
      persistedState.flagB = (Long) payloadMap.get(2);
    }

    // Add the summary fields in a thread-safe way.
    synchronized (builder) {
      long sequence = (Long) persistedState.sequence;
      // copyOnWrite is called before every setter on builder.instance.
      builder.copyOnWrite();
      ((StatsMessage) builder.instance).setSequence(sequence);
      // Sequence is always set, but a negative flag is skipped. Example: flagA -1 is not written,
      // while 0 is.
      if ((Long) persistedState.flagA >= 0L) {
        long flagA = (Long) persistedState.flagA;
        builder.copyOnWrite();
        ((StatsMessage) builder.instance).setFlagA(flagA);
      }
      if ((Long) persistedState.flagB >= 0L) {
        long flagB = (Long) persistedState.flagB;
        builder.copyOnWrite();
        ((StatsMessage) builder.instance).setFlagB(flagB);
      }
    }
  }
}
