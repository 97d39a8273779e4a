/*
 * Immutable scene snapshot: id, name, float width, height and grid size, an optional background
 * image and colour, and the list of tokens on the scene. The constructor rejects a null token
 * list. equals compares the floats with Float.compare and the other fields with null-tolerant
 * checks. hashCode folds the fields in the same order.
 */
package app.controls2;

import dataclass.DataClassSupport;

import java.util.List;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class Scene {
    public final float gridSize;
    public final float height;
    public final String id;
    public final String name;
    public final List<MobileToken> tokens;
    public final String background;
    public final String backgroundColor;
    public final float width;

    public Scene(String id, String name, float width, float height, float gridSize, String background, String backgroundColor, List<MobileToken> tokens) {
        // Only tokens is checked here. The other references are stored as given, but id must be
        // non-null or hashCode throws.
        Intrinsics.checkNotNullParameter(tokens, "tokens");
        this.id = id;
        this.name = name;
        this.width = width;
        this.height = height;
        this.gridSize = gridSize;
        this.background = background;
        this.backgroundColor = backgroundColor;
        this.tokens = tokens;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scene)) {
            return false;
        }
        Scene scene = (Scene) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with a float-based hash.
        return Intrinsics.areEqual(this.id, scene.id) && Intrinsics.areEqual(this.name, scene.name) && Float.compare(this.width, scene.width) == 0 && Float.compare(this.height, scene.height) == 0 && Float.compare(this.gridSize, scene.gridSize) == 0 && Intrinsics.areEqual(this.background, scene.background) && Intrinsics.areEqual(this.backgroundColor, scene.backgroundColor) && Intrinsics.areEqual(this.tokens, scene.tokens);
    }

    public final int hashCode() {
        int combine = DataClassSupport.mixString(this.id.hashCode() * 31, 31, this.name);
        int withWidth = DataClassSupport.mixFloat(combine, 31, this.width);
        int withHeight = DataClassSupport.mixFloat(withWidth, 31, this.height);
        int withGridSize = DataClassSupport.mixFloat(withHeight, 31, this.gridSize);
        String str = this.background;
        // A null background adds 0. backgroundColor goes through mixString, and the token list's
        // hash is added last.
        return this.tokens.hashCode() + DataClassSupport.mixString((withGridSize + (str == null ? 0 : str.hashCode())) * 31, 31, this.backgroundColor);
    }

    public final String toString() {
        return "MobileScene(id=" + this.id + ", name=" + this.name + ", width=" + this.width + ", height=" + this.height + ", gridSize=" + this.gridSize + ", background=" + this.background + ", backgroundColor=" + this.backgroundColor + ", tokens=" + this.tokens + ")";
    }
}
