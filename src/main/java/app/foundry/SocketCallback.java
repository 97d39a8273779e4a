package app.foundry;

import android.widget.Toast;

import cn.elrezo.fvtt.mobile.MainActivity;
import cn.elrezo.fvtt.mobile.MobileSceneSnapshot;
import cn.elrezo.fvtt.mobile.SceneView;

import e4.Unit;

import f4.u_2;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import r4.Function1;

import s4.Intrinsics;

import app.controls2.MobileToken;

import u5.g2_2;

import v.e1_2;

import y5.y_2;

// Several small callbacks share this class; id selects which one runs.
public final class SocketCallback implements Function1 {
    /**
     * id picks the branch. The target and the argument must have the types that branch casts to,
     * or a ClassCastException is thrown.
     */
    public final int id;
    public final Object target;

    public SocketCallback(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (id) {
                case 0:
                    // Registers a converter for the content type, backed by the client's json
                    // state.
                    d3.b_2 converterRegistry = (d3.b_2) obj;
                    Intrinsics.checkNotNullParameter(converterRegistry, "$this$install");
                    v5.c_2 json = ((FoundryClient) this.target).state;
                    int flags = t3.c_2.a;
                    n3.e_2 contentType = n3.e_2.a_2.a;
                    Intrinsics.checkNotNullParameter(json, "json");
                    Intrinsics.checkNotNullParameter(contentType, "contentType");
                    converterRegistry.a(contentType, new s3.b_2(json), new r2.j_2(1));
                    return Unit.INSTANCE;
                case 1:
                    ((e1_2) target).setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                    return Unit.INSTANCE;
                case 2:
                    MobileToken mobileToken = (MobileToken) obj;
                    int[] renderFpsOptions = MainActivity.renderFpsOptions;
                    MainActivity activity = (MainActivity) target;
                    activity.getClass();
                    // A null token does nothing.
                    if (mobileToken != null) {
                        String tokenId = mobileToken.id;
                        // A tap on an owned token makes it the active user. A tap on any other
                        // token toggles it as a target.
                        if (mobileToken.owned) {
                            activity.activeUser = tokenId;
                            String displayName = mobileToken.actorName;
                            // Uses the token name when the token has no actor name.
                            if (displayName == null) {
                                displayName = mobileToken.name;
                            }
                            Toast.makeText(activity, "已选择 " + displayName, 0).show();
                        } else {
                            MobileSceneSnapshot snapshot = activity.snapshot;
                            // Without a snapshot the tap is ignored and no message is sent.
                            if (snapshot != null) {
                                Set targets = u_2.q0((Iterable) snapshot.targets);
                                // add returns false when the id is already present, so a second
                                // tap removes it.
                                if (!targets.add(tokenId)) {
                                    targets.remove(tokenId);
                                }
                                SceneView mapView = activity.mapView;
                                // mapView must be set before any token tap arrives. Otherwise this
                                // throws.
                                if (mapView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mapView");
                                    throw null;
                                }
                                // The view is updated before the server message is sent.
                                mapView.setTargets(targets);
                                JSONObject message = new JSONObject();
                                message.put("type", "target.set");
                                message.put("tokenIds", new JSONArray(u_2.n0((Iterable) targets)));
                                activity.sendMessage(message);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    s5.a_2 buildClassSerialDescriptor = (s5.a_2) obj;
                    Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                    g2_2 serializer = (g2_2) target;
                    // Element names are first, second and third, in that order.
                    s5.a_2.a(buildClassSerialDescriptor, "first", serializer.a.a());
                    s5.a_2.a(buildClassSerialDescriptor, "second", serializer.b.a());
                    s5.a_2.a(buildClassSerialDescriptor, "third", serializer.c.a());
                    return Unit.INSTANCE;
                default:
                    // The target is closed and the cause is not used. A null target is skipped.
                    Throwable cause = (Throwable) obj;
                    y_2 closeable = (y_2) target;
                    if (closeable != null) {
                        closeable.close();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable e) {
            // Any throwable from a branch propagates as it is, checked ones included.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write "throw rethrow(e)". This method
        // never returns normally.
        throw (T) thrown;
    }
}
