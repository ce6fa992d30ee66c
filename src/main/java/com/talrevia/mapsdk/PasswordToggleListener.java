/*
 * Click handler that toggles a text field between hidden and visible password text, then refreshes
 * the toggle icon.
 */
package com.talrevia.mapsdk;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

public final class PasswordToggleListener implements View.OnClickListener {
  public final PasswordToggleEndIconDelegate editor;

  public PasswordToggleListener(PasswordToggleEndIconDelegate passwordToggleEndIconDelegate) {
    this.editor = passwordToggleEndIconDelegate;
  }

  @Override
  public final void onClick(View view) {
    TextView editText = this.editor.editText;
    // With no edit text attached, a click does nothing, not even the icon refresh.
    if (editText != null) {
      int selectionEnd = editText.getSelectionEnd();
      // A field using a password transformation has it removed so the text shows; any other state,
      // including none, switches to hidden.
      if (this.editor.editText != null
          && this.editor.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
        this.editor.editText.setTransformationMethod(null);
      } else {
        this.editor.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }

      // Keep the cursor where it was after swapping the transformation.
      if (selectionEnd >= 0) {
        this.editor.editText.setSelection(selectionEnd);
      }

      this.editor.refreshIconState();
    }
  }
}
