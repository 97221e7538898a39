/*
 * Decides how many milliseconds a side may spend on its next move under a time profile.
 */
package com.rensalix.ai.timing;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

public interface TimeManager {
    long millisForMove(GameSide side, TimeProfile timeProfile);
}
