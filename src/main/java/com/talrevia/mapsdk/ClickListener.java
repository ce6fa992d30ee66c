package com.talrevia.mapsdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailFragment;

public final class ClickListener implements View.OnClickListener {
  public final int type;
  public final Object target;

  /**
   * Type 0 expects a ComponentActivity as target; any other type expects a
   * RideOffAlarmDetailFragment.
   */
  public ClickListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0: {
          // open this app's system settings page
          Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
          Context context = (ComponentActivity) this.target;
          // The "package" scheme plus this app's package name selects this app's details page.
          intent.setData(Uri.fromParts("package", context.getPackageName(), null));
          context.startActivity(intent);
          break;
      }
      default: {
          Fragment fragment = (RideOffAlarmDetailFragment) this.target;
          // requireContext throws if the fragment is detached, so this branch must run while the
          // fragment is attached.
          Context context = fragment.requireContext();
          CommonDialog.Builder builder = new CommonDialog.Builder(context);
          builder.setMessage(galtaren.smarterbus.R.string.ride_alarm_finish_ride_off_alarm);
          builder.setNegativeButton("취소");
          // Only the positive button gets a callback: ClickHandler4 on this fragment with type 1.
          builder.setPositiveButton("확인", new ClickHandler4(fragment, 1));
          builder.show();
      }
    }
  }
}
