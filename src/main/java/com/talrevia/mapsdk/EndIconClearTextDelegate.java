/*
 * Drives a clear-text end icon for a text input layout. The icon is wanted only while the attached
 * edit text or the icon view has focus and the text is non-empty. setUp builds a show set that
 * plays a scale from 0.8 to 1 together with a fade from 0 to 1, and a separate fade-out from 1 to
 * 0. animateEndIcon picks between them by the wanted visibility. Focus changes on either view and
 * text edits reach it through the shared listener and afterEditTextChanged. setUp must run before
 * any of them, since the animators are null until then.
 */
package com.talrevia.mapsdk;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EndIconClearTextDelegate extends EndIconDelegate {
    /**
     * Built once at construction, so every call to getOnIconClickListener returns the same
     * instance.
     */
    public final SwitchClickListener clearTextOnClickListener = new SwitchClickListener(this, 0);
    /**
     * One instance serves both the edit text and the icon view, so focus moving between the two is
     * judged by the same rule.
     */
    public final FocusRevalidateListener editTextFocusChangeListener = new FocusRevalidateListener(this);
    /**
     * Null until setUp runs.
     */
    public ValueAnimator fadeOutAnimator;
    /**
     * Fade duration in milliseconds, resolved from the theme with 100 as the fallback.
     */
    public final int shortAnimationDuration;
    /**
     * Scale duration in milliseconds, with 150 as the fallback.
     */
    public final int animationDuration;
    @NonNull
    public final TimeInterpolator animationInterpolator;
    @NonNull
    public final TimeInterpolator scaleAnimatorInterpolator;
    /**
     * Null until setUp; plays the scale and the fade-in together.
     */
    public AnimatorSet animatorSet;
    /**
     * Null until onEditTextAttached; isEndIconVisible treats null as hidden.
     */
    @Nullable
    public EditText editText;

    public EndIconClearTextDelegate(@NonNull com.google.android.material.textfield.a layout) {
        super(layout);
        Context context = layout.getContext();
        int durationAttr = MotionResources.motionDurationShort3;
        this.shortAnimationDuration = MotionUtils.resolveDuration(context, durationAttr, 100);
        // This reads the same theme attribute as the short duration, so the 100 versus 150 ms
        // split holds only when the theme leaves that attribute unset.
        this.animationDuration = MotionUtils.resolveDuration(layout.getContext(), durationAttr, 150);
        this.animationInterpolator = MotionUtils.resolveInterpolator(layout.getContext(), MotionResources.motionEasingLinearInterpolator, Interpolators.LINEAR_INTERPOLATOR);
        this.scaleAnimatorInterpolator = MotionUtils.resolveInterpolator(layout.getContext(), MotionResources.motionEasingEmphasizedInterpolator, Interpolators.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    public final boolean isEndIconVisible() {
        // Example: text "a" with focus on the icon view gives true; empty text gives false
        // whatever has focus.
        return this.editText != null && (this.editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }

    public final void animateEndIcon(boolean isVisible) {
        // True when endLayout.d() already equals the wanted visibility. In that case the animation
        // started below is ended at once, which jumps it to its final values instead of playing
        // it.
        boolean hasChangedVisibility = this.endLayout.d() == isVisible;

        // A show request while the show set is running falls through both branches, so repeated
        // calls do not restart it. A hide request always cancels the show set and restarts the
        // fade-out.
        if (isVisible && !this.animatorSet.isRunning()) {
            // Cancelling the fade-out first stops both animations from writing the icon's alpha at
            // the same time.
            this.fadeOutAnimator.cancel();
            this.animatorSet.start();
            if (hasChangedVisibility) {
                this.animatorSet.end();
            }
        } else if (!isVisible) {
            this.animatorSet.cancel();
            this.fadeOutAnimator.start();
            if (hasChangedVisibility) {
                this.fadeOutAnimator.end();
            }
        }
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return StringResources.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return DrawableResources.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.editTextFocusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clearTextOnClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return this.editTextFocusChangeListener;
    }

    @Override
    public final void onEditTextAttached(@Nullable EditText editText) {
        this.editText = editText;
        // Sets the starting visibility without animating, from the current focus and text.
        this.textInputLayout.setEndIconVisible(isEndIconVisible());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean isVisible) {
        // Suffix visibility changes animate only while endLayout.p0 is non-null.
        if (this.endLayout.p0 == null) {
            return;
        }
        animateEndIcon(isVisible);
    }

    @Override
    public final void setUp() {
        // The scale grows from 80% to full size over animationDuration with the emphasized
        // interpolator.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(this.scaleAnimatorInterpolator);
        scaleAnimator.setDuration(this.animationDuration);
        scaleAnimator.addUpdateListener(new ScaleAnimatorUpdater(this));
        // The fade-in uses the short duration and the linear interpolator. With the fallback
        // values it finishes at 100 ms, while the scale runs to 150 ms.
        ValueAnimator opacityAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        opacityAnimator.setInterpolator(this.animationInterpolator);
        opacityAnimator.setDuration(this.shortAnimationDuration);
        opacityAnimator.addUpdateListener(new FadeAnimatorUpdater(this));
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(scaleAnimator, opacityAnimator);
        this.animatorSet.addListener(new ShowAnimationListener(this));
        // The fade-out reuses FadeAnimatorUpdater with the reversed range and the same short
        // duration as the fade-in.
        this.fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.fadeOutAnimator.setInterpolator(this.animationInterpolator);
        this.fadeOutAnimator.setDuration(this.shortAnimationDuration);
        this.fadeOutAnimator.addUpdateListener(new FadeAnimatorUpdater(this));
        this.fadeOutAnimator.addListener(new AnimationEndListener(this));
    }

    @Override
    public final void tearDown() {
        if (this.editText != null) {
            // Posting queues the TimedRunnable on the edit text's message queue, so it runs after
            // the current call returns. Nothing is queued when no edit text is attached.
            this.editText.post(new TimedRunnable(this, 0));
        }
    }

    @Override
    public final void afterEditTextChanged() {
        // This is the opposite test to onSuffixVisibilityChanged: text edits animate only while
        // endLayout.p0 is null, so for any one p0 state only one of the two paths animates.
        if (this.endLayout.p0 != null) {
            return;
        }
        animateEndIcon(isEndIconVisible());
    }
}
