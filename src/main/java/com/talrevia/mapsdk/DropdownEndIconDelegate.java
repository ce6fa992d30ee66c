/*
 * Controls an exposed dropdown end icon on a text field. It binds to an AutoCompleteTextView,
 * opens and closes its popup from clicks, touches and accessibility events, and animates the icon
 * between states. setUp must run before the other callbacks, because it creates both animators and
 * fetches the AccessibilityManager that later methods use without null checks. dropdownOpen holds
 * the intended popup state. dropdownClicked and lastTouchTime let toggleDropdownMenu ignore a
 * second toggle that arrives within 300 ms of one already handled.
 */
package com.talrevia.mapsdk;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class DropdownEndIconDelegate extends EndIconDelegate {

    @Nullable
    public AutoCompleteTextView autoCompleteText;

    public final TouchExplorationHandler touchStateListener;
    public final int showDuration;
    @NonNull
    public final TimeInterpolator interpolator;

    public ValueAnimator dismissAnimator;

    public boolean editable;

    /**
     * Intended popup state, which can differ from the real popup. onPopulateAccessibilityEvent
     * checks for that mismatch.
     */
    public boolean dropdownOpen;

    /**
     * Set after an accessibility-driven toggle, so the next toggle inside the 300 ms window is
     * swallowed instead of undoing it.
     */
    public boolean dropdownClicked;
    public final FocusChangeHandler focusListener;
    public final ClickForwarder clickListener;
    @Nullable
    public AccessibilityManager accessibilityManager;
    /**
     * Starts at Long.MAX_VALUE, so the first elapsed-time check comes out negative and counts as
     * outside the window.
     */
    public long lastTouchTime;
    public final int hideDuration;
    public ValueAnimator showAnimator;

    public DropdownEndIconDelegate(@NonNull com.google.android.material.textfield.a endLayout) {
        super(endLayout);
        clickListener = new ClickForwarder(this);

        focusListener = new FocusChangeHandler(this);

        touchStateListener = new TouchExplorationHandler(this);

        lastTouchTime = Long.MAX_VALUE;
        // Both durations read the same motion attribute and differ only in the value passed with
        // it: 67 for showing and 50 for hiding.
        showDuration = MotionUtils.resolveDuration(endLayout.getContext(), MotionResources.motionDurationShort3, 67);
        hideDuration = MotionUtils.resolveDuration(endLayout.getContext(), MotionResources.motionDurationShort3, 50);
        interpolator = MotionUtils.resolveInterpolator(
                endLayout.getContext(),
                MotionResources.motionEasingLinearInterpolator,
                Interpolators.LINEAR);
    }

    @Override
    public final void afterEditTextChanged() {
        // With touch exploration on, an editable field whose icon lacks focus closes its popup
        // after every edit.
        if (accessibilityManager.isTouchExplorationEnabled()) {
            if (EditTextHelper.isEditable(autoCompleteText) && !endIconView.hasFocus()) {
                autoCompleteText.dismissDropDown();
            }
        }
        // Posted to the view's queue rather than run inline, so it runs after this callback
        // returns.
        autoCompleteText.post(new TaskRunnable11(this, 0));
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return StringResources.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return DrawableResources.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return focusListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return clickListener;
    }

    @Override
    public final AccessibilityManagerCompat.TouchExplorationStateChangeListener getTouchExplorationStateChangeListener() {
        return touchStateListener;
    }

    @Override
    public final boolean isModeSupported(int mode) {
        // Every mode except 0 is accepted.
        return mode != 0;
    }

    @Override
    public final boolean isIconCheckable() {
        return editable;
    }

    @Override
    public final boolean isIconChecked() {
        return dropdownOpen;
    }

    @Override
    public final void onEditTextAttached(@Nullable EditText editText) {
        // Fails fast for any other EditText, because the popup calls below exist only on
        // AutoCompleteTextView.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException(
                    "EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used."
            );
        }

        autoCompleteText = (AutoCompleteTextView) editText;
        autoCompleteText.setOnTouchListener(new DropdownTouchListener(this)
        );
        autoCompleteText.setOnDismissListener(
                new AutoCompleteDismissListener(this));

        // A threshold of 0 lets the suggestion list show even when the field is empty.
        autoCompleteText.setThreshold(0);

        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setErrorIconDrawable(null);

        // A non-editable field under touch exploration hides the end icon from accessibility
        // services; accessibility clicks on the field reach toggleDropdownMenu through
        // onPopulateAccessibilityEvent.
        if (!EditTextHelper.isEditable(editText) && accessibilityManager.isTouchExplorationEnabled()) {
            // 2 = IMPORTANT_FOR_ACCESSIBILITY_NO
            ViewCompat.setImportantForAccessibility(endIconView, 2);
        }

        textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(@NonNull AccessibilityNodeInfoCompat info) {
        if (!EditTextHelper.isEditable(autoCompleteText)) {
            // A read-only field is reported to accessibility services as a Spinner.
            info.setClassName(Spinner.class.getName());
        }

        // The hint text is cleared only on a node that is currently showing its hint.
        if (info.isShowingHintText()) {
            info.setHintText(null);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void onPopulateAccessibilityEvent(@NonNull AccessibilityEvent event) {
        if (accessibilityManager.isEnabled() && !EditTextHelper.isEditable(autoCompleteText)) {
            // True on a focus event while dropdownOpen says open but no popup is showing; the
            // toggle below then sets dropdownOpen to false and dismisses, which brings the state
            // back in line with the popup.
            boolean isDropdownPopupActive =
                    (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                            || event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED)
                            && dropdownOpen
                            && !autoCompleteText.isPopupShowing();

            // After toggling, the flag and time are recorded, so a further toggleDropdownMenu call
            // within 300 ms is ignored once.
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || isDropdownPopupActive) {
                toggleDropdownMenu();
                dropdownClicked = true;
                lastTouchTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void setUp() {
        // The show animator runs from 0 to 1 over showDuration and the dismiss animator from 1 to
        // 0 over hideDuration; both use the same interpolator and an update handler bound to this
        // delegate.
        ValueAnimator fadeInAnim = ValueAnimator.ofFloat(0f, 1f);
        fadeInAnim.setInterpolator(interpolator);
        fadeInAnim.setDuration(showDuration);
        fadeInAnim.addUpdateListener(new AnimatorUpdateHandler(this));
        showAnimator = fadeInAnim;
        ValueAnimator fadeOutAnim = ValueAnimator.ofFloat(1f, 0f);
        fadeOutAnim.setInterpolator(interpolator);
        fadeOutAnim.setDuration(hideDuration);
        fadeOutAnim.addUpdateListener(new AnimatorUpdateHandler(this));
        dismissAnimator = fadeOutAnim;
        fadeOutAnim.addListener(new RestartAnimationListener(this));
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void tearDown() {
        // Null when tearDown runs before any EditText was attached.
        if (autoCompleteText != null) {
            autoCompleteText.setOnTouchListener(null);
            autoCompleteText.setOnDismissListener(null);
        }
    }


    public final void setDropdownOpen(boolean dropdownOpen) {
        // Only a real change cancels the show animation and starts the dismiss one; calling again
        // with the current state does nothing.
        if (this.dropdownOpen != dropdownOpen) {
            this.dropdownOpen = dropdownOpen;
            showAnimator.cancel();
            dismissAnimator.start();
        }
    }

    public final void toggleDropdownMenu() {
        if (autoCompleteText == null) return;
        // Example: with lastTouchTime 1000, a call at 1200 gives 200, which is inside the window,
        // so a recorded click is kept; a call at 1400 gives 400 and clears it. A negative
        // difference, as from the initial Long.MAX_VALUE or a clock set back, also clears it.
        long difference = System.currentTimeMillis() - lastTouchTime;
        boolean hasDeviation = difference < 0 || difference > 300;
        if (hasDeviation) {
            dropdownClicked = false;
        }

        // If a click was just recorded, this call only consumes the flag and leaves the popup as
        // it is.
        if (!dropdownClicked) {
            setDropdownOpen(!dropdownOpen);
            if (dropdownOpen) {
                autoCompleteText.requestFocus();
                autoCompleteText.showDropDown();
            } else {
                autoCompleteText.dismissDropDown();
            }
        } else {
            dropdownClicked = false;
        }
    }
}
