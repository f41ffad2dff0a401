/*
 * Reads a JSON file of named rigid bodies and turns one body's polygon into a scaled, shifted
 * Box2D shape set on a fixture definition.
 */
package com.alpha.quickdrive.Tools;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

public class BodyEditorLoader {

    JsonValue rigidBodies;

    public BodyEditorLoader(FileHandle file) {
        rigidBodies = new JsonReader().parse(file).get("rigidBodies");
    }

    public void attachFixtureCustomOrigin(Body body, String name, FixtureDef fd, float scale, Vector2 origin) {
        for (JsonValue model : rigidBodies) {
            if (!model.getString("name").equals(name)) continue;
            // Only the first polygon is read; each point is scaled, then origin is subtracted, so
            // (0.5, 0.25) at scale 2 with origin (1, 0) becomes (0, 0.5).
            JsonValue polygon = model.get("polygons").child;
            Vector2[] vertices = new Vector2[polygon.size];
            int i = 0;
            for (JsonValue point : polygon)
                vertices[i++] = new Vector2(point.getFloat("x"), point.getFloat("y")).scl(scale).sub(origin);
            PolygonShape shape = new PolygonShape();
            shape.set(vertices);
            // With no matching name fd.shape is left as it was; a later match replaces an earlier
            // one.
            fd.shape = shape;
        }
    }
}
