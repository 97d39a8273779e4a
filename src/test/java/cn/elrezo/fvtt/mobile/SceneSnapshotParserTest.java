package cn.elrezo.fvtt.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.controls2.MobileToken;

import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of MobileSceneSnapshot.SnapshotParser, which reads the page's scene.snapshot. */
@RunWith(RobolectricTestRunner.class)
public class SceneSnapshotParserTest {
    private static MobileSceneSnapshot parse(String json) throws JSONException {
        return MobileSceneSnapshot.SnapshotParser.fromJson(new JSONObject(json));
    }

    @Test
    public void absentFieldsTakeTheirDefaults() throws JSONException {
        MobileSceneSnapshot snapshot = parse("{\"userCharacterId\":\"null\",\"scene\":{\"id\":\"s1\",\"width\":0},"
                + "\"tokens\":[{\"id\":\"t1\",\"actorId\":\"\",\"hp\":null}],"
                + "\"combat\":{\"id\":\"c1\",\"combatants\":[{\"id\":\"k1\"}]}}");
        assertEquals("FVTT", snapshot.getWorldTitle());
        assertNull(snapshot.getUserCharacterId());
        assertEquals("当前场景", snapshot.scene.name);
        assertEquals(1f, snapshot.scene.width, 0f);
        assertEquals(1f, snapshot.scene.height, 0f);
        assertEquals(100f, snapshot.scene.gridSize, 0f);
        assertEquals("#1b1b1b", snapshot.scene.backgroundColor);
        MobileToken token = snapshot.scene.tokens.get(0);
        assertEquals("Token", token.name);
        assertNull(token.actorId);
        assertNull(token.hp);
        assertEquals(1f, token.width, 0f);
        assertEquals(0, snapshot.messages.size());
        assertEquals("—", snapshot.combat.combatants.get(0).initiative);
    }

    @Test
    public void onlyHttpImagesAreKept() throws JSONException {
        MobileSceneSnapshot snapshot = parse("{\"scene\":{\"id\":\"s1\",\"background\":\"worlds/map.webp\"},"
                + "\"tokens\":[{\"id\":\"t1\",\"image\":\"tokens/a.png\"},{\"id\":\"t2\",\"image\":\"https://h/b.png\"}]}");
        assertNull(snapshot.scene.background);
        assertNull(snapshot.scene.tokens.get(0).image);
        assertEquals("https://h/b.png", snapshot.scene.tokens.get(1).image);
    }

    @Test
    public void missingSceneOrIdsFailTheSnapshot() {
        assertThrows(JSONException.class, () -> parse("{\"tokens\":[]}"));
        assertThrows(JSONException.class, () -> parse("{\"scene\":{\"name\":\"x\"}}"));
        assertThrows(JSONException.class, () -> parse("{\"scene\":{\"id\":\"s1\"},\"tokens\":[{\"id\":\"t1\"},{\"name\":\"x\"}]}"));
    }

    @Test
    public void targetsAreASet() throws JSONException {
        MobileSceneSnapshot snapshot = parse("{\"scene\":{\"id\":\"s1\"},\"targets\":[\"a\",\"b\",\"a\"]}");
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), snapshot.targets);
    }
}
