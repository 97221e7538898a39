package com.rensalix.application;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.rensalix.player.ComputerPlayer;
import org.mockito.Mockito;
import org.mockito.stubbing.Answer;

import java.nio.IntBuffer;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;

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
            GL20 gl = Mockito.mock(GL20.class);
            // Shaders compile and link, so a Stage can be made; everything else draws nothing.
            Answer<Void> succeeds = call -> {
                ((IntBuffer) call.getArgument(2)).put(0, 1);
                return null;
            };
            Mockito.when(gl.glCreateShader(anyInt())).thenReturn(1);
            Mockito.when(gl.glCreateProgram()).thenReturn(1);
            Mockito.doAnswer(succeeds).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
            Mockito.doAnswer(succeeds).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
            Gdx.gl = Gdx.gl20 = gl;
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
