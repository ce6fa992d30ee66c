/*
 * Accessibility delegate that marks its view as labelled by the edit text inside the owner's input
 * layout.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class EditTextAccessibilityDelegate extends View.AccessibilityDelegate {
    public final CaptionIndicatorController owner;

    public EditTextAccessibilityDelegate(CaptionIndicatorController captionIndicatorController) {
        this.owner = captionIndicatorController;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // The base node info is filled in first, so the label is added on top of the default
        // information.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.owner.inputLayout.getEditText();
        // When the layout has no edit text, the node is left without a label.
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
