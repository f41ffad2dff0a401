/*
 * Builds one play screen without a window or GPU and checks its train: where it settles on the
 * ground, and how gravity scale and texture region change as Mario sits and leaves.
 */
package com.alpha.quickdrive.Screens;

import static org.junit.Assert.assertEquals;

import com.alpha.quickdrive.Sprites.Train;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Proxy;
import org.junit.BeforeClass;
import org.junit.Test;

public class PlayScreenTest {

    static Train train;

    @BeforeClass
    public static void start() {
        new HeadlessApplication(new ApplicationAdapter() {});
        // GL calls return 0 where an int is expected and null otherwise, so atlas textures load
        // without a graphics context.
        Gdx.gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] {GL20.class},
                (proxy, method, args) -> method.getReturnType() == int.class ? 0 : null);
        // A null game works because only render uses it, and render is never called.
        train = new PlayScreen(null).train;
    }

    @Test
    public void carStandsOnTheGround() {
        // Sixty steps simulate one second, enough for the car to settle on the edge at 0.16.
        for (int i = 0; i < 60; i++) train.body.getWorld().step(1 / 60f, 6, 2);
        train.update(0);
        assertEquals(2, train.body.getFixtureList().size);
        assertEquals(1, train.getX(), 0.02f);
        assertEquals(0.16f, train.getY(), 0.02f);
    }

    @Test
    public void marioGetsInAndOut() {
        train.marioSit();
        assertEquals(1, train.body.getGravityScale(), 0);
        assertEquals(159, train.getRegionY());
        train.marioLeft();
        assertEquals(100, train.body.getGravityScale(), 0);
        assertEquals(0, train.getRegionY());
    }
}
