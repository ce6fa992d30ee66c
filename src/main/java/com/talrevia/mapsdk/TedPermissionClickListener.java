/*
 * Dialog click handler that gives a stored permission list back to the permission activity,
 * whichever dialog or button fired.
 */
package com.talrevia.mapsdk;

import android.content.DialogInterface;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class TedPermissionClickListener implements DialogInterface.OnClickListener {

  public final TedPermissionActivity activity;
  public final ArrayList permissions;

  public TedPermissionClickListener(TedPermissionActivity ted, ArrayList arrayList) {
    this.activity = ted;
    this.permissions = arrayList;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    ArrayDeque arrayDeque = TedPermissionActivity.l0;
    // Passes the exact list captured at construction, so later changes to that list show up here.
    this.activity.m(this.permissions);
  }
}
