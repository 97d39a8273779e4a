/*
 * Runs one of two stored actions, selected by kind, which is fixed by whichever constructor was
 * used. With the first constructor it opens the fixed home page link through the given callback,
 * or through linkFallback when the callback is null. With the second it builds a serial descriptor
 * of OBJECT kind that has no type parameters and is named by the stored string.
 */
package app.login;

import androidx.compose.ui.platform.LinkFallback;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.ktor.utils.io.BuilderAction;
import kotlinx.serialization.internal.ObjectSerializer;

// Kind 0 opens the home page link; kind 1 builds the object descriptor named by value
public final class OpenLinkAction implements Function0 {
    public final int kind;
    /**
     * Holds linkFallback in the first mode and the ObjectSerializer in the second; value holds the
     * callback or the descriptor name.
     */
    public final Object target;
    public final Object value;

    public OpenLinkAction(Function1 callback1, LinkFallback linkFallback) {
        this.kind = 0;
        this.value = callback1;
        this.target = linkFallback;
    }

    public OpenLinkAction(ObjectSerializer taskHandle) {
        this.kind = 1;
        this.value = "kotlin.Unit";
        this.target = taskHandle;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Function1 callback1 = (Function1) this.value;
                // A null callback falls back to openUri with the same link, so the tap still opens
                // the link when no handler was supplied.
                if (callback1 != null) {
                    callback1.invoke("https://www.xinghe.example/");
                } else {
                    ((LinkFallback) obj).openUri("https://www.xinghe.example/");
                }
                return Unit.INSTANCE;

            // Any kind other than 0 takes this branch. The descriptor's body is built by a
            // BuilderAction that holds the stored serializer.
            default:
                StructureKind.OBJECT objectKind = StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                Object obj2 = this.value;
                return SerialDescriptorsKt.buildSerialDescriptor((String) obj2, objectKind, typeParameters, new BuilderAction(2, (ObjectSerializer) obj));
        }
    }
}
