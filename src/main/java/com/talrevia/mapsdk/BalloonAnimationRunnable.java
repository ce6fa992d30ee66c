/*
 * Picks a highlight animation for a balloon, loads it through AnimationUtils with the balloon's
 * context, and starts it on binding.balloon. Every input comes from the balloon's builder. A
 * highlight style other than HEARTBEAT, SHAKE or BREATH leaves the view without a new animation.
 */
package com.talrevia.mapsdk;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import kotlin.NoWhenBranchMatchedException;

/**
 * Starts the balloon's highlight animation. A custom resource in
 * builder.balloonHighlightAnimationStyle wins; otherwise one is picked from highlight style
 * builder.balloonHighlightAnimation.
 */
public final class BalloonAnimationRunnable implements Runnable {

    /**
     * Its builder settings decide which animation is used, and its binding.balloon view receives
     * it.
     */
    public final com.skydoves.balloon.Balloon balloon;

    public BalloonAnimationRunnable(com.skydoves.balloon.Balloon balloon) {
        this.balloon = balloon;
    }

    @Override
    public final void run() {
        com.skydoves.balloon.Balloon balloon = this.balloon;
        Animation animation = null;
        // Stays true for a custom resource and for the three handled styles. Only the default
        // branch clears it, which keeps Integer.MIN_VALUE from reaching loadAnimation.
        boolean hasAnimation = true;
        int animationRes = balloon.builder.balloonHighlightAnimationStyle;
        // Integer.MIN_VALUE means no custom animation resource, so derive one from the highlight style
        if (animationRes == Integer.MIN_VALUE) {
            switch (balloon.builder.balloonHighlightAnimation) {
                case HEARTBEAT:
                    // When builder.isVisibleArrow is false, heartbeat uses the centered variant and
                    // ignores builder.arrowOrientation.
                    if (balloon.builder.isVisibleArrow) {
                        // Each variant is named for the side opposite the arrow: BOTTOM gives top,
                        // TOP gives bottom, START gives right and END gives left. Any other
                        // orientation throws NoWhenBranchMatchedException.
                        switch (balloon.builder.arrowOrientation) {
                            case BOTTOM:
                                animationRes = AnimResources.balloon_heartbeat_top;
                                break;
                            case TOP:
                                animationRes = AnimResources.balloon_heartbeat_bottom;
                                break;
                            case START:
                                animationRes = AnimResources.balloon_heartbeat_right;
                                break;
                            case END:
                                animationRes = AnimResources.balloon_heartbeat_left;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        animationRes = AnimResources.balloon_heartbeat_center;
                    }
                    break;
                case SHAKE:
                    // Unlike heartbeat, shake ignores isVisibleArrow and always maps by
                    // arrowOrientation with the same opposite-side pairing, so there is no
                    // centered shake.
                    switch (balloon.builder.arrowOrientation) {
                        case BOTTOM:
                            animationRes = AnimResources.balloon_shake_top;
                            break;
                        case TOP:
                            animationRes = AnimResources.balloon_shake_bottom;
                            break;
                        case START:
                            animationRes = AnimResources.balloon_shake_right;
                            break;
                        case END:
                            animationRes = AnimResources.balloon_shake_left;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    break;
                case BREATH:
                    // Breath uses the single fade resource whatever the arrow orientation or
                    // visibility.
                    animationRes = AnimResources.balloon_fade;
                    break;
                default:
                    hasAnimation = false;
                    break;
            }
        }
        if (hasAnimation) {
            animation = AnimationUtils.loadAnimation(balloon.context, animationRes);
        }
        // Null only when loading was skipped, and then nothing is started.
        if (animation != null) {
            balloon.binding.balloon.startAnimation(animation);
        }
    }
}
