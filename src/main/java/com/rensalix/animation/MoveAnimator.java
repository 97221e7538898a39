package com.rensalix.animation;

public interface MoveAnimator {
    /** Shows the move and runs finished once the animation is done. */
    void animate(AnimatedMove move, Runnable finished);
}
