/*
 * Manages the caption row under a TextInputLayout, where a helper view and an error view share one
 * slot. Views are added into a row built on first use, which holds a weighted frame, and the row
 * hides again once the count of added views drops to zero. States are 0 for none, 1 for helper and
 * 2 for error; setIndicatorState swaps the visible caption, either at once or with an AnimatorSet
 * in which the outgoing caption fades while the incoming one waits, then fades and slides into
 * place. Only the end of the animation commits currentState, so cancelling a running set still
 * leaves the state settled.
 */
package com.talrevia.mapsdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class CaptionIndicatorController {
    /**
     * The incoming caption starts this many pixels above its final spot and slides down to a
     * translationY of 0.
     */
    public final float captionTranslationY;
    public final int translationDuration;
    public final int showAlphaDuration;
    /**
     * hideDuration is used both for fading out the old caption and as the start delay of the new
     * caption's fade and slide, so the two never overlap.
     */
    public final int hideDuration;
    @NonNull
    public final TimeInterpolator translationInterpolator;
    @NonNull
    public final TimeInterpolator fadeInInterpolator;
    @NonNull
    public final TimeInterpolator fadeOutInterpolator;
    public final Context context;
    @NonNull
    public final TextInputLayout inputLayout;
    public LinearLayout indicatorArea;
    /**
     * Rises on each add and falls on each remove; when it reaches 0, the row is set to GONE.
     */
    public int indicatorViewCount;
    public FrameLayout indicatorFrame;
    @Nullable
    public AnimatorSet currentAnimator;
    public boolean errorEnabled;
    public boolean helperTextEnabled;
    public int currentState;
    /**
     * The target state that updateIndicator hands to setIndicatorState; it stays unchanged when
     * currentState is not 1.
     */
    public int pendingState;
    public CharSequence errorMessage;
    public @Nullable AppCompatTextView errorView;
    public @Nullable AppCompatTextView helperView;
    public @Nullable ColorStateList errorTextColor;
    @Nullable public CharSequence errorText;

    public int errorTextAppearance;
    public int errorLiveRegion;
    public int helperTextAppearance;
    @Nullable public CharSequence helperText;
    public @Nullable ColorStateList helperTextColor;

    public Typeface captionTypeface;

    public CaptionIndicatorController(@NonNull TextInputLayout inputLayout) {
        this.context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        this.captionTranslationY =
                context.getResources().getDimensionPixelSize(
                        DimenResources.design_textinput_caption_translate_y
                );
        this.translationDuration =
                MotionUtils.resolveThemeDuration(
                        context, MotionResources.motionDurationShort4, 217
                );
        this.showAlphaDuration =
                MotionUtils.resolveThemeDuration(
                        context,
                        MotionResources.motionDurationMedium4,
                        167
                );
        this.hideDuration =
                MotionUtils.resolveThemeDuration(
                        context, MotionResources.motionDurationShort4, 167
                );
        this.translationInterpolator =
                MotionUtils.resolveThemeInterpolator(
                        context,
                        MotionResources.motionEasingEmphasizedDecelerateInterpolator,
                        Interpolators.DECELERATE_INTERPOLATOR
                );
        TimeInterpolator linearInterpolator = Interpolators.LINEAR_INTERPOLATOR;
        this.fadeInInterpolator =
                MotionUtils.resolveThemeInterpolator(context,
                        MotionResources.motionEasingEmphasizedDecelerateInterpolator,
                        linearInterpolator
                );
        this.fadeOutInterpolator =
                MotionUtils.resolveThemeInterpolator(
                        context, MotionResources.motionEasingLinearInterpolator, linearInterpolator
                );
    }

    /**
     * Builds the row and frame together the first time, filling the layout's width with the row,
     * at wrap-content height (-1 and -2 are MATCH_PARENT and WRAP_CONTENT). The frame has width 0
     * and weight 1, so it takes whatever width the row has left.
     */
    public final void addIndicatorView(AppCompatTextView indicatorView, int indicatorGravity) {
        if (indicatorArea == null && indicatorFrame == null) {
            indicatorArea = new LinearLayout(this.context);
            indicatorArea.setOrientation(LinearLayout.HORIZONTAL);
            this.inputLayout.addView(indicatorArea, -1, -2);
            indicatorFrame = new FrameLayout(this.context);
            LinearLayout.LayoutParams indicatorFrameLp;
            indicatorFrameLp =
                    new LinearLayout.LayoutParams(0, -2, 1f);
            indicatorArea.addView(indicatorFrame, indicatorFrameLp);
            EditText editText = this.inputLayout.getEditText();
            if (editText != null) {
                updateIndicatorPadding();
            }
        }
        // Gravity 0 or 1 puts the view into the shared frame, where such views overlap in one
        // slot; any other gravity appends it to the row at wrap-content size, beside the frame.
        if (indicatorGravity == 0 || indicatorGravity == 1) {
            indicatorFrame.setVisibility(View.VISIBLE);
            indicatorFrame.addView(indicatorView);
        } else {
            LinearLayout.LayoutParams indicatorViewLp = new LinearLayout.LayoutParams(-2, -2);
            indicatorArea.addView(indicatorView, indicatorViewLp);
        }
        indicatorArea.setVisibility(View.VISIBLE);
        indicatorViewCount++;
    }

    /**
     * In right-to-left layouts it uses fixed dimension resources for start, end and top padding.
     * Otherwise the row copies the edit text's start and end padding and uses the default top
     * padding, so the captions line up with the typed text. Bottom padding is always 0.
     */
    public final void updateIndicatorPadding() {
        if (indicatorArea != null) {
            EditText editText = this.inputLayout.getEditText();
            if (editText != null) {
                boolean isRtl = LayoutDirectionUtils.isRtl(context);
                int paddingDimension1 = DimenResources
                        .material_helper_text_font_1_3_padding_horizontal;
                ViewCompat.setPaddingRelative(
                        indicatorArea,
                        isRtl ? context.getResources().getDimensionPixelSize(paddingDimension1)
                                : ViewCompat.getPaddingStart(editText),
                        isRtl
                                ? context.getResources().getDimensionPixelSize(
                                DimenResources.material_helper_text_font_1_3_padding_top
                        )
                                : context.getResources().getDimensionPixelSize(
                                        DimenResources.material_helper_text_default_padding_top),
                        isRtl
                                ? context.getResources().getDimensionPixelSize(
                                        paddingDimension1
                                )
                                : ViewCompat.getPaddingEnd(editText),
                        0);
            }
        }
    }

    public final void cancelCurrentAnimation() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
    }

    /**
     * Adds nothing when the caption view is missing, disabled, or is neither the old nor the new
     * state. For example, going from 1 to 2, the error view fades to 1 over showAlphaDuration
     * after a hideDuration delay and also slides in, while the helper view fades to 0 over
     * hideDuration.
     */
    public final void addIndicatorAnimators(
            @NonNull ArrayList<Animator> animators,
            boolean captionDisplayed,
            @Nullable AppCompatTextView captionView,
            int viewType,
            int previousCaption,
            int currentCaption
    ) {
        if (captionView == null || !captionDisplayed) {
            return;
        }
        if (viewType != currentCaption && viewType != previousCaption) {
            return;
        }

        boolean captionIsCurrent = currentCaption == viewType;
        float alpha = captionIsCurrent ? 1f : 0f;
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(captionView, View.ALPHA, alpha);
        long fadeDuration;
        if (captionIsCurrent) {
            fadeDuration = showAlphaDuration;
        } else {
            fadeDuration = hideDuration;
        }

        fadeAnimator.setDuration(fadeDuration);

        TimeInterpolator fadeInterpolator
                = captionIsCurrent ? fadeInInterpolator : fadeOutInterpolator;
        fadeAnimator.setInterpolator(fadeInterpolator);
        // The delay and the slide apply only when another caption was showing (previousCaption not
        // 0); a caption appearing from the empty state fades in at once, without a slide.
        if (viewType == currentCaption && previousCaption != 0) {
            fadeAnimator.setStartDelay(hideDuration);
        }
        animators.add(fadeAnimator);

        if (currentCaption == viewType && previousCaption != 0) {
            ObjectAnimator translateYAnim = ObjectAnimator.ofFloat(captionView, View.TRANSLATION_Y,
                    -captionTranslationY, 0);
            translateYAnim.setDuration(translationDuration);
            translateYAnim.setInterpolator(translationInterpolator);
            translateYAnim.setStartDelay(hideDuration);
            animators.add(translateYAnim);
        }
    }

    @Nullable
    public final TextView getIndicatorView(int indicatorViewState) {
        if (indicatorViewState == 1) {
            return helperView;
        } else if (indicatorViewState == 2) {
            return errorView;
        } else {
            return null;
        }
    }

    public final void updateIndicator() {
        // Clears only the stored helper text; the helper view's text is cleared later, when the
        // state change leaves state 1.
        helperText = null;
        // Cancelling first matters: a cancelled set still runs onAnimationEnd, which commits its
        // target state, so the check below sees the settled state rather than one in the middle of
        // a change.
        cancelCurrentAnimation();

        if (currentState == 1) {
            if (errorEnabled && !TextUtils.isEmpty(errorMessage)) {
                pendingState = 2;
            } else {
                pendingState = 0;
            }
        }
        // Passing "" as the new text means animation is also requested whenever the helper view
        // currently shows any non-empty text.
        setIndicatorState(
                currentState,
                pendingState,
                shouldAnimate(helperView, ""));
    }

    /**
     * Views with gravity 0 or 1 are removed from the frame, as they were added. The check on the
     * area being null guards against a remove when nothing was ever added.
     */
    public final void removeIndicatorView(AppCompatTextView indicatorView, int indicatorGravity) {
        if (indicatorArea == null) {
            return;
        }

        if ((indicatorGravity == 0 || indicatorGravity == 1)
                && indicatorFrame != null) {
            indicatorFrame.removeView(indicatorView);
        } else {
            indicatorArea.removeView(indicatorView);
        }

        indicatorViewCount--;
        if (indicatorViewCount == 0) {
            indicatorArea.setVisibility(View.GONE);
        }
    }

    /**
     * Whether the indicator state should change with animation where applicable.
     */
    public final boolean shouldAnimate(@Nullable AppCompatTextView indicatorView,
                                       @NonNull CharSequence newText) {
        // Animates only when the layout has been laid out and is enabled and something visible
        // changes: either the state or the caption's text.
        return ViewCompat.isLaidOut(this.inputLayout)
                       && this.inputLayout.isEnabled()
                       && (
                               pendingState != currentState
                               || indicatorView == null
                               || !TextUtils.equals(indicatorView.getText(), newText)
                       );
    }

    /**
     * Switches the shown caption from one state to another, animated if requested.
     */
    public final void setIndicatorState(
            int previousState,
            int newState,
            boolean shouldAnimate
    ) {
        // An unchanged state returns before the layout calls at the end, so r, u and x run only on
        // a real change.
        if (previousState == newState) {
            return;
        }
        if (shouldAnimate) {
            AnimatorSet captionReplacementAnimatorSet = new AnimatorSet();
            this.currentAnimator = captionReplacementAnimatorSet;
            ArrayList<Animator> captionAnimations = new ArrayList<>();

            addIndicatorAnimators(captionAnimations,
                                  errorEnabled,
                                  errorView,
                                  2,
                                  previousState,
                                  newState);
            addIndicatorAnimators(captionAnimations,
                                  helperTextEnabled,
                                  helperView,
                                  1,
                                  previousState,
                                  newState);
            // Each animator's end time is its start delay plus its duration; for example, with
            // hide 167, show 167 and slide 217, the delayed fade ends at 334 and the slide at 384,
            // so the filler animator runs for 384.
            int captionAnimatorsSize = captionAnimations.size();
            long maxDuration = 0L;
            for (int validAnimatorIndex = 0; validAnimatorIndex < captionAnimatorsSize; validAnimatorIndex++) {
                Animator animator = captionAnimations.get(validAnimatorIndex);
                long duration = animator.getStartDelay() + animator.getDuration();
                maxDuration = Math.max(maxDuration, duration);
            }
            // Empty animator that keeps the set running as long as the longest caption animation
            ValueAnimator animatorHack = ValueAnimator.ofInt(0, 0);
            animatorHack.setDuration(maxDuration);
            captionAnimations.add(0, animatorHack);
            captionReplacementAnimatorSet.playTogether(captionAnimations);

            // The views are looked up now and captured by the listener, so the callbacks act on
            // the captions of this change even if the state fields move on.
            TextView captionViewFrom = getIndicatorView(previousState);
            TextView captionViewTo = getIndicatorView(newState);

            captionReplacementAnimatorSet.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            if (captionViewTo != null) {
                                captionViewTo.setVisibility(View.VISIBLE);
                                captionViewTo.setAlpha(0.0F);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            currentState = newState;
                            currentAnimator = null;
                            if (captionViewFrom != null) {
                                captionViewFrom.setVisibility(View.INVISIBLE);
                                if (previousState == 1) {
                                    if (helperView != null) {
                                        helperView.setText(null);
                                    }
                                }
                            }

                            if (captionViewTo != null) {
                                captionViewTo.setTranslationY(0.0F);
                                captionViewTo.setAlpha(1.0F);
                            }
                        }
                    });
            captionReplacementAnimatorSet.start();
        } else if (previousState != newState) {
            if (newState != 0) {
                TextView captionViewToShow = getIndicatorView(newState);
                if (captionViewToShow != null) {
                    captionViewToShow.setVisibility(View.VISIBLE);
                    captionViewToShow.setAlpha(1.0F);
                }

            }
            if (previousState != 0) {
                TextView captionViewToHide = getIndicatorView(previousState);
                if (captionViewToHide != null) {
                    captionViewToHide.setVisibility(View.INVISIBLE);
                    if (previousState == 1) {
                        captionViewToHide.setText(null);
                    }

                }
            }
            currentState = newState;
        }
        inputLayout.r();
        // u receives whether this change was animated.
        inputLayout.u(shouldAnimate, false);
        inputLayout.x();
    }
}
