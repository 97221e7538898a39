/*
 * Bridges the event bus to GomokuMoveAnimation. Each event is cast to BoardGameEvent, only
 * REFRESH_VIEW events trigger refresh, and every other type is ignored.
 */
package com.rensalix.application;

import com.rensalix.event.BoardGameEvent;
import com.rensalix.event.BoardGameEventListener;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.GameEvent;

final class RefreshViewListener implements BoardGameEventListener {
	
	private final GomokuMoveAnimation animation;
	
	RefreshViewListener(GomokuMoveAnimation animation) {
		this.animation = animation;
	}
	
	@Override
	public void onEvent(GameEvent gameEvent) {
		BoardGameEvent event = (BoardGameEvent) gameEvent;
		if (event.getType() == BoardGameEventType.REFRESH_VIEW) {
			animation.refresh();
		}
	}
}
