package com.rensalix.application;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.rensalix.player.ComputerPlayer;
import org.mockito.Mockito;

/**
 * A headless libGDX with a mock GL, so textures and actors can be made without a screen, and
 * the component as the start builds it, with the computer's turns run in the calling thread.
 */
public final class GdxTestSupport {
    private static HeadlessApplication application;

    private GdxTestSupport() {
    }

    public static synchronized GomokuComponent component() {
        if (application == null) {
            application = new HeadlessApplication(new ApplicationAdapter() {
            });
            Gdx.gl = Gdx.gl20 = Mockito.mock(GL20.class);
        }
        return new GomokuComponent(new ComputerPlayer.Scheduler() {
            @Override
            public void inBackground(Runnable task) {
                task.run();
            }

            @Override
            public void onRenderThread(Runnable task) {
                task.run();
            }
        });
    }
}
