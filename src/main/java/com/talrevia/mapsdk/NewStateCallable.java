/*
 * Builds and returns a new WorkAlarmSettingFragment on every call.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

public final class NewStateCallable
  implements Callable<WorkAlarmSettingFragment>
{
  @Override
  public final WorkAlarmSettingFragment call()
  {
    return new WorkAlarmSettingFragment();
  }
}
