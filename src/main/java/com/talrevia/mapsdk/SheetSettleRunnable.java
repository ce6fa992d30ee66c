/*
 * Runnable whose kind selects the work. Kind 0 casts the target to a SideSheetBehavior inner class
 * and advances the behavior's ViewDragHelper settle. Any other kind casts the target to another
 * type and calls one method on it. The caller must pass a target of the type its kind expects, or
 * run throws ClassCastException.
 */
package com.talrevia.mapsdk;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetSettleRunnable implements Runnable {

	public final int kind;
	public final Object target;


	public SheetSettleRunnable(Object target, int kind){
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final void run() {
		switch (kind){
			case 0:{
				SideSheetBehavior.b task = (SideSheetBehavior.b) target;

                task.b = false;
                SideSheetBehavior behavior = task.this$0;
				ViewDragHelper dragger = behavior.h0;
                if (dragger != null && dragger.continueSettling(true)) {
                    task.a(task.a);
                } else if (behavior.g0 == 2) {
                    behavior.a(task.a);
                }
				break;
			}
			default:{
				((com.naver.ads.internal.video.aq)target).u();
				break;
			}
		}
	}
}
