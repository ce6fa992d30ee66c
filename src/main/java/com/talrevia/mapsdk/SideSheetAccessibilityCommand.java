/*
 * Accessibility action that moves a side sheet to one fixed state. perform rejects the transient
 * dragging and settling states. While the behavior's sheet view is still referenced, it applies
 * the state through SideSheetStateSetter; otherwise it calls behavior.a. It reports the action as
 * handled on every path that does not throw.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetAccessibilityCommand implements AccessibilityViewCommand {
	public final SideSheetBehavior behavior;
	public final int targetState;

	public SideSheetAccessibilityCommand(SideSheetBehavior behavior, int targetState) {
		this.behavior = behavior;
		this.targetState = targetState;
	}

	@Override
	public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
		SideSheetBehavior behavior = this.behavior;
		int targetState = this.targetState;
		// For example, a targetState of 2 throws with the message "STATE_SETTLING should not be
		// set externally."
		if (targetState == 1 || targetState == 2) {
			throw new IllegalArgumentException(StringConcat.build(new StringBuilder("STATE_"),
					targetState == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
		}
		Reference viewRef = behavior.o0;
		// A null or cleared o0 reference falls through to behavior.a directly.
		if (viewRef != null && viewRef.get() != null) {
			View sheet = (View) behavior.o0.get();
			SideSheetStateSetter setter = new SideSheetStateSetter(behavior, targetState);
			ViewParent parent = sheet.getParent();
			// Defer the state change while a layout pass is pending
			if (parent != null && parent.isLayoutRequested() && ViewCompat.isAttachedToWindow(sheet)) {
				// Posting queues the setter on the view's message queue, so it runs after the
				// layout pass already requested.
				sheet.post(setter);
				return true;
			}
			setter.run();
			return true;
		}
		behavior.a(targetState);
		return true;
	}
}
