package callbacks;

import cn.elrezo.fvtt.mobile.MainActivity;
import cn.elrezo.fvtt.mobile.SceneView;

/**
 * The map's move listener. SceneView sends the token.move command through the owner when an owned
 * token is dropped on another cell.
 */
public final class SceneMoveCallback implements SceneView.MoveListener {
    public final MainActivity owner;

    public SceneMoveCallback(MainActivity mainActivity) {
        this.owner = mainActivity;
    }
}
