/*
 * Feedback listener attached by BoardReadyListener; it keeps the animation reference and does
 * nothing when onDone is called.
 */
package com.rensalix.application;

import com.rensalix.feedback.core.FeedbackListener;

final class EmptyCallback implements FeedbackListener {
	
	private final GomokuMoveAnimation animation;
	
	EmptyCallback(GomokuMoveAnimation animation) {
		this.animation = animation;
	}
	
	@Override
	public void onDone() {
	}
}
