/*
 * Gives a car sprite a Box2D dynamic body built from the "car" and "seat" shapes in bodies.json.
 * The constructor sets the texture, size and loader, then builds the body. update copies the
 * body's position onto the sprite each frame. marioSit and marioLeft swap the texture and gravity
 * scale as Mario gets in or out.
 */
package com.alpha.quickdrive.Sprites;

import com.alpha.quickdrive.Screens.PlayScreen;
import com.alpha.quickdrive.Tools.BodyEditorLoader;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

public class Train extends Sprite {

    /**
     * Sizes in pixels; dividing by 100 gives world units, so the sprite is 1.0 by 0.53.
     */
    float WIDTH = 100, HEIGHT = 53;
    protected PlayScreen screen;
    protected World world;
    Mario player;
    public Body body;
    BodyEditorLoader loader;

    public Vector2 velocity;

    public Train(PlayScreen screen, Mario player) {
        this.screen = screen;
        this.world = screen.getWorld();
        this.player = player;
        setRegion(new TextureRegion(screen.getAtlas().findRegion("car"), 0, 0, 300, 159));
        // Must be loaded before defineTrain runs, since that method reads the car and seat shapes
        // from it.
        loader = new BodyEditorLoader(Gdx.files.internal("bodies.json"));
        velocity = new Vector2(0.7f, 0);
        setBounds(0, 0, WIDTH / 100, HEIGHT / 100);
        defineTrain();
    }

    protected void defineTrain() {
        BodyDef bdef = new BodyDef();
        FixtureDef fdef = new FixtureDef();
        bdef.type = BodyDef.BodyType.DynamicBody;
        // Body centre starts at ((50+100)/100, (26.5+16)/100) = (1.5, 0.425).
        bdef.position.set((WIDTH/2 + 100) / 100, (HEIGHT/2 + 16) / 100);
        body = world.createBody(bdef);

        fdef.filter.categoryBits = 8;
        fdef.filter.maskBits = 2119;

        // The origin is half the size, (0.5, 0.265), so each loaded shape is centred on the body
        // position.
        Vector2 loc = new Vector2(WIDTH/2 / 100, HEIGHT/2 / 100);

        loader.attachFixtureCustomOrigin(body, "car", fdef, WIDTH / 100, loc);
        body.createFixture(fdef).setUserData(this);

        // The seat gets its own fixture definition
        FixtureDef seatFdef = new FixtureDef();
        // The seat's mask of 2 limits its contacts to fixtures whose category has that bit.
        seatFdef.filter.categoryBits = 1024;
        seatFdef.filter.maskBits = 2;

        loader.attachFixtureCustomOrigin(body, "seat", seatFdef, WIDTH / 100, loc);
        body.createFixture(seatFdef).setUserData(this);
        // The empty car falls 100 times harder than normal; marioSit lowers this to 1.
        body.setGravityScale(100);
        // Keeps the body upright, since update moves the sprite but never rotates it.
        body.setFixedRotation(true);
        body.setUserData(this);
    }

    public void marioSit() {
        body.setGravityScale(1);
        setRegion(new TextureRegion(screen.getAtlas().findRegion("mario_inside_car"), 0, 0, 300, 159));
    }

    public void marioLeft() {
        body.setGravityScale(100);
        setRegion(new TextureRegion(screen.getAtlas().findRegion("car"), 0, 0, 300, 159));
    }

    @Override
    public void draw(Batch batch) {
        super.draw(batch);
    }

    public void update(float dt) {
        // Turns the body centre into the sprite's lower-left corner by subtracting half its size.
        setPosition(body.getPosition().x - getWidth() / 2, body.getPosition().y - getHeight() / 2);
    }
}
