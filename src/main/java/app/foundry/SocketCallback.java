/*
 * Packs several unrelated one-argument callbacks into one Function1. The constructor's id picks
 * the branch that invoke runs, and target supplies the object that branch acts on. The branches
 * register a JSON converter for a FoundryClient, write a boolean into a Compose MutableState,
 * handle a tapped token on MainActivity, declare the elements of a triple serial descriptor, or
 * close a Closeable. Each branch casts obj and target to the types it expects, so an id paired
 * with the wrong target fails with ClassCastException.
 */
package app.foundry;

import android.widget.Toast;

import cn.elrezo.fvtt.mobile.MainActivity;
import cn.elrezo.fvtt.mobile.MobileSceneSnapshot;
import cn.elrezo.fvtt.mobile.SceneView;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.controls2.MobileToken;

import kotlinx.serialization.internal.TripleSerializer;

import androidx.compose.runtime.MutableState;

import java.io.Closeable;

// Several small callbacks share this class; id selects which one runs.
public final class SocketCallback implements Function1 {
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
                    io.ktor.serialization.Configuration converterRegistry = (io.ktor.serialization.Configuration) obj;
                    Intrinsics.checkNotNullParameter(converterRegistry, "$this$install");
                    kotlinx.serialization.json.Json json = ((FoundryClient) this.target).json;
                    io.ktor.http.ContentType contentType = io.ktor.http.ContentType.Application.INSTANCE.getJson();
                    Intrinsics.checkNotNullParameter(json, "json");
                    Intrinsics.checkNotNullParameter(contentType, "contentType");
                    // Registers a kotlinx serialization converter for the application/json content
                    // type, built on the client's own Json instance, so HTTP bodies use the same
                    // Json configuration as the client.
                    converterRegistry.register(contentType, new io.ktor.serialization.kotlinx.KotlinxSerializationConverter(json), new EmptyConfiguration());
                    return Unit.INSTANCE;
                case 1:
                    ((MutableState) target).setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                    return Unit.INSTANCE;
                case 2:
                    MobileToken mobileToken = (MobileToken) obj;
                    int[] renderFpsOptions = MainActivity.renderFpsOptions;
                    MainActivity activity = (MainActivity) target;
                    activity.getClass();
                    // A null token means nothing was tapped, and the branch does nothing.
                    if (mobileToken != null) {
                        String tokenId = mobileToken.id;
                        // An owned token becomes the selected token, and a short toast shows the
                        // actor name, or the token name when the actor name is null.
                        if (mobileToken.owned) {
                            activity.selectedTokenId = tokenId;
                            String displayName = mobileToken.actorName;
                            if (displayName == null) {
                                displayName = mobileToken.name;
                            }
                            Toast.makeText(activity, "已选择 " + displayName, 0).show();
                        } else {
                            MobileSceneSnapshot snapshot = activity.snapshot;
                            // Without a snapshot there is no target set to toggle, so taps on
                            // unowned tokens are ignored.
                            if (snapshot != null) {
                                // Other tokens toggle in a copy of the snapshot's target set: add
                                // returns false when the id is already present, and the id is then
                                // removed. With targets {a, b}, tapping b leaves {a} and tapping c
                                // gives {a, b, c}.
                                Set targets = CollectionsKt.toMutableSet((Iterable) snapshot.targets);
                                if (!targets.add(tokenId)) {
                                    targets.remove(tokenId);
                                }
                                SceneView mapView = activity.mapView;
                                // mapView is a late-initialized property, and reading it before it
                                // is set throws instead of skipping the update.
                                if (mapView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mapView");
                                    throw null;
                                }
                                mapView.setTargets(targets);
                                JSONObject message = new JSONObject();
                                message.put("type", "target.set");
                                message.put("tokenIds", new JSONArray(CollectionsKt.toList((Iterable) targets)));
                                // The view is updated first. The command then carries the full new
                                // target list, not only the toggled id.
                                activity.sendCommand(message);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder buildClassSerialDescriptor = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj;
                    Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                    TripleSerializer serializer = (TripleSerializer) target;
                    // Declares three non-optional elements named first, second and third, with no
                    // annotations. Their descriptors are element descriptors 0, 1 and 2 of the
                    // target serializer's descriptor.
                    buildClassSerialDescriptor.element("first", serializer.getDescriptor().getElementDescriptor(0), CollectionsKt.emptyList(), false);
                    buildClassSerialDescriptor.element("second", serializer.getDescriptor().getElementDescriptor(1), CollectionsKt.emptyList(), false);
                    buildClassSerialDescriptor.element("third", serializer.getDescriptor().getElementDescriptor(2), CollectionsKt.emptyList(), false);
                    return Unit.INSTANCE;
                default:
                    Throwable cause = (Throwable) obj;
                    Closeable closeable = (Closeable) target;
                    // A null target is allowed and is skipped.
                    if (closeable != null) {
                        closeable.close();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable e) {
            // Whatever a branch throws, including a checked IOException from close, leaves invoke
            // as it is and is not wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
